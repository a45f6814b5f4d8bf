/*
 * Builds a CustomerApi from a CreditService, a CoroutineRunner and a CoroutineDispatcher, each
 * fetched from its own provider and passed in that order to
 * CustomerModule.INSTANCE.provideCustomerDataSource. Its metadata names only the dispatcher
 * qualifier, while CombinedCreditFactory builds the same type with two more qualifiers through
 * provideQualifiedCustomerDataSource.
 */
package app.di5;

import analytics.CoroutineRunner;
import app.api2.CustomerApi;
import app.vellelix.CreditService;
import kotlinx.coroutines.CoroutineDispatcher;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata("com.beltara.unicomer.unipay.core.di.IoDispatcher")
@dagger.internal.ScopeMetadata("javax.inject.Singleton")
public final class IoDispatcherCreditFactory implements dagger.internal.Factory<CustomerApi> {
  public final javax.inject.Provider<CreditService> contextProvider;

  public final javax.inject.Provider<CoroutineRunner> configProvider;

  public final javax.inject.Provider<CoroutineDispatcher> dispatcherProvider;

  public IoDispatcherCreditFactory(javax.inject.Provider<CreditService> contextProvider,
      javax.inject.Provider<CoroutineRunner> configProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CustomerApi get() {
    // All three providers are queried on every call, left to right; the factory stores no result,
    // so each call re-runs provide with the current inputs.
    return provide(contextProvider.get(), configProvider.get(), dispatcherProvider.get());
  }

  public static IoDispatcherCreditFactory create(javax.inject.Provider<CreditService> contextProvider,
      javax.inject.Provider<CoroutineRunner> configProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    return new IoDispatcherCreditFactory(contextProvider, configProvider, dispatcherProvider);
  }

  /**
   * Parameter order mirrors the module method.
   */
  public static CustomerApi provide(CreditService context, CoroutineRunner config,
      CoroutineDispatcher dispatcher) {
    return CustomerModule.INSTANCE.provideCustomerDataSource(context, config, dispatcher);
  }
}
