/*
 * Makes ShowInAppPaymentButtonUseCase available to injection. Its only input is a
 * PreferencesStore, taken from the held provider when get() runs, or passed in directly through
 * newInstance().
 */
package app.datasources;

import app.api3.PreferencesStore;
import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class ShowInAppPaymentButtonUseCaseFactory implements dagger.internal.Factory<ShowInAppPaymentButtonUseCase> {
  public final Provider<PreferencesStore> provider;

  public ShowInAppPaymentButtonUseCaseFactory(Provider<PreferencesStore> provider) {
    this.provider = provider;
  }

  public static ShowInAppPaymentButtonUseCaseFactory create(Provider<PreferencesStore> provider) {
    return new ShowInAppPaymentButtonUseCaseFactory(provider);
  }

  public static ShowInAppPaymentButtonUseCase newInstance(PreferencesStore preferencesStore) {
    return new ShowInAppPaymentButtonUseCase(preferencesStore);
  }

  @Override
  public ShowInAppPaymentButtonUseCase get() {
    // A new use case is built on each request; the provider decides whether the store behind it is
    // shared.
    return newInstance(provider.get());
  }
}
