/*
 * Creates HomeStatusReapplicationViewModel from four dependencies. The constructor or create
 * stores one c_2 holder per dependency. get() reads each holder and hands the values to
 * newInstance, which calls the ViewModel constructor in the same positional order. Every get()
 * call yields a new ViewModel.
 */
package app.home.credit;

import Ti.h_2;

import app.api.ReapplicationUseCase;
import app.api.StatusUseCase;
import app.credit.CreditStatusUseCase;
import bm.N_2;
import el.c_2;

import com.beltara.unicomer.unipay.home.home.HomeStatusReapplicationViewModel;

@Ti.e_2
@Ti.r_2("com.beltara.unicomer.unipay.core.di.MainDispatcher")
@Ti.s_2
public final class HomeStatusReapplicationViewModelFactory implements h_2<HomeStatusReapplicationViewModel> {
  public final c_2<N_2> coroutineDispatcherProvider;

  public final c_2<ReapplicationUseCase> reapplicationProvider;

  public final c_2<CreditStatusUseCase> mainDispatcherProvider;

  public final c_2<StatusUseCase> statusProvider;

  public HomeStatusReapplicationViewModelFactory(
      c_2<N_2> coroutineDispatcherProvider,
      c_2<ReapplicationUseCase> reapplicationProvider,
      c_2<CreditStatusUseCase> mainDispatcherProvider, c_2<StatusUseCase> statusProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.reapplicationProvider = reapplicationProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.statusProvider = statusProvider;
  }

  @Override
  public HomeStatusReapplicationViewModel get() {
    // The holders are read in field order and passed by position, so swapping two arguments of the
    // same type would compile yet reach the wrong parameter.
    return newInstance(coroutineDispatcherProvider.get(), reapplicationProvider.get(), mainDispatcherProvider.get(), statusProvider.get());
  }

  public static HomeStatusReapplicationViewModelFactory create(
      c_2<N_2> coroutineDispatcherProvider,
      c_2<ReapplicationUseCase> reapplicationProvider,
      c_2<CreditStatusUseCase> mainDispatcherProvider, c_2<StatusUseCase> statusProvider) {
    return new HomeStatusReapplicationViewModelFactory(coroutineDispatcherProvider, reapplicationProvider, mainDispatcherProvider, statusProvider);
  }

  /**
   * Builds the ViewModel straight from ready values, without holders, for callers that already
   * hold all four objects.
   */
  public static HomeStatusReapplicationViewModel newInstance(
      N_2 coroutineDispatcher, ReapplicationUseCase reapplication,
      CreditStatusUseCase mainDispatcher, StatusUseCase status) {
    return new HomeStatusReapplicationViewModel(coroutineDispatcher, reapplication, mainDispatcher, status);
  }
}
