/*
 * Supplies a PaymentCountService from the CustomerService its provider yields, via
 * RepositoryModule.INSTANCE.provideCustomerReportUseCase, with singleton scope metadata and no
 * qualifier.
 */
package app.di5;

import app.api3.CustomerService;
import app.gateway.PaymentCountService;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata("javax.inject.Singleton")
public final class CreditHistoryFactory implements dagger.internal.Factory<PaymentCountService> {
  public final javax.inject.Provider<CustomerService> dataSourceProvider;

  public CreditHistoryFactory(javax.inject.Provider<CustomerService> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PaymentCountService get() {
    // get() defers to the static provide, so construction follows the same path whether the caller
    // holds a provider or a resolved CustomerService; nothing is cached here.
    return provide(dataSourceProvider.get());
  }

  public static CreditHistoryFactory create(javax.inject.Provider<CustomerService> dataSourceProvider) {
    return new CreditHistoryFactory(dataSourceProvider);
  }

  public static PaymentCountService provide(CustomerService dataSource) {
    return RepositoryModule.INSTANCE.provideCustomerReportUseCase(dataSource);
  }
}
