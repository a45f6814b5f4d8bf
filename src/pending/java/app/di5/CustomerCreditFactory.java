package app.di5;

import analytics.RetrofitClients;
import app.vellelix.CreditService;

@Ti.e_2
@Ti.r_2("com.beltara.unicomer.unipay.core.di.customer.CustomerCreditInformation")
@Ti.s_2("javax.inject.Singleton")
public final class CustomerCreditFactory implements Ti.h_2<CreditService> {
  public final el.c_2<RetrofitClients> settingsProvider;

  public CustomerCreditFactory(el.c_2<RetrofitClients> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public CreditService get() {
    return provide(settingsProvider.get());
  }

  public static CustomerCreditFactory create(el.c_2<RetrofitClients> settingsProvider) {
    return new CustomerCreditFactory(settingsProvider);
  }

  public static CreditService provide(RetrofitClients settings) {
    return CustomerModule.INSTANCE.provideStoreCustomerApi(settings);
  }
}
