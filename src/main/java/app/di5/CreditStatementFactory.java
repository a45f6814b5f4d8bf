/*
 * Supplies a CustomerAmountService by passing the provider's CustomerService to
 * RepositoryModule.INSTANCE.provideCustomerImportUseCase; the metadata names one qualifier, and
 * the empty scope entry marks the binding as unscoped.
 */
package app.di5;

import app.api3.CustomerService;
import app.gateway.CustomerAmountService;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata("com.beltara.unicomer.unipay.core.di.customer.CreditInformationRemoteRepository")
@dagger.internal.ScopeMetadata
public final class CreditStatementFactory implements dagger.internal.Factory<CustomerAmountService> {
  public final javax.inject.Provider<CustomerService> dataSourceProvider;

  public CreditStatementFactory(javax.inject.Provider<CustomerService> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CustomerAmountService get() {
    // Fetches the CustomerService anew and delegates to provide on every call; the factory keeps
    // no result.
    return provide(dataSourceProvider.get());
  }

  public static CreditStatementFactory create(javax.inject.Provider<CustomerService> dataSourceProvider) {
    return new CreditStatementFactory(dataSourceProvider);
  }

  public static CustomerAmountService provide(CustomerService dataSource) {
    return RepositoryModule.INSTANCE.provideCustomerImportUseCase(dataSource);
  }
}
