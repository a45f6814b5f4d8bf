/*
 * Produces SalesClient objects for Dagger from a UnipayApi provider, routing get through the
 * static newInstance so both paths build clients identically.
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
public final class SalesClientFactory implements Factory<SalesClient> {
  public final Provider<UnipayApi> providerProvider;

  public SalesClientFactory(Provider<UnipayApi> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public SalesClient get() {
    // Each call queries the provider and returns a fresh SalesClient.
    return newInstance(providerProvider.get());
  }

  public static SalesClientFactory create(Provider<UnipayApi> providerProvider) {
    return new SalesClientFactory(providerProvider);
  }

  public static SalesClient newInstance(UnipayApi unipayApi) {
    return new SalesClient(unipayApi);
  }
}
