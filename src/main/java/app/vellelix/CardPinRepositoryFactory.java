/*
 * Builds EmmaWebApiDataSource objects for Dagger from three providers: a CardPinService, a
 * CoroutineRunner and a CoroutineDispatcher, which the qualifier metadata ties to the IoDispatcher
 * binding. Generated components can call create with providers and then get on each injection.
 * They can also call newInstance directly with values they already hold. Both routes end in the
 * same three-argument constructor.
 */
package app.vellelix;

import analytics.CoroutineRunner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for EmmaWebApiDataSource with no scope. Every get() reads each provider again
 * and builds a new data source, so nothing is shared between calls.
 */
@DaggerGenerated
@QualifierMetadata("com.beltara.unicomer.unipay.core.di.IoDispatcher")
@ScopeMetadata
public final class CardPinRepositoryFactory implements Factory<EmmaWebApiDataSource> {
    /**
     * Argument order matters here: dispatcherProvider supplies the CoroutineRunner, which is the
     * second constructor argument, and scopeProvider supplies the CoroutineDispatcher, which is
     * the third.
     */
    public final Provider<CardPinService> serviceProvider;
    public final Provider<CoroutineRunner> dispatcherProvider;
    public final Provider<kotlinx.coroutines.CoroutineDispatcher> scopeProvider;

    public CardPinRepositoryFactory(Provider<CardPinService> serviceProvider, Provider<CoroutineRunner> dispatcherProvider, Provider<kotlinx.coroutines.CoroutineDispatcher> scopeProvider) {
        this.serviceProvider = serviceProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public EmmaWebApiDataSource get() {
        // The providers are resolved in constructor-argument order, and each one follows its own
        // binding, so one of them may hand back a shared object while another builds a fresh one.
        return newInstance(serviceProvider.get(), dispatcherProvider.get(), scopeProvider.get());
    }

    public static CardPinRepositoryFactory create(
            Provider<CardPinService> serviceProvider,
            Provider<CoroutineRunner> dispatcherProvider,
            Provider<kotlinx.coroutines.CoroutineDispatcher> scopeProvider) {
        return new CardPinRepositoryFactory(serviceProvider, dispatcherProvider, scopeProvider);
    }

    /**
     * This method is static so that a component already holding the three dependencies can skip
     * the provider indirection.
     */
    public static EmmaWebApiDataSource newInstance(CardPinService service, CoroutineRunner dispatcher, kotlinx.coroutines.CoroutineDispatcher scope) {
        return new EmmaWebApiDataSource(service, dispatcher, scope);
    }
}
