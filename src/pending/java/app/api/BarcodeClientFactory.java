/*
 * Creates BarcodeClient objects for Dagger by pulling a UnipayApi from the stored provider and
 * passing it to the constructor through newInstance.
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
public final class BarcodeClientFactory implements Factory<BarcodeClient> {
  public final Provider<UnipayApi> providerProvider;

  public BarcodeClientFactory(Provider<UnipayApi> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public BarcodeClient get() {
    // No caching happens here: every get re-reads the provider and builds a new client, so any
    // single-instance behaviour must come from outside this class.
    return newInstance(providerProvider.get());
  }

  public static BarcodeClientFactory create(Provider<UnipayApi> providerProvider) {
    return new BarcodeClientFactory(providerProvider);
  }

  public static BarcodeClient newInstance(UnipayApi unipayApi) {
    return new BarcodeClient(unipayApi);
  }
}
