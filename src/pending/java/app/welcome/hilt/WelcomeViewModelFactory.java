package app.welcome.hilt;

import analytics.AppNavigator;
import analytics.TokenSource;

import app.di.internal.ComponentMarker;
import app.di.internal.DaggerGenerated;
import app.di.internal.Factory;
import app.di.internal.Metadata;

import app.coroutines.CoroutineDispatcher;

import com.beltara.unicomer.unipay.welcome.WelcomeViewModel;

import app.di.provider.Provider2;

import app.country.GetCountryCodeFromBuildUseCase;
import app.country.GetEnabledCountriesUseCase;

import app.configuration.GetAppConfigurationUseCase;

import app.api3.SessionState;

import app.factory.EligibilityCheck;
import app.factory.KeyedTimestampStore;

import analytics2.AnalyticsLogger;

/**
 * Builds WelcomeViewModel from ten providers. Each provider is identified by its type parameter.
 */
@ComponentMarker
@Metadata("com.beltara.unicomer.unipay.core.di.MainDispatcher")
@DaggerGenerated
public final class WelcomeViewModelFactory implements Factory<WelcomeViewModel> {
  public final Provider2<AppNavigator> savedStateProvider;

  public final Provider2<CoroutineDispatcher> dispatcherProvider;

  public final Provider2<GetEnabledCountriesUseCase> userRepositoryProvider;

  public final Provider2<GetCountryCodeFromBuildUseCase> sessionRepositoryProvider;

  public final Provider2<TokenSource> navigatorProvider;

  public final Provider2<SessionState> configRepositoryProvider;

  public final Provider2<GetAppConfigurationUseCase> analyticsProvider;

  public final Provider2<KeyedTimestampStore> localeProvider;

  public final Provider2<EligibilityCheck> storageProvider;

  public final Provider2<AnalyticsLogger> resourceProvider;

  /**
   * The providers are taken in the same order that newInstance takes values.
   */
  public WelcomeViewModelFactory(Provider2<AppNavigator> savedStateProvider,
      Provider2<CoroutineDispatcher> dispatcherProvider,
      Provider2<GetEnabledCountriesUseCase> userRepositoryProvider,
      Provider2<GetCountryCodeFromBuildUseCase> sessionRepositoryProvider,
      Provider2<TokenSource> navigatorProvider,
      Provider2<SessionState> configRepositoryProvider,
      Provider2<GetAppConfigurationUseCase> analyticsProvider,
      Provider2<KeyedTimestampStore> localeProvider, Provider2<EligibilityCheck> storageProvider,
      Provider2<AnalyticsLogger> resourceProvider) {
    this.savedStateProvider = savedStateProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.localeProvider = localeProvider;
    this.storageProvider = storageProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public WelcomeViewModel get() {
    // Each call asks every provider once and builds a new view model. Whether inputs are shared
    // between view models depends on how each provider is scoped.
    return newInstance(savedStateProvider.get(), dispatcherProvider.get(), userRepositoryProvider.get(), sessionRepositoryProvider.get(), navigatorProvider.get(), configRepositoryProvider.get(), analyticsProvider.get(), localeProvider.get(), storageProvider.get(), resourceProvider.get());
  }

  /**
   * Only stores the providers. Nothing is resolved until get() is called.
   */
  public static WelcomeViewModelFactory create(Provider2<AppNavigator> savedStateProvider,
      Provider2<CoroutineDispatcher> dispatcherProvider,
      Provider2<GetEnabledCountriesUseCase> userRepositoryProvider,
      Provider2<GetCountryCodeFromBuildUseCase> sessionRepositoryProvider,
      Provider2<TokenSource> navigatorProvider,
      Provider2<SessionState> configRepositoryProvider,
      Provider2<GetAppConfigurationUseCase> analyticsProvider,
      Provider2<KeyedTimestampStore> localeProvider, Provider2<EligibilityCheck> storageProvider,
      Provider2<AnalyticsLogger> resourceProvider) {
    return new WelcomeViewModelFactory(savedStateProvider, dispatcherProvider, userRepositoryProvider, sessionRepositoryProvider, navigatorProvider, configRepositoryProvider, analyticsProvider, localeProvider, storageProvider, resourceProvider);
  }

  /**
   * Argument order must match the WelcomeViewModel constructor. All ten types differ, so a
   * mismatched order fails to compile instead of passing the wrong object.
   */
  public static WelcomeViewModel newInstance(AppNavigator savedStateProvider,
      CoroutineDispatcher dispatcherProvider, GetEnabledCountriesUseCase userRepositoryProvider,
      GetCountryCodeFromBuildUseCase sessionRepositoryProvider, TokenSource navigatorProvider,
      SessionState configRepositoryProvider, GetAppConfigurationUseCase analyticsProvider,
      KeyedTimestampStore localeProvider, EligibilityCheck storageProvider,
      AnalyticsLogger resourceProvider) {
    return new WelcomeViewModel(savedStateProvider, dispatcherProvider, userRepositoryProvider, sessionRepositoryProvider, navigatorProvider, configRepositoryProvider, analyticsProvider, localeProvider, storageProvider, resourceProvider);
  }
}
