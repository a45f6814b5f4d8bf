/*
 * Despite its name, builds IsQrPayAvailableUseCase objects. The held PreferencesStore provider
 * supplies the store, and newInstance() constructs the use case.
 */
package app.datasources;

import app.api3.PreferencesStore;
import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class PreferencesUseCaseFactory implements dagger.internal.Factory<IsQrPayAvailableUseCase> {
  public final Provider<PreferencesStore> provider;

  public PreferencesUseCaseFactory(Provider<PreferencesStore> provider) {
    this.provider = provider;
  }

  public static PreferencesUseCaseFactory create(Provider<PreferencesStore> provider) {
    return new PreferencesUseCaseFactory(provider);
  }

  public static IsQrPayAvailableUseCase newInstance(PreferencesStore preferencesStore) {
    return new IsQrPayAvailableUseCase(preferencesStore);
  }

  @Override
  public IsQrPayAvailableUseCase get() {
    // Returns a new IsQrPayAvailableUseCase per call; the provider is consulted each time, so no
    // instance is reused.
    return newInstance(provider.get());
  }
}
