package app.di5;

import app.api3.CustomerService;
import app.gateway.CustomerRegistrationService;

@Ti.e_2
@Ti.r_2("com.beltara.unicomer.unipay.core.di.customer.CustomerCreditInformation")
@Ti.s_2("javax.inject.Singleton")
public final class CustomerInformationFactory implements Ti.h_2<CustomerRegistrationService> {
  public final el.c_2<CustomerService> dataSourceProvider;

  public CustomerInformationFactory(el.c_2<CustomerService> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CustomerRegistrationService get() {
    return provide(dataSourceProvider.get());
  }

  public static CustomerInformationFactory create(
      el.c_2<CustomerService> dataSourceProvider) {
    return new CustomerInformationFactory(dataSourceProvider);
  }

  /**
   * Static path for callers that already hold the CustomerService.
   */
  public static CustomerRegistrationService provide(CustomerService dataSource) {
    return RepositoryModule.INSTANCE.provideCustomerRepositoryImpl(dataSource);
  }
}
