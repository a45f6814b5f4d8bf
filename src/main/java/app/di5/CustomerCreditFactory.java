/*
 * Produces a qualified CreditService by passing RetrofitClients to
 * CustomerModule.INSTANCE.provideStoreCustomerApi, in contrast to CreditRepositoryFactory, which
 * makes the unqualified CreditService via provideCustomerApi.
 */
package app.di5;

import analytics.RetrofitClients;
import app.vellelix.CreditService;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata("com.beltara.unicomer.unipay.core.di.customer.CustomerCreditInformation")
@dagger.internal.ScopeMetadata("javax.inject.Singleton")
public final class CustomerCreditFactory implements dagger.internal.Factory<CreditService> {
  public final javax.inject.Provider<RetrofitClients> settingsProvider;

  public CustomerCreditFactory(javax.inject.Provider<RetrofitClients> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public CreditService get() {
    // Re-reads the RetrofitClients provider each time and caches nothing, so every call runs
    // provide again.
    return provide(settingsProvider.get());
  }

  public static CustomerCreditFactory create(javax.inject.Provider<RetrofitClients> settingsProvider) {
    return new CustomerCreditFactory(settingsProvider);
  }

  public static CreditService provide(RetrofitClients settings) {
    return CustomerModule.INSTANCE.provideStoreCustomerApi(settings);
  }
}
