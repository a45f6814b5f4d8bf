/*
 * Builds HomeScreenViewModel from seven dependencies. The constructor or create stores one c_2
 * holder per dependency, and get() reads each holder and passes the values to newInstance.
 * newInstance calls the HomeScreenViewModel constructor in that same order, so every get() call
 * produces a new ViewModel instance.
 */
package app.home.credit;

import Ti.h_2;

import analytics.AnalyticsEventHandler;
import app.api3.SessionState;
import app.credit.CreditStatusUseCase;
import app.customer.data.SearchUserStatusApi;
import app.datasources.StatusSourceB;
import bm.N_2;
import el.c_2;
import ixsafen.IxsafenUserApi;

import com.beltara.unicomer.unipay.home.home.HomeScreenViewModel;

@Ti.e_2
@Ti.r_2("com.beltara.unicomer.unipay.core.di.MainDispatcher")
@Ti.s_2
public final class HomeScreenViewModelFactory implements h_2<HomeScreenViewModel> {
  public final c_2<N_2> coroutineDispatcherProvider;

  public final c_2<CreditStatusUseCase> configUseCaseProvider;

  public final c_2<SearchUserStatusApi> loanProvider;

  public final c_2<IxsafenUserApi> profileProvider;

  public final c_2<AnalyticsEventHandler> sessionProvider;

  public final c_2<StatusSourceB> statusProvider;

  public final c_2<SessionState> mainDispatcherProvider;

  /**
   * Each holder is stored as given. Parameter order here matches field order and the order in
   * which get() reads them.
   */
  public HomeScreenViewModelFactory(
      c_2<N_2> coroutineDispatcherProvider,
      c_2<CreditStatusUseCase> configUseCaseProvider,
      c_2<SearchUserStatusApi> loanProvider, c_2<IxsafenUserApi> profileProvider,
      c_2<AnalyticsEventHandler> sessionProvider, c_2<StatusSourceB> statusProvider,
      c_2<SessionState> mainDispatcherProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.configUseCaseProvider = configUseCaseProvider;
    this.loanProvider = loanProvider;
    this.profileProvider = profileProvider;
    this.sessionProvider = sessionProvider;
    this.statusProvider = statusProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public HomeScreenViewModel get() {
    // The holders are read in declaration order, one get() each, and the results are passed by
    // position. Reordering this list or newInstance's parameters would send a value to the wrong
    // slot, and the compiler catches that only when the types differ.
    return newInstance(coroutineDispatcherProvider.get(), configUseCaseProvider.get(), loanProvider.get(), profileProvider.get(), sessionProvider.get(), statusProvider.get(), mainDispatcherProvider.get());
  }

  /**
   * Static form of the constructor that returns a fresh factory on each call rather than a shared
   * one.
   */
  public static HomeScreenViewModelFactory create(
      c_2<N_2> coroutineDispatcherProvider,
      c_2<CreditStatusUseCase> configUseCaseProvider,
      c_2<SearchUserStatusApi> loanProvider, c_2<IxsafenUserApi> profileProvider,
      c_2<AnalyticsEventHandler> sessionProvider, c_2<StatusSourceB> statusProvider,
      c_2<SessionState> mainDispatcherProvider) {
    return new HomeScreenViewModelFactory(coroutineDispatcherProvider, configUseCaseProvider, loanProvider, profileProvider, sessionProvider, statusProvider, mainDispatcherProvider);
  }

  /**
   * Builds the ViewModel directly from ready values, with no holders involved, so a caller that
   * already has the seven objects can skip the factory instance.
   */
  public static HomeScreenViewModel newInstance(N_2 coroutineDispatcher,
      CreditStatusUseCase configUseCase, SearchUserStatusApi loan, IxsafenUserApi profile,
      AnalyticsEventHandler session, StatusSourceB status, SessionState mainDispatcher) {
    return new HomeScreenViewModel(coroutineDispatcher, configUseCase, loan, profile, session, status, mainDispatcher);
  }
}
