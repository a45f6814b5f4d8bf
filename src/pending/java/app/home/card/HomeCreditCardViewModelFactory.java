package app.home.card;

import app.di.internal.ComponentMarker;
import app.di.internal.DaggerGenerated;
import app.di.internal.Factory;
import app.di.internal.Metadata;

import app.coroutines.CoroutineDispatcher;

import com.beltara.unicomer.unipay.home.home.card.HomeCreditCardViewModel;

import app.di.provider.Provider2;

import app.creditcard.CreditCardInformationUseCase;

import app.api3.SessionState;

/**
 * Builds HomeCreditCardViewModel from a session state, a credit card use case and a dispatcher.
 */
@ComponentMarker
@Metadata("com.beltara.unicomer.unipay.core.di.MainDispatcher")
@DaggerGenerated
public final class HomeCreditCardViewModelFactory implements Factory<HomeCreditCardViewModel> {
  public final Provider2<SessionState> repositoryProvider;

  public final Provider2<CreditCardInformationUseCase> useCaseProvider;

  public final Provider2<CoroutineDispatcher> dispatcherProvider;

  public HomeCreditCardViewModelFactory(Provider2<SessionState> repositoryProvider,
      Provider2<CreditCardInformationUseCase> useCaseProvider,
      Provider2<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public HomeCreditCardViewModel get() {
    // Each call resolves all three providers and returns a new view model.
    return newInstance(repositoryProvider.get(), useCaseProvider.get(), dispatcherProvider.get());
  }

  public static HomeCreditCardViewModelFactory create(
      Provider2<SessionState> repositoryProvider,
      Provider2<CreditCardInformationUseCase> useCaseProvider,
      Provider2<CoroutineDispatcher> dispatcherProvider) {
    return new HomeCreditCardViewModelFactory(repositoryProvider, useCaseProvider, dispatcherProvider);
  }

  /**
   * Takes already resolved values. The argument order must match the view model constructor.
   */
  public static HomeCreditCardViewModel newInstance(SessionState repository,
      CreditCardInformationUseCase useCase, CoroutineDispatcher dispatcher) {
    return new HomeCreditCardViewModel(repository, useCase, dispatcher);
  }
}
