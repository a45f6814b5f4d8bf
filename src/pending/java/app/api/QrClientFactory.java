/*
 * Creates QrClient objects for Dagger by reading a UnipayApi from the injected provider and
 * passing it to the QrClient constructor.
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
public final class QrClientFactory implements Factory<QrClient> {
  public final Provider<UnipayApi> providerProvider;

  public QrClientFactory(Provider<UnipayApi> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public QrClient get() {
    // No instance is kept between calls; each get yields a newly built QrClient.
    return newInstance(providerProvider.get());
  }

  public static QrClientFactory create(Provider<UnipayApi> providerProvider) {
    return new QrClientFactory(providerProvider);
  }

  public static QrClient newInstance(UnipayApi unipayApi) {
    return new QrClient(unipayApi);
  }
}
