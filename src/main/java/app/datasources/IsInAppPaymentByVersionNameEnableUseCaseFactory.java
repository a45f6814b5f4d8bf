/*
 * Constructs IsInAppPaymentByVersionNameEnableUseCase from a PreferencesStore. The provider is
 * kept as given and queried only when an instance is requested, while newInstance() covers direct
 * construction.
 */
package app.datasources;

import app.api3.PreferencesStore;
import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class IsInAppPaymentByVersionNameEnableUseCaseFactory implements dagger.internal.Factory<IsInAppPaymentByVersionNameEnableUseCase> {
  public final Provider<PreferencesStore> provider;

  public IsInAppPaymentByVersionNameEnableUseCaseFactory(Provider<PreferencesStore> provider) {
    this.provider = provider;
  }

  public static IsInAppPaymentByVersionNameEnableUseCaseFactory create(Provider<PreferencesStore> provider) {
    return new IsInAppPaymentByVersionNameEnableUseCaseFactory(provider);
  }

  public static IsInAppPaymentByVersionNameEnableUseCase newInstance(
      PreferencesStore preferencesStore) {
    return new IsInAppPaymentByVersionNameEnableUseCase(preferencesStore);
  }

  @Override
  public IsInAppPaymentByVersionNameEnableUseCase get() {
    // Makes one provider lookup and one new use case per call; whatever store the provider
    // returns, shared or not, goes straight to the constructor.
    return newInstance(provider.get());
  }
}
