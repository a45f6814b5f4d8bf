package app.di5;

import app.api3.CustomerService;
import app.gateway.DocumentCreditStatusService;

@Ti.e_2
@Ti.r_2("com.beltara.unicomer.unipay.core.di.customer.CreditInformationRemoteRepository")
@Ti.s_2("javax.inject.Singleton")
public final class CreditScoreFactory implements Ti.h_2<DocumentCreditStatusService> {
  public final el.c_2<CustomerService> dataSourceProvider;

  public CreditScoreFactory(el.c_2<CustomerService> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public DocumentCreditStatusService get() {
    return provide(dataSourceProvider.get());
  }

  public static CreditScoreFactory create(el.c_2<CustomerService> dataSourceProvider) {
    return new CreditScoreFactory(dataSourceProvider);
  }

  public static DocumentCreditStatusService provide(CustomerService dataSource) {
    return RepositoryModule.INSTANCE.provideCustomerHistoryUseCase(dataSource);
  }
}
