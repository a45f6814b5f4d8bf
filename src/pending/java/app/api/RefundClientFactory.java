/*
 * Builds RefundClient objects for Dagger from a UnipayApi provider; create returns the factory and
 * newInstance performs the construction.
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
public final class RefundClientFactory implements Factory<RefundClient> {
  public final Provider<UnipayApi> providerProvider;

  public RefundClientFactory(Provider<UnipayApi> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public RefundClient get() {
    // The provider is read again on every call and its UnipayApi is given to a new RefundClient.
    return newInstance(providerProvider.get());
  }

  public static RefundClientFactory create(Provider<UnipayApi> providerProvider) {
    return new RefundClientFactory(providerProvider);
  }

  public static RefundClient newInstance(UnipayApi unipayApi) {
    return new RefundClient(unipayApi);
  }
}
