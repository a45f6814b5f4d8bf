package app.di5;

import analytics.RetrofitClients;
import app.vellelix.CreditService;

@Ti.e_2
@Ti.r_2
@Ti.s_2("javax.inject.Singleton")
public final class CreditRepositoryFactory implements Ti.h_2<CreditService> {
  public final el.c_2<RetrofitClients> settingsProvider;

  public CreditRepositoryFactory(el.c_2<RetrofitClients> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public CreditService get() {
    return provide(settingsProvider.get());
  }

  public static CreditRepositoryFactory create(el.c_2<RetrofitClients> settingsProvider) {
    return new CreditRepositoryFactory(settingsProvider);
  }

  public static CreditService provide(RetrofitClients settings) {
    return CustomerModule.INSTANCE.provideCustomerApi(settings);
  }
}
