package app.datasources;

import app.api3.PreferencesStore;
import el.c_2;

@Ti.e_2
@Ti.r_2
@Ti.s_2
public final class StaticTermUseCaseFactory implements Ti.h_2<StaticTermUseCase> {
  public final c_2<PreferencesStore> provider;

  public StaticTermUseCaseFactory(c_2<PreferencesStore> provider) {
    this.provider = provider;
  }

  public static StaticTermUseCaseFactory create(c_2<PreferencesStore> provider) {
    return new StaticTermUseCaseFactory(provider);
  }

  public static StaticTermUseCase newInstance(PreferencesStore preferencesStore) {
    // Constructs without a provider; get() delegates here after resolving the store, so both
    // routes agree.
    return new StaticTermUseCase(preferencesStore);
  }

  @Override
  public StaticTermUseCase get() {
    return newInstance(provider.get());
  }
}
