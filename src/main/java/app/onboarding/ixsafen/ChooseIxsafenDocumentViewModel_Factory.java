/*
 * Dagger factory for ChooseIxsafenDocumentViewModel. It holds six providers, one per constructor
 * dependency, with the coroutine dispatcher qualified as the main dispatcher. get() resolves every
 * provider at call time and passes the results to newInstance, so each call yields a new view
 * model. create and newInstance are static entry points: the first wraps providers without
 * resolving them, the second builds a view model from instances the caller already holds.
 */
package app.onboarding.ixsafen;

import analytics.AnalyticsEventHandler;

import app.api3.SessionState;

import com.beltara.unicomer.unipay.onboarding.registration.chooseIxsafenDocument.ChooseIxsafenDocumentViewModel;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ixsafen.IxsafenDocumentsApi;
import ixsafen.IxsafenStatusByIdApi;
import ixsafen.IxsafenTokenWithIdsApi;

/**
 * The qualifier string selects which CoroutineDispatcher binding fills mainDispatcherProvider when
 * several dispatchers exist in the graph.
 */
@ScopeMetadata
@QualifierMetadata("com.beltara.unicomer.unipay.core.di.MainDispatcher")
@DaggerGenerated
public final class ChooseIxsafenDocumentViewModel_Factory implements Factory<ChooseIxsafenDocumentViewModel> {
  public final Provider<CoroutineDispatcher> mainDispatcherProvider;

  /**
   * Supplies the IxsafenDocumentsApi passed as the second constructor argument; the remaining
   * fields map to arguments by type, not by their names.
   */
  public final Provider<IxsafenDocumentsApi> ixsafenRepositoryProvider;

  public final Provider<IxsafenTokenWithIdsApi> trackerProvider;

  public final Provider<SessionState> navigatorProvider;

  public final Provider<IxsafenStatusByIdApi> configProvider;

  public final Provider<AnalyticsEventHandler> sessionProvider;

  public ChooseIxsafenDocumentViewModel_Factory(
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<IxsafenDocumentsApi> ixsafenRepositoryProvider,
      Provider<IxsafenTokenWithIdsApi> trackerProvider,
      Provider<SessionState> navigatorProvider, Provider<IxsafenStatusByIdApi> configProvider,
      Provider<AnalyticsEventHandler> sessionProvider) {
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.ixsafenRepositoryProvider = ixsafenRepositoryProvider;
    this.trackerProvider = trackerProvider;
    this.navigatorProvider = navigatorProvider;
    this.configProvider = configProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ChooseIxsafenDocumentViewModel get() {
    // Argument order follows the view model constructor: dispatcher, IxsafenDocumentsApi,
    // IxsafenTokenWithIdsApi, SessionState, IxsafenStatusByIdApi, then AnalyticsEventHandler.
    return newInstance(mainDispatcherProvider.get(), ixsafenRepositoryProvider.get(), trackerProvider.get(), navigatorProvider.get(), configProvider.get(), sessionProvider.get());
  }

  public static ChooseIxsafenDocumentViewModel_Factory create(
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<IxsafenDocumentsApi> ixsafenRepositoryProvider,
      Provider<IxsafenTokenWithIdsApi> trackerProvider,
      Provider<SessionState> navigatorProvider, Provider<IxsafenStatusByIdApi> configProvider,
      Provider<AnalyticsEventHandler> sessionProvider) {
    return new ChooseIxsafenDocumentViewModel_Factory(mainDispatcherProvider, ixsafenRepositoryProvider, trackerProvider, navigatorProvider, configProvider, sessionProvider);
  }

  /**
   * Usable without any providers, for example when a caller already holds each dependency and only
   * needs the construction step.
   */
  public static ChooseIxsafenDocumentViewModel newInstance(CoroutineDispatcher mainDispatcher,
      IxsafenDocumentsApi ixsafenRepository, IxsafenTokenWithIdsApi tracker, SessionState navigator,
      IxsafenStatusByIdApi config, AnalyticsEventHandler session) {
    return new ChooseIxsafenDocumentViewModel(mainDispatcher, ixsafenRepository, tracker, navigator, config, session);
  }
}
