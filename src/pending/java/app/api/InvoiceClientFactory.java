/*
 * Builds InvoiceClient objects for Dagger, each wrapping a UnipayApi obtained from the injected
 * provider.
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
public final class InvoiceClientFactory implements Factory<InvoiceClient> {
  /**
   * Held for the factory's lifetime and read on each get, so the UnipayApi passed to each client
   * is whatever the provider yields at that moment.
   */
  public final Provider<UnipayApi> providerProvider;

  public InvoiceClientFactory(Provider<UnipayApi> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public InvoiceClient get() {
    return newInstance(providerProvider.get());
  }

  public static InvoiceClientFactory create(Provider<UnipayApi> providerProvider) {
    return new InvoiceClientFactory(providerProvider);
  }

  public static InvoiceClient newInstance(UnipayApi unipayApi) {
    return new InvoiceClient(unipayApi);
  }
}
