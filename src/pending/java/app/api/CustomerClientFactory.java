/*
 * Creates CustomerClient objects for Dagger using a UnipayApi taken from the provider field set at
 * construction.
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
public final class CustomerClientFactory implements Factory<CustomerClient> {
  public final Provider<UnipayApi> providerProvider;

  public CustomerClientFactory(Provider<UnipayApi> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public CustomerClient get() {
    // Calls the provider each time rather than storing its value, then builds a new client through
    // newInstance.
    return newInstance(providerProvider.get());
  }

  public static CustomerClientFactory create(Provider<UnipayApi> providerProvider) {
    return new CustomerClientFactory(providerProvider);
  }

  public static CustomerClient newInstance(UnipayApi unipayApi) {
    return new CustomerClient(unipayApi);
  }
}
