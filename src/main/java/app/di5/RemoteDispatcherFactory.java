/*
 * Builds a CreditCardApi from a CardPinService, a CoroutineRunner and a CoroutineDispatcher, each
 * taken from its own provider and passed in that order to
 * EmmaModule.INSTANCE.provideEmmaDataSource. The CardPinService input is the same type
 * ConfigProviderFactory produces, and the metadata names only the dispatcher qualifier.
 */
package app.di5;

import analytics.CoroutineRunner;
import app.api2.CreditCardApi;
import app.vellelix.CardPinService;
import kotlinx.coroutines.CoroutineDispatcher;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata("com.beltara.unicomer.unipay.core.di.IoDispatcher")
@dagger.internal.ScopeMetadata("javax.inject.Singleton")
public final class RemoteDispatcherFactory implements dagger.internal.Factory<CreditCardApi> {
  public final javax.inject.Provider<CardPinService> contextProvider;

  public final javax.inject.Provider<CoroutineRunner> configProvider;

  public final javax.inject.Provider<CoroutineDispatcher> dispatcherProvider;

  public RemoteDispatcherFactory(javax.inject.Provider<CardPinService> contextProvider,
      javax.inject.Provider<CoroutineRunner> configProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CreditCardApi get() {
    // All three providers are read on each call, left to right, and nothing is cached, so repeated
    // calls rerun provide with freshly fetched inputs.
    return provide(contextProvider.get(), configProvider.get(), dispatcherProvider.get());
  }

  public static RemoteDispatcherFactory create(javax.inject.Provider<CardPinService> contextProvider,
      javax.inject.Provider<CoroutineRunner> configProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RemoteDispatcherFactory(contextProvider, configProvider, dispatcherProvider);
  }

  /**
   * Static form for callers that already hold the three dependencies; argument order matches the
   * module method.
   */
  public static CreditCardApi provide(CardPinService context, CoroutineRunner config,
      CoroutineDispatcher dispatcher) {
    return EmmaModule.INSTANCE.provideEmmaDataSource(context, config, dispatcher);
  }
}
