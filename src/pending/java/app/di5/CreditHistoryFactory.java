package app.di5;

import app.api3.CustomerService;
import app.gateway.PaymentCountService;

@Ti.e_2
@Ti.r_2
@Ti.s_2("javax.inject.Singleton")
public final class CreditHistoryFactory implements Ti.h_2<PaymentCountService> {
  public final el.c_2<CustomerService> dataSourceProvider;

  public CreditHistoryFactory(el.c_2<CustomerService> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PaymentCountService get() {
    return provide(dataSourceProvider.get());
  }

  public static CreditHistoryFactory create(el.c_2<CustomerService> dataSourceProvider) {
    return new CreditHistoryFactory(dataSourceProvider);
  }

  public static PaymentCountService provide(CustomerService dataSource) {
    return RepositoryModule.INSTANCE.provideCustomerReportUseCase(dataSource);
  }
}
