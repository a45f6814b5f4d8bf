package app.datasources;

import app.api3.PreferencesStore;
import el.c_2;

@Ti.e_2
@Ti.r_2
@Ti.s_2
public final class IsElvaVelAvailableUseCaseFactory implements Ti.h_2<IsElvaVelAvailableUseCase> {
  public final c_2<PreferencesStore> provider;

  public IsElvaVelAvailableUseCaseFactory(c_2<PreferencesStore> provider) {
    this.provider = provider;
  }

  public static IsElvaVelAvailableUseCaseFactory create(c_2<PreferencesStore> provider) {
    return new IsElvaVelAvailableUseCaseFactory(provider);
  }

  public static IsElvaVelAvailableUseCase newInstance(PreferencesStore preferencesStore) {
    return new IsElvaVelAvailableUseCase(preferencesStore);
  }

  @Override
  public IsElvaVelAvailableUseCase get() {
    // A new use case per call, built from whatever store the provider hands back at that moment.
    return newInstance(provider.get());
  }
}
