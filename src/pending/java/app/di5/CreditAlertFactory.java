package app.di5;

import app.api3.CustomerService;
import app.gateway.PaymentLinkService;

@Ti.e_2
@Ti.r_2("com.beltara.unicomer.unipay.core.di.customer.CreditInformationRemoteRepository")
@Ti.s_2
public final class CreditAlertFactory implements Ti.h_2<PaymentLinkService> {
  public final el.c_2<CustomerService> dataSourceProvider;

  public CreditAlertFactory(el.c_2<CustomerService> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PaymentLinkService get() {
    return provide(dataSourceProvider.get());
  }

  public static CreditAlertFactory create(el.c_2<CustomerService> dataSourceProvider) {
    return new CreditAlertFactory(dataSourceProvider);
  }

  public static PaymentLinkService provide(CustomerService dataSource) {
    return RepositoryModule.INSTANCE.provideCustomerBackupUseCase(dataSource);
  }
}
