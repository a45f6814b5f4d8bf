package analytics;

import com.beltara.unicomer.unipay.core.helpers.NavigationActivityViewModel;

import config.AppConfig;

import domain.NavigationInteractor;
import domain.UserInteractor;

import preferences.AppPreferences;

import session.SessionRepository;

@Ti.e_2
@Ti.r_2
@Ti.s_2
public final class NavigationViewModelFactory implements Ti.h_2<NavigationActivityViewModel> {

    public final el.c_2<SessionRepository> sessionRepositoryProvider;

    public final el.c_2<AppPreferences> preferencesProvider;

    public final el.c_2<AppNavigator> navigatorProvider;

    public final el.c_2<NavigationInteractor> navigationInteractorProvider;

    public final el.c_2<UserInteractor> userInteractorProvider;

    public final el.c_2<AppConfig> appConfigProvider;

    public NavigationViewModelFactory(el.c_2<SessionRepository> sessionRepositoryProvider,
    el.c_2<AppPreferences> preferencesProvider,
    el.c_2<AppNavigator> navigatorProvider,
    el.c_2<NavigationInteractor> navigationInteractorProvider,
    el.c_2<UserInteractor> userInteractorProvider,
    el.c_2<AppConfig> appConfigProvider) {
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
        this.navigatorProvider = navigatorProvider;
        this.navigationInteractorProvider = navigationInteractorProvider;
        this.userInteractorProvider = userInteractorProvider;
        this.appConfigProvider = appConfigProvider;
    }

    @Override()
    public NavigationActivityViewModel get() {
        return new NavigationActivityViewModel(sessionRepositoryProvider.get(), preferencesProvider.get(),
                navigatorProvider.get(), navigationInteractorProvider.get(), userInteractorProvider.get(),
                appConfigProvider.get());
    }

    /**
     * Only wraps the providers; nothing is read until get() runs.
     */
    public static NavigationViewModelFactory create(el.c_2<SessionRepository> sessionRepositoryProvider,
    el.c_2<AppPreferences> preferencesProvider,
    el.c_2<AppNavigator> navigatorProvider,
    el.c_2<NavigationInteractor> navigationInteractorProvider,
    el.c_2<UserInteractor> userInteractorProvider,
    el.c_2<AppConfig> appConfigProvider) {
        return new NavigationViewModelFactory(sessionRepositoryProvider, preferencesProvider, navigatorProvider,
                navigationInteractorProvider, userInteractorProvider, appConfigProvider);
    }

    /**
     * Builds directly from ready values, bypassing the providers.
     */
    public static NavigationActivityViewModel newInstance(SessionRepository sessionRepository,
    AppPreferences preferences,
    AppNavigator navigator,
    NavigationInteractor navigationInteractor,
    UserInteractor userInteractor,
    AppConfig appConfig) {
        return new NavigationActivityViewModel(sessionRepository, preferences, navigator, navigationInteractor,
                userInteractor, appConfig);
    }
}
