package app.di5;

import analytics.RetrofitClients;
import app.vellelix.CardPinService;

@Ti.e_2
@Ti.r_2
@Ti.s_2("javax.inject.Singleton")
public final class ConfigProviderFactory implements Ti.h_2<CardPinService> {
  public final el.c_2<RetrofitClients> settingsProvider;

  public ConfigProviderFactory(el.c_2<RetrofitClients> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public CardPinService get() {
    return provide(settingsProvider.get());
  }

  public static ConfigProviderFactory create(el.c_2<RetrofitClients> settingsProvider) {
    return new ConfigProviderFactory(settingsProvider);
  }

  public static CardPinService provide(RetrofitClients settings) {
    return EmmaModule.INSTANCE.provideEmmaApi(settings);
  }
}
