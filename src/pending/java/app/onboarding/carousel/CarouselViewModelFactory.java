package app.onboarding.carousel;

import analytics.AppNavigator;

import app.carousel.CarouselApi;

import com.beltara.unicomer.unipay.onboarding.registration.carousel.CarouselViewModel;

import app.api3.SessionState;

/**
 * Builds a new CarouselViewModel on every get(); none of the three dependencies is cached here.
 */
@Ti.e_2
@Ti.r_2
@Ti.s_2
public final class CarouselViewModelFactory implements Ti.h_2<CarouselViewModel> {
  public final el.c_2<CarouselApi> repositoryProvider;

  public final el.c_2<SessionState> useCaseProvider;

  public final el.c_2<AppNavigator> settingsProvider;

  public CarouselViewModelFactory(el.c_2<CarouselApi> repositoryProvider,
      el.c_2<SessionState> useCaseProvider, el.c_2<AppNavigator> settingsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public CarouselViewModel get() {
    // Argument order must match newInstance and the CarouselViewModel constructor; the three types
    // differ, so a swap fails to compile.
    return newInstance(repositoryProvider.get(), useCaseProvider.get(), settingsProvider.get());
  }

  public static CarouselViewModelFactory create(el.c_2<CarouselApi> repositoryProvider,
      el.c_2<SessionState> useCaseProvider, el.c_2<AppNavigator> settingsProvider) {
    return new CarouselViewModelFactory(repositoryProvider, useCaseProvider, settingsProvider);
  }

  /**
   * Lets callers supply the dependencies directly, without providers.
   */
  public static CarouselViewModel newInstance(CarouselApi repository, SessionState useCase,
      AppNavigator settings) {
    return new CarouselViewModel(repository, useCase, settings);
  }
}
