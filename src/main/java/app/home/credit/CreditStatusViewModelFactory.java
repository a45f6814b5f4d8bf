/*
 * Builds HomeCreditStatusViewModel instances for Dagger from seven providers: a coroutine
 * dispatcher, the user API, the document credit status service, the session state, an analytics
 * event handler, the app feature source and an analytics logger. The static create method wraps
 * the providers in a factory. The get method resolves all seven and passes them to newInstance,
 * which calls the view model constructor directly. Nothing is cached, so every get call yields a
 * new view model.
 */
package app.home.credit;

import kotlinx.coroutines.CoroutineDispatcher;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.Factory;

import analytics.AnalyticsEventHandler;

import analytics2.AnalyticsLogger;

import app.api3.SessionState;
import app.datasources.AppFeatureSource;
import app.gateway.DocumentCreditStatusService;

import com.beltara.unicomer.unipay.home.home.HomeCreditStatusViewModel;

import ixsafen.IxsafenUserApi;

/**
 * The qualifier metadata lists MainDispatcher as a qualifier among the requested dependencies, and
 * the scope metadata names no scope, which fits a get that caches nothing.
 */
@DaggerGenerated
@QualifierMetadata("com.beltara.unicomer.unipay.core.di.MainDispatcher")
@ScopeMetadata
public final class CreditStatusViewModelFactory implements Factory<HomeCreditStatusViewModel> {

    /**
     * Supplies the CoroutineDispatcher; the fields below are declared in the same order as the
     * view model's constructor parameters, and each supplies the type in its declaration whatever
     * its name says.
     */
    public final Provider<CoroutineDispatcher> scopeProvider;
    public final Provider<IxsafenUserApi> stateProvider;
    public final Provider<DocumentCreditStatusService> configProvider;
    public final Provider<SessionState> sessionProvider;
    public final Provider<AnalyticsEventHandler> mapperProvider;
    public final Provider<AppFeatureSource> repositoryProvider;
    public final Provider<AnalyticsLogger> useCaseProvider;

    public CreditStatusViewModelFactory(
            final Provider<CoroutineDispatcher> scopeProvider,
            final Provider<IxsafenUserApi> stateProvider,
            final Provider<DocumentCreditStatusService> configProvider,
            final Provider<SessionState> sessionProvider,
            final Provider<AnalyticsEventHandler> mapperProvider,
            final Provider<AppFeatureSource> repositoryProvider,
            final Provider<AnalyticsLogger> useCaseProvider
    ) {
        this.scopeProvider = scopeProvider;
        this.stateProvider = stateProvider;
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
        this.mapperProvider = mapperProvider;
        this.repositoryProvider = repositoryProvider;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public HomeCreditStatusViewModel get() {
        // Resolves all seven providers on every call, in declared order, and hands the values to
        // newInstance; since each parameter has a distinct type, a misordered argument fails to
        // compile rather than mixing dependencies.
        return newInstance(
                scopeProvider.get(),
                stateProvider.get(),
                configProvider.get(),
                sessionProvider.get(),
                mapperProvider.get(),
                repositoryProvider.get(),
                useCaseProvider.get()
        );
    }

    /**
     * Static factory used in place of the constructor; it only stores the providers and resolves
     * none of them, so no dependency is created until get is called.
     */
    public static CreditStatusViewModelFactory create(
            final Provider<CoroutineDispatcher> scopeProvider,
            final Provider<IxsafenUserApi> stateProvider,
            final Provider<DocumentCreditStatusService> configProvider,
            final Provider<SessionState> sessionProvider,
            final Provider<AnalyticsEventHandler> mapperProvider,
            final Provider<AppFeatureSource> repositoryProvider,
            final Provider<AnalyticsLogger> useCaseProvider
    ) {
        return new CreditStatusViewModelFactory(
                scopeProvider,
                stateProvider,
                configProvider,
                sessionProvider,
                mapperProvider,
                repositoryProvider,
                useCaseProvider
        );
    }

    /**
     * Builds the view model from values that are already resolved, with no providers involved, so
     * callers holding instances directly can skip the factory.
     */
    public static HomeCreditStatusViewModel newInstance(
            final CoroutineDispatcher scope,
            final IxsafenUserApi state,
            final DocumentCreditStatusService config,
            final SessionState session,
            final AnalyticsEventHandler mapper,
            final AppFeatureSource repository,
            final AnalyticsLogger useCase
    ) {
        // Arguments pass straight through in the order the HomeCreditStatusViewModel constructor
        // declares them.
        return new HomeCreditStatusViewModel(
                scope,
                state,
                config,
                session,
                mapper,
                repository,
                useCase
        );
    }
}
