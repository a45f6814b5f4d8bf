package app.di5;

import app.api3.CustomerService;
import app.gateway.CustomerLookupService;

@Ti.e_2
@Ti.r_2
@Ti.s_2("javax.inject.Singleton")
public final class LimitServiceFactory implements Ti.h_2<CustomerLookupService> {
  public final el.c_2<CustomerService> dataSourceProvider;

  public LimitServiceFactory(el.c_2<CustomerService> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CustomerLookupService get() {
    return provide(dataSourceProvider.get());
  }

  public static LimitServiceFactory create(el.c_2<CustomerService> dataSourceProvider) {
    return new LimitServiceFactory(dataSourceProvider);
  }

  public static CustomerLookupService provide(CustomerService dataSource) {
    return RepositoryModule.INSTANCE.provideCustomerUseCase(dataSource);
  }
}
