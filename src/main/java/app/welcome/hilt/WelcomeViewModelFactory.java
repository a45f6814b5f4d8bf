/*
 * Builds WelcomeViewModel from ten providers. The constructor and create only store the providers,
 * so nothing is resolved at wiring time. Each get call asks every provider for one value and hands
 * the ten values to newInstance, which passes them unchanged to the WelcomeViewModel constructor.
 * Field and parameter names do not describe their types, so the order of arguments, not the names,
 * is what ties each value to its constructor slot. The constructor, create, get and newInstance
 * must all keep the same order.
 */
package app.welcome.hilt;

import analytics.AnalyticsEventHandler;
import analytics.TokenSource;

import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import com.beltara.unicomer.unipay.welcome.WelcomeViewModel;

import javax.inject.Provider;

import country.GetCountryCodeFromBuildUseCase;
import app.countries.GetEnabledCountriesUseCase;

import configuration.GetAppConfigurationUseCase;

import app.api3.SessionState;

import app.factory.EligibilityCheck;
import app.factory.KeyedTimestampStore;

import analytics2.AnalyticsLogger;

@ScopeMetadata
@QualifierMetadata("com.beltara.unicomer.unipay.core.di.MainDispatcher")
@DaggerGenerated
public final class WelcomeViewModelFactory implements Factory<WelcomeViewModel> {
  /**
   * Despite its name, supplies the AnalyticsEventHandler, which is the first constructor argument.
   */
  public final Provider<AnalyticsEventHandler> savedStateProvider;

  /**
   * Supplies the coroutine dispatcher, which is the second argument.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Supplies GetEnabledCountriesUseCase, which is the third argument.
   */
  public final Provider<GetEnabledCountriesUseCase> userRepositoryProvider;

  /**
   * Supplies GetCountryCodeFromBuildUseCase, which is the fourth argument.
   */
  public final Provider<GetCountryCodeFromBuildUseCase> sessionRepositoryProvider;

  /**
   * Supplies TokenSource, which is the fifth argument.
   */
  public final Provider<TokenSource> navigatorProvider;

  /**
   * Supplies SessionState, which is the sixth argument.
   */
  public final Provider<SessionState> configRepositoryProvider;

  /**
   * Supplies GetAppConfigurationUseCase, which is the seventh argument.
   */
  public final Provider<GetAppConfigurationUseCase> analyticsProvider;

  /**
   * Supplies KeyedTimestampStore, which is the eighth argument.
   */
  public final Provider<KeyedTimestampStore> localeProvider;

  /**
   * Supplies EligibilityCheck, which is the ninth argument.
   */
  public final Provider<EligibilityCheck> storageProvider;

  /**
   * Supplies AnalyticsLogger, which is the tenth and last argument.
   */
  public final Provider<AnalyticsLogger> resourceProvider;

  public WelcomeViewModelFactory(Provider<AnalyticsEventHandler> savedStateProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<GetEnabledCountriesUseCase> userRepositoryProvider,
      Provider<GetCountryCodeFromBuildUseCase> sessionRepositoryProvider,
      Provider<TokenSource> navigatorProvider,
      Provider<SessionState> configRepositoryProvider,
      Provider<GetAppConfigurationUseCase> analyticsProvider,
      Provider<KeyedTimestampStore> localeProvider, Provider<EligibilityCheck> storageProvider,
      Provider<AnalyticsLogger> resourceProvider) {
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
    // Each provider is queried once per call, in constructor order from savedStateProvider through
    // resourceProvider.
    return newInstance(savedStateProvider.get(), dispatcherProvider.get(), userRepositoryProvider.get(), sessionRepositoryProvider.get(), navigatorProvider.get(), configRepositoryProvider.get(), analyticsProvider.get(), localeProvider.get(), storageProvider.get(), resourceProvider.get());
  }

  public static WelcomeViewModelFactory create(Provider<AnalyticsEventHandler> savedStateProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<GetEnabledCountriesUseCase> userRepositoryProvider,
      Provider<GetCountryCodeFromBuildUseCase> sessionRepositoryProvider,
      Provider<TokenSource> navigatorProvider,
      Provider<SessionState> configRepositoryProvider,
      Provider<GetAppConfigurationUseCase> analyticsProvider,
      Provider<KeyedTimestampStore> localeProvider, Provider<EligibilityCheck> storageProvider,
      Provider<AnalyticsLogger> resourceProvider) {
    return new WelcomeViewModelFactory(savedStateProvider, dispatcherProvider, userRepositoryProvider, sessionRepositoryProvider, navigatorProvider, configRepositoryProvider, analyticsProvider, localeProvider, storageProvider, resourceProvider);
  }

  /**
   * Static so callers holding already resolved values can build the view model. Although the
   * parameters carry provider names, they take plain instances.
   */
  public static WelcomeViewModel newInstance(AnalyticsEventHandler savedStateProvider,
      CoroutineDispatcher dispatcherProvider, GetEnabledCountriesUseCase userRepositoryProvider,
      GetCountryCodeFromBuildUseCase sessionRepositoryProvider, TokenSource navigatorProvider,
      SessionState configRepositoryProvider, GetAppConfigurationUseCase analyticsProvider,
      KeyedTimestampStore localeProvider, EligibilityCheck storageProvider,
      AnalyticsLogger resourceProvider) {
    return new WelcomeViewModel(savedStateProvider, dispatcherProvider, userRepositoryProvider, sessionRepositoryProvider, navigatorProvider, configRepositoryProvider, analyticsProvider, localeProvider, storageProvider, resourceProvider);
  }
}
