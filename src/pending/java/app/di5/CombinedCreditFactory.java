package app.di5;

import analytics.CoroutineRunner;
import app.api2.CustomerApi;
import app.vellelix.CreditService;
import bm.N_2;

@Ti.e_2
@Ti.r_2({"com.beltara.unicomer.unipay.core.di.customer.DataSourceCreditInformation",
    "com.beltara.unicomer.unipay.core.di.customer.CustomerCreditInformation",
    "com.beltara.unicomer.unipay.core.di.IoDispatcher"})
@Ti.s_2("javax.inject.Singleton")
public final class CombinedCreditFactory implements Ti.h_2<CustomerApi> {
  public final el.c_2<CreditService> sourceProvider;

  public final el.c_2<CoroutineRunner> configProvider;

  public final el.c_2<N_2> dispatcherProvider;

  public CombinedCreditFactory(el.c_2<CreditService> sourceProvider,
      el.c_2<CoroutineRunner> configProvider,
      el.c_2<N_2> dispatcherProvider) {
    this.sourceProvider = sourceProvider;
    this.configProvider = configProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CustomerApi get() {
    // Source, config and dispatcher are fetched fresh on every call, in that order.
    return provide(sourceProvider.get(), configProvider.get(), dispatcherProvider.get());
  }

  public static CombinedCreditFactory create(el.c_2<CreditService> sourceProvider,
      el.c_2<CoroutineRunner> configProvider,
      el.c_2<N_2> dispatcherProvider) {
    return new CombinedCreditFactory(sourceProvider, configProvider, dispatcherProvider);
  }

  // Static path for callers that already hold resolved instances.
  public static CustomerApi provide(CreditService source, CoroutineRunner config,
      N_2 dispatcher) {
    return CustomerModule.INSTANCE.provideQualifiedCustomerDataSource(source, config, dispatcher);
  }
}
