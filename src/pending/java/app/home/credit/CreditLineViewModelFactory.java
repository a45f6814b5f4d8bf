/*
 * Builds HomeCreditLineViewModel instances from seven injected dependencies held as providers. The
 * constructor or create() stores the providers. get() resolves each one in field order and hands
 * the values to newInstance, which passes them straight to the view-model constructor. Callers
 * that already hold the resolved values can call newInstance directly and skip the providers.
 */
package app.home.credit;

import Ti.h_2;

import analytics.AnalyticsEventHandler;

import app.api.PaymentsEmmaApi;
import app.api3.SessionState;
import app.customer.data.UserCreditInformationApi;
import app.datasources.StatusSource;
import app.datasources.ValueCheckSource;

import com.beltara.unicomer.unipay.home.home.HomeCreditLineViewModel;

@Ti.e_2
@Ti.r_2("com.beltara.unicomer.unipay.core.di.MainDispatcher")
@Ti.s_2
public final class CreditLineViewModelFactory implements h_2<HomeCreditLineViewModel> {

    /**
     * All seven provider fields are public, final and set once by the constructor. Their names do
     * not follow the types they supply: for example, coreProvider yields SessionState and
     * settingsProvider yields UserCreditInformationApi.
     */
    public final el.c_2<SessionState> coreProvider;
    public final el.c_2<UserCreditInformationApi> settingsProvider;
    public final el.c_2<bm.N_2> scopeProvider;
    public final el.c_2<AnalyticsEventHandler> mapperProvider;
    public final el.c_2<PaymentsEmmaApi> useCaseProvider;
    public final el.c_2<StatusSource> repositoryProvider;
    public final el.c_2<ValueCheckSource> dataSourceProvider;

    /**
     * The constructor stores each provider as given, without null checks. A null provider
     * therefore fails only later, when get() calls it.
     */
    public CreditLineViewModelFactory(
            final el.c_2<SessionState> coreProvider,
            final el.c_2<UserCreditInformationApi> settingsProvider,
            final el.c_2<bm.N_2> scopeProvider,
            final el.c_2<AnalyticsEventHandler> mapperProvider,
            final el.c_2<PaymentsEmmaApi> useCaseProvider,
            final el.c_2<StatusSource> repositoryProvider,
            final el.c_2<ValueCheckSource> dataSourceProvider
    ) {
        this.coreProvider = coreProvider;
        this.settingsProvider = settingsProvider;
        this.scopeProvider = scopeProvider;
        this.mapperProvider = mapperProvider;
        this.useCaseProvider = useCaseProvider;
        this.repositoryProvider = repositoryProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    /**
     * Java evaluates the arguments left to right, so the providers are called in field order, from
     * coreProvider to dataSourceProvider. If a provider throws, the ones after it are not called
     * and no view model is built.
     */
    @Override
    public HomeCreditLineViewModel get() {
        // Every provider is resolved on each call, so each get() returns a new view model. The
        // argument order must match the HomeCreditLineViewModel constructor.
        return newInstance(
                coreProvider.get(),
                settingsProvider.get(),
                scopeProvider.get(),
                mapperProvider.get(),
                useCaseProvider.get(),
                repositoryProvider.get(),
                dataSourceProvider.get()
        );
    }

    /**
     * Static entry point equivalent to the constructor. The parameter order is the same as the
     * fields.
     */
    public static CreditLineViewModelFactory create(
            final el.c_2<SessionState> coreProvider,
            final el.c_2<UserCreditInformationApi> settingsProvider,
            final el.c_2<bm.N_2> scopeProvider,
            final el.c_2<AnalyticsEventHandler> mapperProvider,
            final el.c_2<PaymentsEmmaApi> useCaseProvider,
            final el.c_2<StatusSource> repositoryProvider,
            final el.c_2<ValueCheckSource> dataSourceProvider
    ) {
        // Each call builds a separate factory, and nothing is cached here. Two factories made from
        // the same providers stay independent of each other.
        return new CreditLineViewModelFactory(
                coreProvider,
                settingsProvider,
                scopeProvider,
                mapperProvider,
                useCaseProvider,
                repositoryProvider,
                dataSourceProvider
        );
    }

    /**
     * Constructs directly from already-resolved values and bypasses the providers. The parameters
     * are passed in the same order as in get().
     */
    public static HomeCreditLineViewModel newInstance(
            final SessionState core,
            final UserCreditInformationApi settings,
            final bm.N_2 scope,
            final AnalyticsEventHandler mapper,
            final PaymentsEmmaApi useCase,
            final StatusSource repository,
            final ValueCheckSource dataSource
    ) {
        // The seven values go to the constructor unchanged and unchecked. Swapping two arguments
        // of the same type would still compile but would wire the view model wrongly.
        return new HomeCreditLineViewModel(
                core,
                settings,
                scope,
                mapper,
                useCase,
                repository,
                dataSource
        );
    }
}
