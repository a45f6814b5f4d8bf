/*
 * Builds CarouselViewModel instances for dependency injection from three providers: one for the
 * carousel API, one for the session state and one for the analytics handler. The static create
 * method wraps the providers in a factory. Each get call pulls one value from each provider and
 * hands them to newInstance, which only calls the constructor with the arguments in that fixed
 * order.
 */
package app.onboarding.carousel;

import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.Factory;
import analytics.AnalyticsEventHandler;

import app.carousel.CarouselApi;

import com.beltara.unicomer.unipay.onboarding.registration.carousel.CarouselViewModel;

import app.api3.SessionState;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CarouselViewModelFactory implements Factory<CarouselViewModel> {
  public final Provider<CarouselApi> repositoryProvider;

  public final Provider<SessionState> useCaseProvider;

  public final Provider<AnalyticsEventHandler> settingsProvider;

  public CarouselViewModelFactory(Provider<CarouselApi> repositoryProvider,
      Provider<SessionState> useCaseProvider, Provider<AnalyticsEventHandler> settingsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public CarouselViewModel get() {
    // Every call asks each provider again, so the providers alone decide whether instances are
    // shared or freshly made.
    return newInstance(repositoryProvider.get(), useCaseProvider.get(), settingsProvider.get());
  }

  public static CarouselViewModelFactory create(Provider<CarouselApi> repositoryProvider,
      Provider<SessionState> useCaseProvider, Provider<AnalyticsEventHandler> settingsProvider) {
    return new CarouselViewModelFactory(repositoryProvider, useCaseProvider, settingsProvider);
  }

  public static CarouselViewModel newInstance(CarouselApi repository, SessionState useCase,
      AnalyticsEventHandler settings) {
    return new CarouselViewModel(repository, useCase, settings);
  }
}
