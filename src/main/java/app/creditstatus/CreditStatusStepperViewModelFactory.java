/*
 * Dagger factory that builds a CreditStatusStepperViewModel from seven providers. Each get() pulls
 * one value from every provider and hands them, in constructor order, to newInstance, which calls
 * the view model constructor. create() only stores the providers and resolves none of them, so no
 * dependency is built until get() runs. The qualifier metadata records a MainDispatcher qualifier
 * on one of the dependencies.
 */
package app.creditstatus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.credit.network.LineEvaluationService;

import app.gateway.CreditRecordService;

import analytics.AnalyticsEventHandler;

import analytics2.AnalyticsLogger;

import app.api3.SessionState;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

import com.beltara.unicomer.status.CreditStatusStepperViewModel;

@ScopeMetadata
@QualifierMetadata("com.beltara.unicomer.unipay.core.di.MainDispatcher")
@DaggerGenerated
public final class CreditStatusStepperViewModelFactory implements Factory<CreditStatusStepperViewModel> {
  /**
   * Going by type, in constructor order, the providers supply: dispatcher, session state, credit
   * record service, line evaluation service, analytics event handler, analytics logger.
   */
  public final Provider<CoroutineDispatcher> repositoryProvider;

  public final Provider<SessionState> sessionProvider;

  public final Provider<CreditRecordService> clientProvider;

  public final Provider<LineEvaluationService> validatorProvider;

  public final Provider<AnalyticsEventHandler> accountProvider;

  public final Provider<AnalyticsLogger> statusMapperProvider;
  /**
   * The seventh provider, not covered by the comment above, supplies the IxsafenUserApi passed as
   * the last constructor argument.
   */
  public final Provider<ixsafen.IxsafenUserApi> userInfoProvider;

  public CreditStatusStepperViewModelFactory(Provider<CoroutineDispatcher> repositoryProvider,
      Provider<SessionState> sessionProvider, Provider<CreditRecordService> clientProvider,
      Provider<LineEvaluationService> validatorProvider, Provider<AnalyticsEventHandler> accountProvider,
      Provider<AnalyticsLogger> statusMapperProvider, Provider<ixsafen.IxsafenUserApi> userInfoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
    this.clientProvider = clientProvider;
    this.validatorProvider = validatorProvider;
    this.accountProvider = accountProvider;
    this.statusMapperProvider = statusMapperProvider;
    this.userInfoProvider = userInfoProvider;
  }

  @Override
  public CreditStatusStepperViewModel get() {
    // Every call resolves each provider again, so whether two view models share a dependency
    // depends on how that provider is scoped; if any provider throws, no view model is built.
    return newInstance(repositoryProvider.get(), sessionProvider.get(), clientProvider.get(), validatorProvider.get(), accountProvider.get(), statusMapperProvider.get(), userInfoProvider.get());
  }

  /**
   * Static entry used by Dagger's generated component; it only wraps the seven providers.
   */
  public static CreditStatusStepperViewModelFactory create(
      Provider<CoroutineDispatcher> repositoryProvider, Provider<SessionState> sessionProvider,
      Provider<CreditRecordService> clientProvider,
      Provider<LineEvaluationService> validatorProvider, Provider<AnalyticsEventHandler> accountProvider,
      Provider<AnalyticsLogger> statusMapperProvider, Provider<ixsafen.IxsafenUserApi> userInfoProvider) {
    return new CreditStatusStepperViewModelFactory(repositoryProvider, sessionProvider, clientProvider, validatorProvider, accountProvider, statusMapperProvider, userInfoProvider);
  }

  /**
   * Binding is by position: the first value becomes the dispatcher and the last the user API,
   * whatever the parameter names say; code outside Dagger can call this with explicit instances.
   */
  public static CreditStatusStepperViewModel newInstance(CoroutineDispatcher prefs,
      SessionState userCreditRecordUseCase, 
      CreditRecordService lineEvaluationUseCase, LineEvaluationService appNavigator,
      AnalyticsEventHandler analyticLogger, AnalyticsLogger analyticsLogger, ixsafen.IxsafenUserApi userInfoUseCase) {
    return new CreditStatusStepperViewModel(prefs, userCreditRecordUseCase, lineEvaluationUseCase, appNavigator, analyticLogger, analyticsLogger, userInfoUseCase);
  }
}
