/*
 * Builds ReapplicationUseCase instances for Dagger from a provider of UnipayApi; get and the
 * static newInstance both end in a plain constructor call.
 */
package app.api;

import app.api3.UnipayApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoanClientFactory implements Factory<ReapplicationUseCase> {
  public final Provider<UnipayApi> providerProvider;

  public LoanClientFactory(Provider<UnipayApi> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ReapplicationUseCase get() {
    // Asks the provider on every call and constructs a new use case, so nothing in this class
    // caches or shares instances.
    return newInstance(providerProvider.get());
  }

  public static LoanClientFactory create(Provider<UnipayApi> providerProvider) {
    return new LoanClientFactory(providerProvider);
  }

  public static ReapplicationUseCase newInstance(UnipayApi unipayApi) {
    return new ReapplicationUseCase(unipayApi);
  }
}
