/*
 * Supplies ReportClient objects for Dagger, each built around a UnipayApi obtained from the stored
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
public final class ReportClientFactory implements Factory<ReportClient> {
  /**
   * Stored unresolved and read on each get, so the factory itself never holds a UnipayApi between
   * calls.
   */
  public final Provider<UnipayApi> providerProvider;

  public ReportClientFactory(Provider<UnipayApi> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ReportClient get() {
    return newInstance(providerProvider.get());
  }

  public static ReportClientFactory create(Provider<UnipayApi> providerProvider) {
    return new ReportClientFactory(providerProvider);
  }

  public static ReportClient newInstance(UnipayApi unipayApi) {
    return new ReportClient(unipayApi);
  }
}
