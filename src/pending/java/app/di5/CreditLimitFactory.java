package app.di5;

import app.api3.CustomerService;
import app.gateway.DocumentCreditLineService;

@Ti.e_2
@Ti.r_2("com.beltara.unicomer.unipay.core.di.customer.CreditInformationRemoteRepository")
@Ti.s_2("javax.inject.Singleton")
public final class CreditLimitFactory implements Ti.h_2<DocumentCreditLineService> {
  public final el.c_2<CustomerService> dataSourceProvider;

  public CreditLimitFactory(el.c_2<CustomerService> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public DocumentCreditLineService get() {
    return provide(dataSourceProvider.get());
  }

  public static CreditLimitFactory create(el.c_2<CustomerService> dataSourceProvider) {
    return new CreditLimitFactory(dataSourceProvider);
  }

  public static DocumentCreditLineService provide(CustomerService dataSource) {
    return RepositoryModule.INSTANCE.provideCustomerStatusUseCase(dataSource);
  }
}
