package app.di5;

import app.api3.CustomerService;
import app.gateway.CreditRecordService;

@Ti.e_2
@Ti.r_2
@Ti.s_2("javax.inject.Singleton")
public final class SecondaryRepositoryFactory implements Ti.h_2<CreditRecordService> {
  public final el.c_2<CustomerService> dataSourceProvider;

  public SecondaryRepositoryFactory(el.c_2<CustomerService> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CreditRecordService get() {
    return provide(dataSourceProvider.get());
  }

  /**
   * Each call returns a new factory wrapping the given provider.
   */
  public static SecondaryRepositoryFactory create(el.c_2<CustomerService> dataSourceProvider) {
    return new SecondaryRepositoryFactory(dataSourceProvider);
  }

  public static CreditRecordService provide(CustomerService dataSource) {
    return RepositoryModule.INSTANCE.provideCustomerCacheUseCase(dataSource);
  }
}
