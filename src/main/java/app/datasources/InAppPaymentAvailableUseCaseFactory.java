/*
 * Injection factory for InAppPaymentAvailableUseCase. Its single dependency, a PreferencesStore,
 * is fetched through the held provider when an instance is requested, not at construction.
 */
package app.datasources;

import app.api3.PreferencesStore;
import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class InAppPaymentAvailableUseCaseFactory implements dagger.internal.Factory<InAppPaymentAvailableUseCase> {
  public final Provider<PreferencesStore> provider;

  public InAppPaymentAvailableUseCaseFactory(Provider<PreferencesStore> provider) {
    this.provider = provider;
  }

  public static InAppPaymentAvailableUseCaseFactory create(Provider<PreferencesStore> provider) {
    return new InAppPaymentAvailableUseCaseFactory(provider);
  }

  public static InAppPaymentAvailableUseCase newInstance(PreferencesStore preferencesStore) {
    return new InAppPaymentAvailableUseCase(preferencesStore);
  }

  @Override
  public InAppPaymentAvailableUseCase get() {
    // The provider is not touched until here, so building the factory never obtains a store; each
    // call then constructs a fresh use case.
    return newInstance(provider.get());
  }
}
