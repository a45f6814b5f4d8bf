/*
 * Builds LoginOneViewModel instances for Dagger from nine javax.inject providers. create only
 * wraps the providers in a factory without resolving them. get pulls one value from each provider
 * in a fixed order and hands them to newInstance, which calls the view model constructor directly.
 * The factory holds no state beyond the providers, so each get call produces a new view model.
 */
package viewmodel.factory;

import analytics.AnalyticsEventHandler;
import analytics.StringFetcher;
import app.api.AccessTokenApi;
import app.api3.SessionState;
import app.datasources.AppFeatureSource;
import app.datasources.StatusSourceB;
import app.gateway.FirebaseTokenService;
import kotlinx.coroutines.CoroutineDispatcher;
import login.viewmodel.LoginOneViewModel;
import ixsafen.IxsafenUserApi;

import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;

@ScopeMetadata
@QualifierMetadata({
  "com.beltara.unicomer.unipay.core.di.MainDispatcher"
})
@DaggerGenerated
public final class LoginOneViewModelFactory implements Factory<LoginOneViewModel> {
  // Providers are matched to constructor parameters by position, not by name; configProvider
  // supplies the SessionState that becomes the first constructor argument.
  public final javax.inject.Provider<SessionState> configProvider;

  public final javax.inject.Provider<CoroutineDispatcher> userRepositoryProvider;

  public final javax.inject.Provider<IxsafenUserApi> pinProvider;

  public final javax.inject.Provider<FirebaseTokenService> sessionProvider;

  public final javax.inject.Provider<AccessTokenApi> stringsProvider;

  public final javax.inject.Provider<AnalyticsEventHandler> dispatcherProvider;

  public final javax.inject.Provider<AppFeatureSource> navigatorProvider;

  public final javax.inject.Provider<StringFetcher> analyticsProvider;

  public final javax.inject.Provider<StatusSourceB> resourcesProvider;

  // Only stores the providers; none is queried here, so resolving the dependencies is deferred
  // until get runs.
  public LoginOneViewModelFactory(javax.inject.Provider<SessionState> configProvider,
      javax.inject.Provider<CoroutineDispatcher> userRepositoryProvider,
      javax.inject.Provider<IxsafenUserApi> pinProvider, javax.inject.Provider<FirebaseTokenService> sessionProvider,
      javax.inject.Provider<AccessTokenApi> stringsProvider, javax.inject.Provider<AnalyticsEventHandler> dispatcherProvider,
      javax.inject.Provider<AppFeatureSource> navigatorProvider,
      javax.inject.Provider<StringFetcher> analyticsProvider,
      javax.inject.Provider<StatusSourceB> resourcesProvider) {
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
    // Each provider's get runs on every call, left to right in parameter order; whether the same
    // dependency object comes back each time depends on how that provider is scoped.
    return newInstance(configProvider.get(), userRepositoryProvider.get(), pinProvider.get(), sessionProvider.get(), stringsProvider.get(), dispatcherProvider.get(), navigatorProvider.get(), analyticsProvider.get(), resourcesProvider.get());
  }

  // Static equivalent of the constructor; no provider is resolved yet.
  public static LoginOneViewModelFactory create(javax.inject.Provider<SessionState> configProvider,
      javax.inject.Provider<CoroutineDispatcher> userRepositoryProvider,
      javax.inject.Provider<IxsafenUserApi> pinProvider, javax.inject.Provider<FirebaseTokenService> sessionProvider,
      javax.inject.Provider<AccessTokenApi> stringsProvider, javax.inject.Provider<AnalyticsEventHandler> dispatcherProvider,
      javax.inject.Provider<AppFeatureSource> navigatorProvider,
      javax.inject.Provider<StringFetcher> analyticsProvider,
      javax.inject.Provider<StatusSourceB> resourcesProvider) {
    return new LoginOneViewModelFactory(configProvider, userRepositoryProvider, pinProvider, sessionProvider, stringsProvider, dispatcherProvider, navigatorProvider, analyticsProvider, resourcesProvider);
  }

  // Lets callers that already hold the nine dependencies build the view model without providers;
  // the argument order must match LoginOneViewModel's constructor.
  public static LoginOneViewModel newInstance(SessionState config,
      CoroutineDispatcher userRepository, IxsafenUserApi pinRepository,
      FirebaseTokenService session, AccessTokenApi strings, AnalyticsEventHandler dispatcher,
      AppFeatureSource navigator, StringFetcher analytics, StatusSourceB resources) {
    return new LoginOneViewModel(config, userRepository, pinRepository, session, strings, dispatcher, navigator, analytics, resources);
  }
}
