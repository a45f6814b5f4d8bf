/*
 * Supplies ProfileClient objects for Dagger, constructing each one around a UnipayApi drawn from
 * the stored provider.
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
public final class ProfileClientFactory implements Factory<ProfileClient> {
  public final Provider<UnipayApi> providerProvider;

  public ProfileClientFactory(Provider<UnipayApi> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ProfileClient get() {
    return newInstance(providerProvider.get());
  }

  public static ProfileClientFactory create(Provider<UnipayApi> providerProvider) {
    return new ProfileClientFactory(providerProvider);
  }

  /**
   * Static, so callers outside the graph can build a ProfileClient from a UnipayApi they already
   * hold; get routes through here as well.
   */
  public static ProfileClient newInstance(UnipayApi unipayApi) {
    return new ProfileClient(unipayApi);
  }
}
