package app.di5;

import analytics.CoroutineRunner;
import app.api2.CustomerApi;
import app.vellelix.CreditService;
import bm.N_2;

@Ti.e_2
@Ti.r_2("com.beltara.unicomer.unipay.core.di.IoDispatcher")
@Ti.s_2("javax.inject.Singleton")
public final class IoDispatcherCreditFactory implements Ti.h_2<CustomerApi> {
  public final el.c_2<CreditService> contextProvider;

  public final el.c_2<CoroutineRunner> configProvider;

  public final el.c_2<N_2> dispatcherProvider;

  public IoDispatcherCreditFactory(el.c_2<CreditService> contextProvider,
      el.c_2<CoroutineRunner> configProvider,
      el.c_2<N_2> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CustomerApi get() {
    // Providers are resolved left to right on each call, and none of their results is stored.
    return provide(contextProvider.get(), configProvider.get(), dispatcherProvider.get());
  }

  public static IoDispatcherCreditFactory create(el.c_2<CreditService> contextProvider,
      el.c_2<CoroutineRunner> configProvider,
      el.c_2<N_2> dispatcherProvider) {
    return new IoDispatcherCreditFactory(contextProvider, configProvider, dispatcherProvider);
  }

  public static CustomerApi provide(CreditService context, CoroutineRunner config,
      N_2 dispatcher) {
    return CustomerModule.INSTANCE.provideCustomerDataSource(context, config, dispatcher);
  }
}
