/*
 * Creates TransactionClient objects for Dagger from a UnipayApi provider, with create wrapping the
 * provider and newInstance building each client.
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
public final class TransactionClientFactory implements Factory<TransactionClient> {
  public final Provider<UnipayApi> providerProvider;

  public TransactionClientFactory(Provider<UnipayApi> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public TransactionClient get() {
    // The provider is consulted on every call and a new TransactionClient is returned, so no
    // instance is shared by this class.
    return newInstance(providerProvider.get());
  }

  public static TransactionClientFactory create(Provider<UnipayApi> providerProvider) {
    return new TransactionClientFactory(providerProvider);
  }

  public static TransactionClient newInstance(UnipayApi unipayApi) {
    return new TransactionClient(unipayApi);
  }
}
