package app.datasources;

import app.api3.PreferencesStore;
import el.c_2;

@Ti.e_2
@Ti.r_2
@Ti.s_2
public final class ShowOneTermTextUseCaseFactory implements Ti.h_2<ShowOneTermTextUseCase> {
  public final c_2<PreferencesStore> provider;

  public ShowOneTermTextUseCaseFactory(c_2<PreferencesStore> provider) {
    this.provider = provider;
  }

  public static ShowOneTermTextUseCaseFactory create(c_2<PreferencesStore> provider) {
    return new ShowOneTermTextUseCaseFactory(provider);
  }

  public static ShowOneTermTextUseCase newInstance(PreferencesStore preferencesStore) {
    return new ShowOneTermTextUseCase(preferencesStore);
  }

  @Override
  public ShowOneTermTextUseCase get() {
    // Nothing is cached: each get() asks the provider again and wraps the result in a fresh use
    // case.
    return newInstance(provider.get());
  }
}
