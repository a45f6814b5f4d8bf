package app.datasources;

import app.api3.PreferencesStore;
import el.c_2;

@Ti.e_2
@Ti.r_2
@Ti.s_2
public final class GetAllAppFeaturesUseCaseFactory implements Ti.h_2<GetAllAppFeaturesUseCase> {
  public final c_2<PreferencesStore> provider;

  public GetAllAppFeaturesUseCaseFactory(c_2<PreferencesStore> provider) {
    this.provider = provider;
  }

  public static GetAllAppFeaturesUseCaseFactory create(c_2<PreferencesStore> provider) {
    return new GetAllAppFeaturesUseCaseFactory(provider);
  }

  /**
   * Builds the use case straight from a store, for callers that already hold one and need no
   * provider.
   */
  public static GetAllAppFeaturesUseCase newInstance(PreferencesStore preferencesStore) {
    return new GetAllAppFeaturesUseCase(preferencesStore);
  }

  @Override
  public GetAllAppFeaturesUseCase get() {
    // Each call reads the provider afresh, so every get() builds a new use case rather than
    // returning a shared one.
    return newInstance(provider.get());
  }
}
