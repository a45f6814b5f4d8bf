package app.di5;

import app.api3.CustomerService;
import app.gateway.UserRegistrationService;

@Ti.e_2
@Ti.r_2("com.beltara.unicomer.unipay.core.di.customer.CreditInformationRemoteRepository")
@Ti.s_2("javax.inject.Singleton")
public final class CreditReportFactory implements Ti.h_2<UserRegistrationService> {
  public final el.c_2<CustomerService> dataSourceProvider;

  public CreditReportFactory(el.c_2<CustomerService> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public UserRegistrationService get() {
    return provide(dataSourceProvider.get());
  }

  public static CreditReportFactory create(el.c_2<CustomerService> dataSourceProvider) {
    return new CreditReportFactory(dataSourceProvider);
  }

  public static UserRegistrationService provide(CustomerService dataSource) {
    return RepositoryModule.INSTANCE.provideCustomerNotificationUseCase(dataSource);
  }
}
