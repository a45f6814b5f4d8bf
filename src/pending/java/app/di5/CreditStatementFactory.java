package app.di5;

import app.api3.CustomerService;
import app.gateway.CustomerAmountService;

@Ti.e_2
@Ti.r_2("com.beltara.unicomer.unipay.core.di.customer.CreditInformationRemoteRepository")
@Ti.s_2
public final class CreditStatementFactory implements Ti.h_2<CustomerAmountService> {
  public final el.c_2<CustomerService> dataSourceProvider;

  public CreditStatementFactory(el.c_2<CustomerService> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CustomerAmountService get() {
    return provide(dataSourceProvider.get());
  }

  public static CreditStatementFactory create(el.c_2<CustomerService> dataSourceProvider) {
    return new CreditStatementFactory(dataSourceProvider);
  }

  public static CustomerAmountService provide(CustomerService dataSource) {
    return RepositoryModule.INSTANCE.provideCustomerImportUseCase(dataSource);
  }
}
