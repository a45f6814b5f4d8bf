/*
 * Builds ResetPinDialogViewModel instances for Dagger from five javax.inject providers. create
 * only wraps the providers. get fetches one value from each, in parameter order, and hands them to
 * newInstance, which calls the constructor. Each get call yields a new view model.
 */
package viewmodel.factory;

import analytics.AnalyticsEventHandler;
import analytics.TextValidator;
import app.otp.CheckUserExistsApi;
import app.otp.SendOtpApi;
import kotlinx.coroutines.CoroutineDispatcher;
import login.viewmodel.ResetPinDialogViewModel;

import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;

@ScopeMetadata
@QualifierMetadata({
  "com.beltara.unicomer.unipay.core.di.MainDispatcher"
})
@DaggerGenerated
public final class ResetPinDialogViewModelFactory implements Factory<ResetPinDialogViewModel> {
  // Providers map to constructor parameters by position; userRepositoryProvider supplies the
  // CoroutineDispatcher that becomes the first constructor argument.
  public final javax.inject.Provider<CoroutineDispatcher> userRepositoryProvider;

  public final javax.inject.Provider<SendOtpApi> pinValidatorProvider;

  public final javax.inject.Provider<AnalyticsEventHandler> dispatcherProvider;

  public final javax.inject.Provider<TextValidator> pinResetUseCaseProvider;

  public final javax.inject.Provider<CheckUserExistsApi> pinFormatterProvider;

  // Stores the providers without querying them.
  public ResetPinDialogViewModelFactory(javax.inject.Provider<CoroutineDispatcher> userRepositoryProvider,
      javax.inject.Provider<SendOtpApi> pinValidatorProvider,
      javax.inject.Provider<AnalyticsEventHandler> dispatcherProvider,
      javax.inject.Provider<TextValidator> pinResetUseCaseProvider,
      javax.inject.Provider<CheckUserExistsApi> pinFormatterProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.pinValidatorProvider = pinValidatorProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.pinResetUseCaseProvider = pinResetUseCaseProvider;
    this.pinFormatterProvider = pinFormatterProvider;
  }

  @Override
  public ResetPinDialogViewModel get() {
    // Queries all five providers on every call, in declaration order, so a failure in any provider
    // surfaces here before the view model exists.
    return newInstance(userRepositoryProvider.get(), pinValidatorProvider.get(), dispatcherProvider.get(), pinResetUseCaseProvider.get(), pinFormatterProvider.get());
  }

  // Static equivalent of the constructor.
  public static ResetPinDialogViewModelFactory create(
      javax.inject.Provider<CoroutineDispatcher> userRepositoryProvider,
      javax.inject.Provider<SendOtpApi> pinValidatorProvider,
      javax.inject.Provider<AnalyticsEventHandler> dispatcherProvider,
      javax.inject.Provider<TextValidator> pinResetUseCaseProvider,
      javax.inject.Provider<CheckUserExistsApi> pinFormatterProvider) {
    return new ResetPinDialogViewModelFactory(userRepositoryProvider, pinValidatorProvider, dispatcherProvider, pinResetUseCaseProvider, pinFormatterProvider);
  }

  // Direct construction for callers that already hold the five dependencies; the argument order
  // mirrors ResetPinDialogViewModel's constructor.
  public static ResetPinDialogViewModel newInstance(CoroutineDispatcher userRepository,
      SendOtpApi pinValidator, AnalyticsEventHandler dispatcher, TextValidator pinResetUseCase,
      CheckUserExistsApi pinFormatter) {
    return new ResetPinDialogViewModel(userRepository, pinValidator, dispatcher, pinResetUseCase, pinFormatter);
  }
}
