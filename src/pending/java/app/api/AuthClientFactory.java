/*
 * Produces AuthClient objects for Dagger from a UnipayApi provider; get delegates to the static
 * newInstance, so code outside the graph can build the same object without a provider.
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
public final class AuthClientFactory implements Factory<AuthClient> {
  public final Provider<UnipayApi> providerProvider;

  public AuthClientFactory(Provider<UnipayApi> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public AuthClient get() {
    // The provider is queried on every call and a fresh AuthClient is returned each time.
    return newInstance(providerProvider.get());
  }

  public static AuthClientFactory create(Provider<UnipayApi> providerProvider) {
    return new AuthClientFactory(providerProvider);
  }

  public static AuthClient newInstance(UnipayApi unipayApi) {
    return new AuthClient(unipayApi);
  }
}
