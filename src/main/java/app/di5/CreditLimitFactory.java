/*
 * Produces a DocumentCreditLineService by passing the provider's CustomerService to
 * RepositoryModule.INSTANCE.provideCustomerStatusUseCase; its metadata carries one qualifier name
 * and the singleton scope.
 */
package app.di5;

import app.api3.CustomerService;
import app.gateway.DocumentCreditLineService;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata("com.beltara.unicomer.unipay.core.di.customer.CreditInformationRemoteRepository")
@dagger.internal.ScopeMetadata("javax.inject.Singleton")
public final class CreditLimitFactory implements dagger.internal.Factory<DocumentCreditLineService> {
  public final javax.inject.Provider<CustomerService> dataSourceProvider;

  public CreditLimitFactory(javax.inject.Provider<CustomerService> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public DocumentCreditLineService get() {
    // Every call re-reads the provider and runs provide again; the factory holds no instance, so
    // repeated calls are not guaranteed to return the same object.
    return provide(dataSourceProvider.get());
  }

  public static CreditLimitFactory create(javax.inject.Provider<CustomerService> dataSourceProvider) {
    return new CreditLimitFactory(dataSourceProvider);
  }

  public static DocumentCreditLineService provide(CustomerService dataSource) {
    return RepositoryModule.INSTANCE.provideCustomerStatusUseCase(dataSource);
  }
}
