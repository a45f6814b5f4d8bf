/*
 * Produces CreditRepository objects, each wrapping a CreditApi from the stored provider.
 */
package app.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.api2.CreditApi;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PreferencesFactory implements Factory<CreditRepository> {
  public final Provider<CreditApi> creditApiProvider;

  public PreferencesFactory(Provider<CreditApi> creditApiProvider) {
    this.creditApiProvider = creditApiProvider;
  }

  /**
   * A new CreditRepository is built on each call around the provider's current CreditApi; this
   * factory stores none.
   */
  @Override
  public CreditRepository get() {
    return newInstance(creditApiProvider.get());
  }

  public static PreferencesFactory create(Provider<CreditApi> creditApiProvider) {
    return new PreferencesFactory(creditApiProvider);
  }

  /**
   * Creates the repository directly for callers that already have a CreditApi.
   */
  public static CreditRepository newInstance(CreditApi creditApi) {
    return new CreditRepository(creditApi);
  }
}
