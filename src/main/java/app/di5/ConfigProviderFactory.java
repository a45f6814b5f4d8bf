/*
 * Produces a CardPinService by pulling RetrofitClients from its provider on each get() and passing
 * it to EmmaModule.INSTANCE.provideEmmaApi; RemoteDispatcherFactory takes a CardPinService
 * provider to build its CreditCardApi.
 */
package app.di5;

import analytics.RetrofitClients;
import app.vellelix.CardPinService;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata("javax.inject.Singleton")
public final class ConfigProviderFactory implements dagger.internal.Factory<CardPinService> {
  public final javax.inject.Provider<RetrofitClients> settingsProvider;

  public ConfigProviderFactory(javax.inject.Provider<RetrofitClients> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public CardPinService get() {
    // Nothing is cached: each call re-reads the provider and runs provide again.
    return provide(settingsProvider.get());
  }

  public static ConfigProviderFactory create(javax.inject.Provider<RetrofitClients> settingsProvider) {
    return new ConfigProviderFactory(settingsProvider);
  }

  public static CardPinService provide(RetrofitClients settings) {
    return EmmaModule.INSTANCE.provideEmmaApi(settings);
  }
}
