package app.di5;

import analytics.CoroutineRunner;
import app.api2.CreditCardApi;
import app.vellelix.CardPinService;
import bm.N_2;

@Ti.e_2
@Ti.r_2("com.beltara.unicomer.unipay.core.di.IoDispatcher")
@Ti.s_2("javax.inject.Singleton")
public final class RemoteDispatcherFactory implements Ti.h_2<CreditCardApi> {
  public final el.c_2<CardPinService> contextProvider;

  public final el.c_2<CoroutineRunner> configProvider;

  public final el.c_2<N_2> dispatcherProvider;

  public RemoteDispatcherFactory(el.c_2<CardPinService> contextProvider,
      el.c_2<CoroutineRunner> configProvider,
      el.c_2<N_2> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CreditCardApi get() {
    // Arguments are evaluated left to right, so context, config and dispatcher are resolved in
    // that order.
    return provide(contextProvider.get(), configProvider.get(), dispatcherProvider.get());
  }

  public static RemoteDispatcherFactory create(el.c_2<CardPinService> contextProvider,
      el.c_2<CoroutineRunner> configProvider,
      el.c_2<N_2> dispatcherProvider) {
    return new RemoteDispatcherFactory(contextProvider, configProvider, dispatcherProvider);
  }

  /**
   * All three parameters have different types, so swapping any two fails to compile.
   */
  public static CreditCardApi provide(CardPinService context, CoroutineRunner config,
      N_2 dispatcher) {
    return EmmaModule.INSTANCE.provideEmmaDataSource(context, config, dispatcher);
  }
}
