package app.lansaza;

import analytics.AppNavigator;
import analytics.StringFetcher;

import app.api3.SessionState;

import app.factory.EligibilityCheck;
import app.factory.KeyedTimestampStore;

import appconfig.GetAppConfigurationUseCase;

import com.beltara.unicomer.unipay.fake_splash_screen.LansaZaScreenViewModel;

import coroutines.CoroutineDispatcher;

import countries.GetEnabledCountriesUseCase;

import daggerinternal.DaggerGenerated;
import daggerinternal.Factory;
import daggerinternal.QualifierAnnotation;
import daggerinternal.ScopeAnnotation;

import inject.Provider2;

/**
 * The qualifier string selects a specific CoroutineDispatcher binding rather than any unqualified
 * one.
 */
@ScopeAnnotation
@QualifierAnnotation("com.beltara.unicomer.unipay.core.di.MainDispatcher")
@DaggerGenerated
public final class LansaZaScreenViewModel_Factory implements Factory<LansaZaScreenViewModel> {
  public final Provider2<SessionState> userRepositoryProvider;

  public final Provider2<GetAppConfigurationUseCase> sessionProvider;

  public final Provider2<EligibilityCheck> configProvider;

  public final Provider2<KeyedTimestampStore> deviceProvider;

  public final Provider2<AppNavigator> analyticsProvider;

  public final Provider2<StringFetcher> navigatorProvider;

  public final Provider2<GetEnabledCountriesUseCase> resourcesProvider;

  public final Provider2<CoroutineDispatcher> dispatcherProvider;

  /**
   * Providers are only stored here; nothing is resolved until get() runs.
   */
  public LansaZaScreenViewModel_Factory(
      Provider2<SessionState> userRepositoryProvider,
      Provider2<GetAppConfigurationUseCase> sessionProvider,
      Provider2<EligibilityCheck> configProvider,
      Provider2<KeyedTimestampStore> deviceProvider,
      Provider2<AppNavigator> analyticsProvider,
      Provider2<StringFetcher> navigatorProvider,
      Provider2<GetEnabledCountriesUseCase> resourcesProvider,
      Provider2<CoroutineDispatcher> dispatcherProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
    this.deviceProvider = deviceProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.resourcesProvider = resourcesProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LansaZaScreenViewModel get() {
    // All eight providers are called on every get(), in constructor parameter order, and a new
    // view model is built each time. A provider that throws aborts construction before the view
    // model exists.
    return newInstance(userRepositoryProvider.get(), sessionProvider.get(), configProvider.get(), deviceProvider.get(), analyticsProvider.get(), navigatorProvider.get(), resourcesProvider.get(), dispatcherProvider.get());
  }

  /**
   * Static entry point for the component; it only wraps the providers, so a provider that cannot
   * be satisfied fails later, at get().
   */
  public static LansaZaScreenViewModel_Factory create(
      Provider2<SessionState> userRepositoryProvider,
      Provider2<GetAppConfigurationUseCase> sessionProvider,
      Provider2<EligibilityCheck> configProvider,
      Provider2<KeyedTimestampStore> deviceProvider,
      Provider2<AppNavigator> analyticsProvider,
      Provider2<StringFetcher> navigatorProvider,
      Provider2<GetEnabledCountriesUseCase> resourcesProvider,
      Provider2<CoroutineDispatcher> dispatcherProvider) {
    return new LansaZaScreenViewModel_Factory(userRepositoryProvider, sessionProvider, configProvider, deviceProvider, analyticsProvider, navigatorProvider, resourcesProvider, dispatcherProvider);
  }

  /**
   * Arguments are passed positionally, so their order must match the LansaZaScreenViewModel
   * constructor exactly. Match them by type: SessionState, GetAppConfigurationUseCase,
   * EligibilityCheck, KeyedTimestampStore, AppNavigator, StringFetcher,
   * GetEnabledCountriesUseCase, CoroutineDispatcher.
   */
  public static LansaZaScreenViewModel newInstance(SessionState userRepository,
      GetAppConfigurationUseCase session, EligibilityCheck config, KeyedTimestampStore device,
      AppNavigator analytics, StringFetcher navigator, GetEnabledCountriesUseCase resources,
      CoroutineDispatcher dispatcher) {
    return new LansaZaScreenViewModel(userRepository, session, config, device, analytics, navigator, resources, dispatcher);
  }
}
