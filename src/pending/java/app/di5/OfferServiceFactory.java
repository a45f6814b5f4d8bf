package app.di5;

import app.api3.CustomerService;
import app.gateway.CustomerCreationService;

@Ti.e_2
@Ti.r_2
@Ti.s_2("javax.inject.Singleton")
public final class OfferServiceFactory implements Ti.h_2<CustomerCreationService> {
  public final el.c_2<CustomerService> dataSourceProvider;

  public OfferServiceFactory(el.c_2<CustomerService> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CustomerCreationService get() {
    return provide(dataSourceProvider.get());
  }

  public static OfferServiceFactory create(el.c_2<CustomerService> dataSourceProvider) {
    return new OfferServiceFactory(dataSourceProvider);
  }

  public static CustomerCreationService provide(CustomerService dataSource) {
    return RepositoryModule.INSTANCE.provideCustomerSearchUseCase(dataSource);
  }
}
