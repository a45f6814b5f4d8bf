package app.di5;

import app.api3.CustomerService;
import app.customer.data.UserCreditInformationApi;

@Ti.e_2
@Ti.r_2("com.beltara.unicomer.unipay.core.di.customer.CreditInformationRemoteRepository")
@Ti.s_2("javax.inject.Singleton")
public final class RemoteHistoryFactory implements Ti.h_2<UserCreditInformationApi> {
  public final el.c_2<CustomerService> dataSourceProvider;

  public RemoteHistoryFactory(el.c_2<CustomerService> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public UserCreditInformationApi get() {
    return provide(dataSourceProvider.get());
  }

  /**
   * Every call allocates a new factory around the given provider.
   */
  public static RemoteHistoryFactory create(el.c_2<CustomerService> dataSourceProvider) {
    return new RemoteHistoryFactory(dataSourceProvider);
  }

  public static UserCreditInformationApi provide(CustomerService dataSource) {
    return RepositoryModule.INSTANCE.provideQualifiedCustomerUseCase(dataSource);
  }
}
