/*
 * Builds HomeCreditCardViewModel from three providers. The constructor and create only store the
 * providers, and nothing is resolved until get. Each get call then asks every provider for a value
 * and passes the three values to newInstance in constructor order.
 */
package app.home.card;

import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import com.beltara.unicomer.unipay.home.home.card.HomeCreditCardViewModel;

import javax.inject.Provider;

import usecase.LoadCreditCardInfoUseCase;

import app.api3.SessionState;

@ScopeMetadata
@QualifierMetadata("com.beltara.unicomer.unipay.core.di.MainDispatcher")
@DaggerGenerated
public final class HomeCreditCardViewModelFactory implements Factory<HomeCreditCardViewModel> {
  /**
   * Its value becomes the view model's first constructor argument, a SessionState.
   */
  public final Provider<SessionState> repositoryProvider;

  /**
   * Supplies the second argument, the credit card info use case.
   */
  public final Provider<LoadCreditCardInfoUseCase> useCaseProvider;

  /**
   * Supplies the third argument, the coroutine dispatcher.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public HomeCreditCardViewModelFactory(Provider<SessionState> repositoryProvider,
      Provider<LoadCreditCardInfoUseCase> useCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public HomeCreditCardViewModel get() {
    // Argument order must match the HomeCreditCardViewModel constructor: session state, use case,
    // dispatcher.
    return newInstance(repositoryProvider.get(), useCaseProvider.get(), dispatcherProvider.get());
  }

  public static HomeCreditCardViewModelFactory create(
      Provider<SessionState> repositoryProvider,
      Provider<LoadCreditCardInfoUseCase> useCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new HomeCreditCardViewModelFactory(repositoryProvider, useCaseProvider, dispatcherProvider);
  }

  /**
   * Static, so callers that already hold resolved instances can build a view model without
   * providers.
   */
  public static HomeCreditCardViewModel newInstance(SessionState repository,
      LoadCreditCardInfoUseCase useCase, CoroutineDispatcher dispatcher) {
    return new HomeCreditCardViewModel(repository, useCase, dispatcher);
  }
}
