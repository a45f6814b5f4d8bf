/*
 * Supplies StatusUseCase objects for Dagger, built from a UnipayApi provider; create wraps the
 * provider and newInstance performs the actual construction.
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
public final class StatusClientFactory implements Factory<StatusUseCase> {
  public final Provider<UnipayApi> providerProvider;

  public StatusClientFactory(Provider<UnipayApi> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public StatusUseCase get() {
    // Each get resolves the provider again and constructs a new StatusUseCase, so this class keeps
    // no instance between calls.
    return newInstance(providerProvider.get());
  }

  public static StatusClientFactory create(Provider<UnipayApi> providerProvider) {
    return new StatusClientFactory(providerProvider);
  }

  public static StatusUseCase newInstance(UnipayApi unipayApi) {
    return new StatusUseCase(unipayApi);
  }
}
