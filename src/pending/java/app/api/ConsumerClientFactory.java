/*
 * Builds ConsumerClient objects for Dagger, taking the UnipayApi each one needs from an injected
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
public final class ConsumerClientFactory implements Factory<ConsumerClient> {
  public final Provider<UnipayApi> providerProvider;

  public ConsumerClientFactory(Provider<UnipayApi> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ConsumerClient get() {
    return newInstance(providerProvider.get());
  }

  public static ConsumerClientFactory create(Provider<UnipayApi> providerProvider) {
    return new ConsumerClientFactory(providerProvider);
  }

  /**
   * This is the shared construction path: get calls it with the provider's value, and callers
   * already holding a UnipayApi can call it directly.
   */
  public static ConsumerClient newInstance(UnipayApi unipayApi) {
    return new ConsumerClient(unipayApi);
  }
}
