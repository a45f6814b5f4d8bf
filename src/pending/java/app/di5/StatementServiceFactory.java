package app.di5;

import app.api3.CustomerService;
import app.customer.data.SearchUserStatusApi;

@Ti.e_2
@Ti.r_2
@Ti.s_2("javax.inject.Singleton")
public final class StatementServiceFactory implements Ti.h_2<SearchUserStatusApi> {
  public final el.c_2<CustomerService> dataSourceProvider;

  public StatementServiceFactory(el.c_2<CustomerService> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public SearchUserStatusApi get() {
    return provide(dataSourceProvider.get());
  }

  public static StatementServiceFactory create(el.c_2<CustomerService> dataSourceProvider) {
    return new StatementServiceFactory(dataSourceProvider);
  }

  public static SearchUserStatusApi provide(CustomerService dataSource) {
    return RepositoryModule.INSTANCE.provideCustomerLookupUseCase(dataSource);
  }
}
