/*
 * Supplies GetAllAppFeaturesUseCase to the injector from a PreferencesStore provider. create()
 * wraps a provider, while newInstance() builds the use case straight from a store without one.
 */
package app.datasources;

import app.api3.PreferencesStore;
import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class GetAllAppFeaturesUseCaseFactory implements dagger.internal.Factory<GetAllAppFeaturesUseCase> {
  public final Provider<PreferencesStore> provider;

  public GetAllAppFeaturesUseCaseFactory(Provider<PreferencesStore> provider) {
    this.provider = provider;
  }

  public static GetAllAppFeaturesUseCaseFactory create(Provider<PreferencesStore> provider) {
    return new GetAllAppFeaturesUseCaseFactory(provider);
  }

  public static GetAllAppFeaturesUseCase newInstance(PreferencesStore preferencesStore) {
    return new GetAllAppFeaturesUseCase(preferencesStore);
  }

  @Override
  public GetAllAppFeaturesUseCase get() {
    // Asks the provider for a store on every call and builds a new use case each time, so no
    // instance is cached here.
    return newInstance(provider.get());
  }
}
