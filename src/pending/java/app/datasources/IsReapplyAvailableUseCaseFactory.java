package app.datasources;

import app.api3.PreferencesStore;
import el.c_2;

@Ti.e_2
@Ti.r_2
@Ti.s_2
public final class IsReapplyAvailableUseCaseFactory implements Ti.h_2<IsReapplyAvailableUseCase> {
  public final c_2<PreferencesStore> provider;

  public IsReapplyAvailableUseCaseFactory(c_2<PreferencesStore> provider) {
    this.provider = provider;
  }

  public static IsReapplyAvailableUseCaseFactory create(c_2<PreferencesStore> provider) {
    return new IsReapplyAvailableUseCaseFactory(provider);
  }

  public static IsReapplyAvailableUseCase newInstance(PreferencesStore preferencesStore) {
    return new IsReapplyAvailableUseCase(preferencesStore);
  }

  @Override
  public IsReapplyAvailableUseCase get() {
    // provider.get() runs on every call; nothing is cached here, so two get() calls give two
    // separate use cases.
    return newInstance(provider.get());
  }
}
