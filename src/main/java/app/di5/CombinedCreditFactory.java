/*
 * Builds a CustomerApi from three injected providers: a CreditService, a CoroutineRunner and a
 * CoroutineDispatcher. It calls each provider's get() and passes the results, in that order, to
 * CustomerModule.INSTANCE.provideQualifiedCustomerDataSource. Its metadata names three qualifiers,
 * unlike IoDispatcherCreditFactory, which builds the same type through provideCustomerDataSource
 * with only the dispatcher qualifier.
 */
package app.di5;

import analytics.CoroutineRunner;
import app.api2.CustomerApi;
import app.vellelix.CreditService;
import kotlinx.coroutines.CoroutineDispatcher;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata({"com.beltara.unicomer.unipay.core.di.customer.DataSourceCreditInformation",
    "com.beltara.unicomer.unipay.core.di.customer.CustomerCreditInformation",
    "com.beltara.unicomer.unipay.core.di.IoDispatcher"})
@dagger.internal.ScopeMetadata("javax.inject.Singleton")
public final class CombinedCreditFactory implements dagger.internal.Factory<CustomerApi> {
  public final javax.inject.Provider<CreditService> sourceProvider;

  public final javax.inject.Provider<CoroutineRunner> configProvider;

  public final javax.inject.Provider<CoroutineDispatcher> dispatcherProvider;

  public CombinedCreditFactory(javax.inject.Provider<CreditService> sourceProvider,
      javax.inject.Provider<CoroutineRunner> configProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    this.sourceProvider = sourceProvider;
    this.configProvider = configProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CustomerApi get() {
    // Providers are read on every call and in parameter order, and no CustomerApi is kept, so each
    // call returns whatever provide gives for freshly fetched inputs.
    return provide(sourceProvider.get(), configProvider.get(), dispatcherProvider.get());
  }

  public static CombinedCreditFactory create(javax.inject.Provider<CreditService> sourceProvider,
      javax.inject.Provider<CoroutineRunner> configProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CombinedCreditFactory(sourceProvider, configProvider, dispatcherProvider);
  }

  // Static entry point that takes already-resolved dependencies; argument order must match the
  // module method's source, config, dispatcher signature.
  public static CustomerApi provide(CreditService source, CoroutineRunner config,
      CoroutineDispatcher dispatcher) {
    return CustomerModule.INSTANCE.provideQualifiedCustomerDataSource(source, config, dispatcher);
  }
}
