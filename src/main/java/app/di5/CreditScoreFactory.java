/*
 * Builds a DocumentCreditStatusService by passing the provider's CustomerService to
 * RepositoryModule.INSTANCE.provideCustomerHistoryUseCase; its metadata names one qualifier and
 * the singleton scope.
 */
package app.di5;

import app.api3.CustomerService;
import app.gateway.DocumentCreditStatusService;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata("com.beltara.unicomer.unipay.core.di.customer.CreditInformationRemoteRepository")
@dagger.internal.ScopeMetadata("javax.inject.Singleton")
public final class CreditScoreFactory implements dagger.internal.Factory<DocumentCreditStatusService> {
  public final javax.inject.Provider<CustomerService> dataSourceProvider;

  public CreditScoreFactory(javax.inject.Provider<CustomerService> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public DocumentCreditStatusService get() {
    // The provider is read on each call and nothing is stored, so each call returns whatever
    // provide gives for a freshly fetched CustomerService.
    return provide(dataSourceProvider.get());
  }

  public static CreditScoreFactory create(javax.inject.Provider<CustomerService> dataSourceProvider) {
    return new CreditScoreFactory(dataSourceProvider);
  }

  public static DocumentCreditStatusService provide(CustomerService dataSource) {
    return RepositoryModule.INSTANCE.provideCustomerHistoryUseCase(dataSource);
  }
}
