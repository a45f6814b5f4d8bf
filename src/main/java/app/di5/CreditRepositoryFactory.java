/*
 * Produces an unqualified CreditService by passing RetrofitClients from its provider to
 * CustomerModule.INSTANCE.provideCustomerApi; CustomerCreditFactory builds the same type under a
 * qualifier through provideStoreCustomerApi.
 */
package app.di5;

import analytics.RetrofitClients;
import app.vellelix.CreditService;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata("javax.inject.Singleton")
public final class CreditRepositoryFactory implements dagger.internal.Factory<CreditService> {
  public final javax.inject.Provider<RetrofitClients> settingsProvider;

  public CreditRepositoryFactory(javax.inject.Provider<RetrofitClients> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public CreditService get() {
    // No caching here: each call reads RetrofitClients and runs provide anew.
    return provide(settingsProvider.get());
  }

  public static CreditRepositoryFactory create(javax.inject.Provider<RetrofitClients> settingsProvider) {
    return new CreditRepositoryFactory(settingsProvider);
  }

  public static CreditService provide(RetrofitClients settings) {
    return CustomerModule.INSTANCE.provideCustomerApi(settings);
  }
}
