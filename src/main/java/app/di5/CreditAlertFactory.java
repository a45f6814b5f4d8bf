/*
 * Supplies a PaymentLinkService by passing the CustomerService from its provider to
 * RepositoryModule.INSTANCE.provideCustomerBackupUseCase. Unlike most sibling factories, its scope
 * metadata is empty, so the binding is unscoped, and its qualifier metadata names one qualifier.
 */
package app.di5;

import app.api3.CustomerService;
import app.gateway.PaymentLinkService;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata("com.beltara.unicomer.unipay.core.di.customer.CreditInformationRemoteRepository")
@dagger.internal.ScopeMetadata
public final class CreditAlertFactory implements dagger.internal.Factory<PaymentLinkService> {
  public final javax.inject.Provider<CustomerService> dataSourceProvider;

  public CreditAlertFactory(javax.inject.Provider<CustomerService> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PaymentLinkService get() {
    // Each call fetches the CustomerService anew and returns a new provide() result.
    return provide(dataSourceProvider.get());
  }

  public static CreditAlertFactory create(javax.inject.Provider<CustomerService> dataSourceProvider) {
    return new CreditAlertFactory(dataSourceProvider);
  }

  public static PaymentLinkService provide(CustomerService dataSource) {
    return RepositoryModule.INSTANCE.provideCustomerBackupUseCase(dataSource);
  }
}
