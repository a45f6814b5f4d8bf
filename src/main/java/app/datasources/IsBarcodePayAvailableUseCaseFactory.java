/*
 * Builds IsBarcodePayAvailableUseCase from a PreferencesStore. The injector keeps one factory made
 * by create(), and each get() resolves the store and passes it to newInstance().
 */
package app.datasources;

import app.api3.PreferencesStore;
import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class IsBarcodePayAvailableUseCaseFactory implements dagger.internal.Factory<IsBarcodePayAvailableUseCase> {
  public final Provider<PreferencesStore> provider;

  public IsBarcodePayAvailableUseCaseFactory(Provider<PreferencesStore> provider) {
    this.provider = provider;
  }

  public static IsBarcodePayAvailableUseCaseFactory create(Provider<PreferencesStore> provider) {
    return new IsBarcodePayAvailableUseCaseFactory(provider);
  }

  public static IsBarcodePayAvailableUseCase newInstance(PreferencesStore preferencesStore) {
    return new IsBarcodePayAvailableUseCase(preferencesStore);
  }

  @Override
  public IsBarcodePayAvailableUseCase get() {
    // No caching: two calls give two use case objects, even when the provider hands back the same
    // store both times.
    return newInstance(provider.get());
  }
}
