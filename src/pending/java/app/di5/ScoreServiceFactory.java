package app.di5;

import app.api3.CustomerService;
import app.gateway.CustomerSearchService;

@Ti.e_2
@Ti.r_2
@Ti.s_2("javax.inject.Singleton")
public final class ScoreServiceFactory implements Ti.h_2<CustomerSearchService> {
  public final el.c_2<CustomerService> dataSourceProvider;

  public ScoreServiceFactory(el.c_2<CustomerService> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CustomerSearchService get() {
    return provide(dataSourceProvider.get());
  }

  public static ScoreServiceFactory create(el.c_2<CustomerService> dataSourceProvider) {
    return new ScoreServiceFactory(dataSourceProvider);
  }

  public static CustomerSearchService provide(CustomerService dataSource) {
    return RepositoryModule.INSTANCE.provideCustomerPolicyUseCase(dataSource);
  }
}
