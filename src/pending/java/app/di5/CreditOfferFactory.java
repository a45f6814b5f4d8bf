package app.di5;

import app.api3.CustomerService;
import app.gateway.PaymentLinkParamsService;

@Ti.e_2
@Ti.r_2("com.beltara.unicomer.unipay.core.di.customer.CreditInformationRemoteRepository")
@Ti.s_2
public final class CreditOfferFactory implements Ti.h_2<PaymentLinkParamsService> {
  public final el.c_2<CustomerService> dataSourceProvider;

  public CreditOfferFactory(el.c_2<CustomerService> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PaymentLinkParamsService get() {
    return provide(dataSourceProvider.get());
  }

  public static CreditOfferFactory create(el.c_2<CustomerService> dataSourceProvider) {
    return new CreditOfferFactory(dataSourceProvider);
  }

  public static PaymentLinkParamsService provide(CustomerService dataSource) {
    return RepositoryModule.INSTANCE.provideCustomerExportUseCase(dataSource);
  }
}
