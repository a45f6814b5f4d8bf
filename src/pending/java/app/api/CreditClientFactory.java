/*
 * Supplies CreditClient objects for Dagger from a UnipayApi provider, with create as the static
 * way to obtain the factory and newInstance doing the construction.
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
public final class CreditClientFactory implements Factory<CreditClient> {
  public final Provider<UnipayApi> providerProvider;

  public CreditClientFactory(Provider<UnipayApi> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public CreditClient get() {
    // Every call re-resolves the provider and returns a new CreditClient.
    return newInstance(providerProvider.get());
  }

  public static CreditClientFactory create(Provider<UnipayApi> providerProvider) {
    return new CreditClientFactory(providerProvider);
  }

  public static CreditClient newInstance(UnipayApi unipayApi) {
    return new CreditClient(unipayApi);
  }
}
