/*
 * Creates LansaZaScreenViewModel instances from eight providers, one per constructor argument. The
 * constructor and create only store the providers. Each get call pulls one value from every
 * provider in a fixed order and hands them to newInstance, which calls the view model constructor
 * positionally.
 */
package app.lansaza;

import analytics.AnalyticsEventHandler;
import analytics.StringFetcher;

import app.api3.SessionState;

import app.factory.EligibilityCheck;
import app.factory.KeyedTimestampStore;

import configuration.GetAppConfigurationUseCase;

import com.beltara.unicomer.unipay.fake_splash_screen.LansaZaScreenViewModel;

import kotlinx.coroutines.CoroutineDispatcher;

import app.countries.GetEnabledCountriesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.beltara.unicomer.unipay.core.di.MainDispatcher")
@DaggerGenerated
public final class LansaZaScreenViewModel_Factory implements Factory<LansaZaScreenViewModel> {
  /**
   * Providers are held instead of values, so every get can receive new dependencies unless a
   * provider is scoped.
   */
  public final Provider<SessionState> userRepositoryProvider;

  public final Provider<GetAppConfigurationUseCase> sessionProvider;

  public final Provider<EligibilityCheck> configProvider;

  public final Provider<KeyedTimestampStore> deviceProvider;

  public final Provider<AnalyticsEventHandler> analyticsProvider;

  public final Provider<StringFetcher> navigatorProvider;

  public final Provider<GetEnabledCountriesUseCase> resourcesProvider;

  /**
   * The view model's last constructor argument is whatever dispatcher this provider supplies.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * No null checks are done here; a null provider only fails once get dereferences it.
   */
  public LansaZaScreenViewModel_Factory(
      Provider<SessionState> userRepositoryProvider,
      Provider<GetAppConfigurationUseCase> sessionProvider,
      Provider<EligibilityCheck> configProvider,
      Provider<KeyedTimestampStore> deviceProvider,
      Provider<AnalyticsEventHandler> analyticsProvider,
      Provider<StringFetcher> navigatorProvider,
      Provider<GetEnabledCountriesUseCase> resourcesProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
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
    // The provider order here matches the newInstance parameter order. All eight types differ, so
    // an edit that breaks that order fails to compile rather than silently swapping values.
    return newInstance(userRepositoryProvider.get(), sessionProvider.get(), configProvider.get(), deviceProvider.get(), analyticsProvider.get(), navigatorProvider.get(), resourcesProvider.get(), dispatcherProvider.get());
  }

  /**
   * Static builder for the dependency graph. It stores the providers and calls none of them, so no
   * dependency is created until get runs.
   */
  public static LansaZaScreenViewModel_Factory create(
      Provider<SessionState> userRepositoryProvider,
      Provider<GetAppConfigurationUseCase> sessionProvider,
      Provider<EligibilityCheck> configProvider,
      Provider<KeyedTimestampStore> deviceProvider,
      Provider<AnalyticsEventHandler> analyticsProvider,
      Provider<StringFetcher> navigatorProvider,
      Provider<GetEnabledCountriesUseCase> resourcesProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new LansaZaScreenViewModel_Factory(userRepositoryProvider, sessionProvider, configProvider, deviceProvider, analyticsProvider, navigatorProvider, resourcesProvider, dispatcherProvider);
  }

  /**
   * Arguments are passed positionally, so their order must match the LansaZaScreenViewModel
   * constructor exactly. Match them by type: SessionState, GetAppConfigurationUseCase,
   * EligibilityCheck, KeyedTimestampStore, AnalyticsEventHandler, StringFetcher,
   * GetEnabledCountriesUseCase, CoroutineDispatcher.
   */
  public static LansaZaScreenViewModel newInstance(SessionState userRepository,
      GetAppConfigurationUseCase session, EligibilityCheck config, KeyedTimestampStore device,
      AnalyticsEventHandler analytics, StringFetcher navigator, GetEnabledCountriesUseCase resources,
      CoroutineDispatcher dispatcher) {
    return new LansaZaScreenViewModel(userRepository, session, config, device, analytics, navigator, resources, dispatcher);
  }
}
