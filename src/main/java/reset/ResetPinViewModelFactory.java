/*
 * Creates ResetPinViewModel instances for Dagger from seven inputs: a coroutine dispatcher,
 * session state, PasswordAuthenticationApi, KeycloakUsersApi, CheckUserExistsApi,
 * ValidatePinConditionsUseCase and an analytics event handler. get resolves every provider and
 * passes the values, unchanged and in the same order, to provideResetPinViewModel. That method
 * calls the view model constructor, so each get builds a new instance. The qualifier metadata
 * records the MainDispatcher qualifier.
 */
package reset;

import analytics.AnalyticsEventHandler;

import app.api3.SessionState;

import app.otp.CheckUserExistsApi;

import app.unipay.remote.KeycloakUsersApi;

import app.unipay.remote.PasswordAuthenticationApi;

import com.beltara.unicomer.unipay.home.login.viewmodel.ResetPinViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import app.validation.ValidatePinConditionsUseCase;

@DaggerGenerated
@QualifierMetadata("com.beltara.unicomer.unipay.core.di.MainDispatcher")
@ScopeMetadata
public final class ResetPinViewModelFactory implements Factory<ResetPinViewModel> {
    public final Provider<CoroutineDispatcher> dispatcherProvider;

    public final Provider<SessionState> sessionProvider;

    /**
     * The types, not the field names, link each provider to its constructor slot. useCaseProvider
     * holds PasswordAuthenticationApi, validatorProvider holds KeycloakUsersApi,
     * repositoryProvider holds CheckUserExistsApi and tokenProvider holds
     * ValidatePinConditionsUseCase.
     */
    public final Provider<PasswordAuthenticationApi> useCaseProvider;

    public final Provider<KeycloakUsersApi> validatorProvider;

    public final Provider<CheckUserExistsApi> repositoryProvider;

    public final Provider<ValidatePinConditionsUseCase> tokenProvider;

    /**
     * Typed AnalyticsEventHandler and passed as the constructor's last argument, named navigator
     * there.
     */
    public final Provider<AnalyticsEventHandler> navigatorProvider;

    public ResetPinViewModelFactory(Provider<CoroutineDispatcher> provider,
            Provider<SessionState> provider2,
            Provider<PasswordAuthenticationApi> provider3,
            Provider<KeycloakUsersApi> provider4, Provider<CheckUserExistsApi> provider5,
            Provider<ValidatePinConditionsUseCase> provider6,
            Provider<AnalyticsEventHandler> provider7) {
        this.dispatcherProvider = provider;
        this.sessionProvider = provider2;
        this.useCaseProvider = provider3;
        this.validatorProvider = provider4;
        this.repositoryProvider = provider5;
        this.tokenProvider = provider6;
        this.navigatorProvider = provider7;
    }

    @Override
    public ResetPinViewModel get() {
        // Values are fetched in constructor order, dispatcher first and analytics handler last.
        // All seven types differ, so a swapped argument shows up as a compile error rather than a
        // silent miswiring.
        return provideResetPinViewModel(this.dispatcherProvider.get(), this.sessionProvider.get(), this.useCaseProvider.get(), this.validatorProvider.get(), this.repositoryProvider.get(), this.tokenProvider.get(), this.navigatorProvider.get());
    }

    public static ResetPinViewModelFactory create(Provider<CoroutineDispatcher> provider,
            Provider<SessionState> provider2,
            Provider<PasswordAuthenticationApi> provider3,
            Provider<KeycloakUsersApi> provider4, Provider<CheckUserExistsApi> provider5,
            Provider<ValidatePinConditionsUseCase> provider6,
            Provider<AnalyticsEventHandler> provider7) {
        return new ResetPinViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Parameter names do not follow their types; for example, validatePinConditionsUseCase is a
     * PasswordAuthenticationApi and getUserProfileUseCase is a ValidatePinConditionsUseCase. Each
     * value is forwarded by position, so match by type when editing.
     */
    public static ResetPinViewModel provideResetPinViewModel(
            CoroutineDispatcher dispatcher, SessionState session,
            PasswordAuthenticationApi validatePinConditionsUseCase,
            KeycloakUsersApi resetPinUseCase, CheckUserExistsApi useCase,
            ValidatePinConditionsUseCase getUserProfileUseCase, AnalyticsEventHandler navigator) {
        return new ResetPinViewModel(dispatcher, session, validatePinConditionsUseCase, resetPinUseCase, useCase, getUserProfileUseCase, navigator);
    }
}
