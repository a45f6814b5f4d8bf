package app.home.credit;

import Ti.h_2;

import analytics.AppNavigator;

import analytics2.AnalyticsLogger;

import app.api3.SessionState;
import app.datasources.AppFeatureSource;
import app.gateway.DocumentCreditStatusService;

import com.beltara.unicomer.unipay.home.home.HomeCreditStatusViewModel;

import ixsafen.IxsafenUserApi;

@Ti.e_2
@Ti.r_2("com.beltara.unicomer.unipay.core.di.MainDispatcher")
@Ti.s_2
public final class CreditStatusViewModelFactory implements h_2<HomeCreditStatusViewModel> {

    public final el.c_2<bm.N_2> scopeProvider;
    public final el.c_2<IxsafenUserApi> stateProvider;
    public final el.c_2<DocumentCreditStatusService> configProvider;
    public final el.c_2<SessionState> sessionProvider;
    public final el.c_2<AppNavigator> mapperProvider;
    public final el.c_2<AppFeatureSource> repositoryProvider;
    public final el.c_2<AnalyticsLogger> useCaseProvider;

    public CreditStatusViewModelFactory(
            final el.c_2<bm.N_2> scopeProvider,
            final el.c_2<IxsafenUserApi> stateProvider,
            final el.c_2<DocumentCreditStatusService> configProvider,
            final el.c_2<SessionState> sessionProvider,
            final el.c_2<AppNavigator> mapperProvider,
            final el.c_2<AppFeatureSource> repositoryProvider,
            final el.c_2<AnalyticsLogger> useCaseProvider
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
        // Each call resolves all providers again and returns a new view model. The order must
        // match the HomeCreditStatusViewModel constructor.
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
     * Static equivalent of the constructor, with identical parameter order.
     */
    public static CreditStatusViewModelFactory create(
            final el.c_2<bm.N_2> scopeProvider,
            final el.c_2<IxsafenUserApi> stateProvider,
            final el.c_2<DocumentCreditStatusService> configProvider,
            final el.c_2<SessionState> sessionProvider,
            final el.c_2<AppNavigator> mapperProvider,
            final el.c_2<AppFeatureSource> repositoryProvider,
            final el.c_2<AnalyticsLogger> useCaseProvider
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
     * Builds from already-resolved values without any provider. The parameter order follows get().
     */
    public static HomeCreditStatusViewModel newInstance(
            final bm.N_2 scope,
            final IxsafenUserApi state,
            final DocumentCreditStatusService config,
            final SessionState session,
            final AppNavigator mapper,
            final AppFeatureSource repository,
            final AnalyticsLogger useCase
    ) {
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
