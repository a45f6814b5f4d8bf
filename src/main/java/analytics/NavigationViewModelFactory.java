/*
 * Dagger factory that assembles NavigationActivityViewModel from six dependencies: session state,
 * a maintenance-observing use case, an analytics event handler, two availability use cases and an
 * analytics logger. get() reads each provider once per call and passes the values positionally,
 * and newInstance does the same with ready values.
 */
package analytics;

import com.beltara.unicomer.unipay.core.helpers.NavigationActivityViewModel;

import analytics2.AnalyticsLogger;

import app.datasources.IsElvaVelAvailableUseCase;
import app.datasources.IsCashAdvanceAvailableUseCase;

import factory.ObserveAppInMaintenanceUseCase;

import app.api3.SessionState;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class NavigationViewModelFactory implements dagger.internal.Factory<NavigationActivityViewModel> {

    public final javax.inject.Provider<SessionState> sessionRepositoryProvider;

    /**
     * The provider field names do not match what they supply: this one yields
     * ObserveAppInMaintenanceUseCase, navigatorProvider an AnalyticsEventHandler,
     * navigationInteractorProvider and userInteractorProvider the two availability use cases, and
     * appConfigProvider an AnalyticsLogger; go by the types.
     */
    public final javax.inject.Provider<ObserveAppInMaintenanceUseCase> preferencesProvider;

    public final javax.inject.Provider<AnalyticsEventHandler> navigatorProvider;

    public final javax.inject.Provider<IsElvaVelAvailableUseCase> navigationInteractorProvider;

    public final javax.inject.Provider<IsCashAdvanceAvailableUseCase> userInteractorProvider;

    public final javax.inject.Provider<AnalyticsLogger> appConfigProvider;

    /**
     * Constructor, create and newInstance share one parameter order; it is also the order in which
     * get() passes values on to the view model constructor.
     */
    public NavigationViewModelFactory(javax.inject.Provider<SessionState> sessionRepositoryProvider,
    javax.inject.Provider<ObserveAppInMaintenanceUseCase> preferencesProvider,
    javax.inject.Provider<AnalyticsEventHandler> navigatorProvider,
    javax.inject.Provider<IsElvaVelAvailableUseCase> navigationInteractorProvider,
    javax.inject.Provider<IsCashAdvanceAvailableUseCase> userInteractorProvider,
    javax.inject.Provider<AnalyticsLogger> appConfigProvider) {
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
        this.navigatorProvider = navigatorProvider;
        this.navigationInteractorProvider = navigationInteractorProvider;
        this.userInteractorProvider = userInteractorProvider;
        this.appConfigProvider = appConfigProvider;
    }

    @Override()
    public NavigationActivityViewModel get() {
        // Each call asks all six providers again, in declaration order, so every call yields a new
        // view model built from whatever the providers hand back at that moment.
        return new NavigationActivityViewModel(sessionRepositoryProvider.get(), preferencesProvider.get(),
                navigatorProvider.get(), navigationInteractorProvider.get(), userInteractorProvider.get(),
                appConfigProvider.get());
    }

    public static NavigationViewModelFactory create(javax.inject.Provider<SessionState> sessionRepositoryProvider,
    javax.inject.Provider<ObserveAppInMaintenanceUseCase> preferencesProvider,
    javax.inject.Provider<AnalyticsEventHandler> navigatorProvider,
    javax.inject.Provider<IsElvaVelAvailableUseCase> navigationInteractorProvider,
    javax.inject.Provider<IsCashAdvanceAvailableUseCase> userInteractorProvider,
    javax.inject.Provider<AnalyticsLogger> appConfigProvider) {
        return new NavigationViewModelFactory(sessionRepositoryProvider, preferencesProvider, navigatorProvider,
                navigationInteractorProvider, userInteractorProvider, appConfigProvider);
    }

    /**
     * Lets a caller skip the providers entirely and supply the six values; argument order matches
     * the view model constructor exactly.
     */
    public static NavigationActivityViewModel newInstance(SessionState sessionRepository,
    ObserveAppInMaintenanceUseCase preferences,
    AnalyticsEventHandler navigator,
    IsElvaVelAvailableUseCase navigationInteractor,
    IsCashAdvanceAvailableUseCase userInteractor,
    AnalyticsLogger appConfig) {
        return new NavigationActivityViewModel(sessionRepository, preferences, navigator, navigationInteractor,
                userInteractor, appConfig);
    }
}
