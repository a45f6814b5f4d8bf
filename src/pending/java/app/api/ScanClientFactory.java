/*
 * Creates ScanClient objects for Dagger by pairing each new client with a UnipayApi taken from the
 * injected provider.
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
public final class ScanClientFactory implements Factory<ScanClient> {
  public final Provider<UnipayApi> providerProvider;

  public ScanClientFactory(Provider<UnipayApi> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ScanClient get() {
    return newInstance(providerProvider.get());
  }

  public static ScanClientFactory create(Provider<UnipayApi> providerProvider) {
    return new ScanClientFactory(providerProvider);
  }

  /**
   * Shared by get and by any caller that already has a UnipayApi; it always constructs a new
   * ScanClient.
   */
  public static ScanClient newInstance(UnipayApi unipayApi) {
    return new ScanClient(unipayApi);
  }
}
