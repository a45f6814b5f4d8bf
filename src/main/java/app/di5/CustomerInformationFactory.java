/*
 * Supplies a CustomerRegistrationService by passing the provider's CustomerService to
 * RepositoryModule.INSTANCE.provideCustomerRepositoryImpl. Its qualifier metadata names the same
 * qualifier as CustomerCreditFactory, not the one most CustomerService-based factories here carry.
 */
package app.di5;

import app.api3.CustomerService;
import app.gateway.CustomerRegistrationService;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata("com.beltara.unicomer.unipay.core.di.customer.CustomerCreditInformation")
@dagger.internal.ScopeMetadata("javax.inject.Singleton")
public final class CustomerInformationFactory implements dagger.internal.Factory<CustomerRegistrationService> {
  public final javax.inject.Provider<CustomerService> dataSourceProvider;

  public CustomerInformationFactory(javax.inject.Provider<CustomerService> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CustomerRegistrationService get() {
    // Each call asks the provider again and builds through provide; this class stores no instance.
    return provide(dataSourceProvider.get());
  }

  public static CustomerInformationFactory create(
      javax.inject.Provider<CustomerService> dataSourceProvider) {
    return new CustomerInformationFactory(dataSourceProvider);
  }

  public static CustomerRegistrationService provide(CustomerService dataSource) {
    return RepositoryModule.INSTANCE.provideCustomerRepositoryImpl(dataSource);
  }
}
