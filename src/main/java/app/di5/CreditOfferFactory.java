/*
 * Supplies a PaymentLinkParamsService by passing the provider's CustomerService to
 * RepositoryModule.INSTANCE.provideCustomerExportUseCase; its metadata names one qualifier and
 * leaves the scope empty, so this binding is unscoped.
 */
package app.di5;

import app.api3.CustomerService;
import app.gateway.PaymentLinkParamsService;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata("com.beltara.unicomer.unipay.core.di.customer.CreditInformationRemoteRepository")
@dagger.internal.ScopeMetadata
public final class CreditOfferFactory implements dagger.internal.Factory<PaymentLinkParamsService> {
  public final javax.inject.Provider<CustomerService> dataSourceProvider;

  public CreditOfferFactory(javax.inject.Provider<CustomerService> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PaymentLinkParamsService get() {
    // The CustomerService is fetched on each call and a fresh provide() result is returned; no
    // state persists between calls.
    return provide(dataSourceProvider.get());
  }

  public static CreditOfferFactory create(javax.inject.Provider<CustomerService> dataSourceProvider) {
    return new CreditOfferFactory(dataSourceProvider);
  }

  public static PaymentLinkParamsService provide(CustomerService dataSource) {
    return RepositoryModule.INSTANCE.provideCustomerExportUseCase(dataSource);
  }
}
