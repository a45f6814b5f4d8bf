package viewmodel.factory;

import analytics.AppNavigator;
import analytics.StringFetcher;
import app.api.AccessTokenApi;
import app.api3.SessionState;
import app.datasources.AppFeatureSource;
import app.datasources.StatusSourceB;
import app.gateway.FirebaseTokenService;
import dispatchers.CoroutineDispatcher;
import login.viewmodel.LoginOneViewModel;
import ixsafen.IxsafenUserApi;

import factories.ComponentMarker;
import factories.DaggerGenerated;
import factories.Factory;
import factories.Metadata;

/**
 * Dagger factory that holds no view model itself. Every get() call builds a new LoginOneViewModel
 * from the nine providers.
 */
@ComponentMarker
@Metadata({
  "com.beltara.unicomer.unipay.core.di.MainDispatcher"
})
@DaggerGenerated
public final class LoginOneViewModelFactory implements Factory<LoginOneViewModel> {
  // Each field is read only in get(). Its generic type, not its name, decides which constructor
  // argument it fills.
  public final providers.Provider2<SessionState> configProvider;

  public final providers.Provider2<CoroutineDispatcher> userRepositoryProvider;

  public final providers.Provider2<IxsafenUserApi> pinProvider;

  public final providers.Provider2<FirebaseTokenService> sessionProvider;

  public final providers.Provider2<AccessTokenApi> stringsProvider;

  public final providers.Provider2<AppNavigator> dispatcherProvider;

  public final providers.Provider2<AppFeatureSource> navigatorProvider;

  public final providers.Provider2<StringFetcher> analyticsProvider;

  public final providers.Provider2<StatusSourceB> resourcesProvider;

  public LoginOneViewModelFactory(providers.Provider2<SessionState> configProvider,
      providers.Provider2<CoroutineDispatcher> userRepositoryProvider,
      providers.Provider2<IxsafenUserApi> pinProvider, providers.Provider2<FirebaseTokenService> sessionProvider,
      providers.Provider2<AccessTokenApi> stringsProvider, providers.Provider2<AppNavigator> dispatcherProvider,
      providers.Provider2<AppFeatureSource> navigatorProvider,
      providers.Provider2<StringFetcher> analyticsProvider,
      providers.Provider2<StatusSourceB> resourcesProvider) {
    // The constructor only stores the providers and calls none of them, so no dependency is
    // resolved until get() runs.
    this.configProvider = configProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.pinProvider = pinProvider;
    this.sessionProvider = sessionProvider;
    this.stringsProvider = stringsProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public LoginOneViewModel get() {
    // Each call asks every provider again, so whether dependencies are shared depends on the
    // providers' own scoping. The argument order must match newInstance.
    return newInstance(configProvider.get(), userRepositoryProvider.get(), pinProvider.get(), sessionProvider.get(), stringsProvider.get(), dispatcherProvider.get(), navigatorProvider.get(), analyticsProvider.get(), resourcesProvider.get());
  }

  // Behaves the same as calling the constructor directly.
  public static LoginOneViewModelFactory create(providers.Provider2<SessionState> configProvider,
      providers.Provider2<CoroutineDispatcher> userRepositoryProvider,
      providers.Provider2<IxsafenUserApi> pinProvider, providers.Provider2<FirebaseTokenService> sessionProvider,
      providers.Provider2<AccessTokenApi> stringsProvider, providers.Provider2<AppNavigator> dispatcherProvider,
      providers.Provider2<AppFeatureSource> navigatorProvider,
      providers.Provider2<StringFetcher> analyticsProvider,
      providers.Provider2<StatusSourceB> resourcesProvider) {
    return new LoginOneViewModelFactory(configProvider, userRepositoryProvider, pinProvider, sessionProvider, stringsProvider, dispatcherProvider, navigatorProvider, analyticsProvider, resourcesProvider);
  }

  // Builds the view model from values already in hand, without providers. The parameter order must
  // match LoginOneViewModel's constructor.
  public static LoginOneViewModel newInstance(SessionState config,
      CoroutineDispatcher userRepository, IxsafenUserApi pinRepository,
      FirebaseTokenService session, AccessTokenApi strings, AppNavigator dispatcher,
      AppFeatureSource navigator, StringFetcher analytics, StatusSourceB resources) {
    return new LoginOneViewModel(config, userRepository, pinRepository, session, strings, dispatcher, navigator, analytics, resources);
  }
}
