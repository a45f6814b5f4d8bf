package viewmodel.factory;

import analytics.AppNavigator;
import analytics.TextValidator;
import app.otp.CheckUserExistsApi;
import app.otp.SendOtpApi;
import dispatchers.CoroutineDispatcher;
import login.viewmodel.ResetPinDialogViewModel;

import factories.ComponentMarker;
import factories.DaggerGenerated;
import factories.Factory;
import factories.Metadata;

/**
 * Dagger factory that builds a new ResetPinDialogViewModel from five providers on each get() call.
 */
@ComponentMarker
@Metadata({
  "com.beltara.unicomer.unipay.core.di.MainDispatcher"
})
@DaggerGenerated
public final class ResetPinDialogViewModelFactory implements Factory<ResetPinDialogViewModel> {
  // Fields are read only in get(). Each field's generic type, not its name, decides its argument
  // slot.
  public final providers.Provider2<CoroutineDispatcher> userRepositoryProvider;

  public final providers.Provider2<SendOtpApi> pinValidatorProvider;

  public final providers.Provider2<AppNavigator> dispatcherProvider;

  public final providers.Provider2<TextValidator> pinResetUseCaseProvider;

  public final providers.Provider2<CheckUserExistsApi> pinFormatterProvider;

  public ResetPinDialogViewModelFactory(providers.Provider2<CoroutineDispatcher> userRepositoryProvider,
      providers.Provider2<SendOtpApi> pinValidatorProvider,
      providers.Provider2<AppNavigator> dispatcherProvider,
      providers.Provider2<TextValidator> pinResetUseCaseProvider,
      providers.Provider2<CheckUserExistsApi> pinFormatterProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.pinValidatorProvider = pinValidatorProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.pinResetUseCaseProvider = pinResetUseCaseProvider;
    this.pinFormatterProvider = pinFormatterProvider;
  }

  @Override
  public ResetPinDialogViewModel get() {
    // Every call queries each provider anew. The argument order must match newInstance.
    return newInstance(userRepositoryProvider.get(), pinValidatorProvider.get(), dispatcherProvider.get(), pinResetUseCaseProvider.get(), pinFormatterProvider.get());
  }

  // Behaves the same as calling the constructor directly.
  public static ResetPinDialogViewModelFactory create(
      providers.Provider2<CoroutineDispatcher> userRepositoryProvider,
      providers.Provider2<SendOtpApi> pinValidatorProvider,
      providers.Provider2<AppNavigator> dispatcherProvider,
      providers.Provider2<TextValidator> pinResetUseCaseProvider,
      providers.Provider2<CheckUserExistsApi> pinFormatterProvider) {
    return new ResetPinDialogViewModelFactory(userRepositoryProvider, pinValidatorProvider, dispatcherProvider, pinResetUseCaseProvider, pinFormatterProvider);
  }

  // Builds the view model without providers. The parameter order must match
  // ResetPinDialogViewModel's constructor.
  public static ResetPinDialogViewModel newInstance(CoroutineDispatcher userRepository,
      SendOtpApi pinValidator, AppNavigator dispatcher, TextValidator pinResetUseCase,
      CheckUserExistsApi pinFormatter) {
    return new ResetPinDialogViewModel(userRepository, pinValidator, dispatcher, pinResetUseCase, pinFormatter);
  }
}
