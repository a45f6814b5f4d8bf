/*
 * Supplies CustomerApiDataSource instances to Dagger, built from a CreditService, a
 * CoroutineRunner and a CoroutineDispatcher tied to the IoDispatcher qualifier. It has no scope,
 * so each get() pulls all three providers again and constructs a new data source. create() wraps
 * providers, while newInstance() takes values that are already resolved.
 */
package app.vellelix;

import analytics.CoroutineRunner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("com.beltara.unicomer.unipay.core.di.IoDispatcher")
@ScopeMetadata
public final class CreditRepositoryFactory implements Factory<CustomerApiDataSource> {
    /**
     * These are held as providers rather than instances, so nothing is resolved until get() runs,
     * and each one follows its own binding's scope.
     */
    public final Provider<CreditService> serviceProvider;
    public final Provider<CoroutineRunner> dispatcherProvider;
    public final Provider<kotlinx.coroutines.CoroutineDispatcher> scopeProvider;

    public CreditRepositoryFactory(Provider<CreditService> serviceProvider, Provider<CoroutineRunner> dispatcherProvider, Provider<kotlinx.coroutines.CoroutineDispatcher> scopeProvider) {
        this.serviceProvider = serviceProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public CustomerApiDataSource get() {
        // The arguments go in the data source constructor's order: service, then CoroutineRunner,
        // then CoroutineDispatcher.
        return newInstance(serviceProvider.get(), dispatcherProvider.get(), scopeProvider.get());
    }

    public static CreditRepositoryFactory create(
            Provider<CreditService> serviceProvider,
            Provider<CoroutineRunner> dispatcherProvider,
            Provider<kotlinx.coroutines.CoroutineDispatcher> scopeProvider) {
        return new CreditRepositoryFactory(serviceProvider, dispatcherProvider, scopeProvider);
    }

    public static CustomerApiDataSource newInstance(CreditService service, CoroutineRunner dispatcher, kotlinx.coroutines.CoroutineDispatcher scope) {
        return new CustomerApiDataSource(service, dispatcher, scope);
    }
}
