/*
 * Creates ResetOtpViewModel instances for Dagger from five inputs: session state, a coroutine
 * dispatcher, the session-based and phone-based OTP send APIs, and an analytics event handler. get
 * resolves each provider and passes the values straight to the static provideResetOtpViewModel,
 * which calls the view model constructor. Because that method runs new on every call, each get
 * returns a fresh view model. The qualifier metadata records the MainDispatcher qualifier.
 */
package reset;

import analytics.AnalyticsEventHandler;

import app.api3.SessionState;

import app.otp.SendOtpWithPhoneApi;

import app.otp.SendOtpWithSessionApi;

import com.beltara.unicomer.unipay.home.login.viewmodel.ResetOtpViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata("com.beltara.unicomer.unipay.core.di.MainDispatcher")
@ScopeMetadata
public final class ResetOtpViewModelFactory implements Factory<ResetOtpViewModel> {
    public final Provider<SessionState> sessionProvider;

    public final Provider<CoroutineDispatcher> dispatcherProvider;

    public final Provider<SendOtpWithSessionApi> useCaseProvider;

    public final Provider<SendOtpWithPhoneApi> repositoryProvider;

    /**
     * Typed AnalyticsEventHandler and passed as the constructor's last argument, named navigator
     * there.
     */
    public final Provider<AnalyticsEventHandler> navigatorProvider;

    public ResetOtpViewModelFactory(Provider<SessionState> provider,
            Provider<CoroutineDispatcher> provider2,
            Provider<SendOtpWithSessionApi> provider3, Provider<SendOtpWithPhoneApi> provider4,
            Provider<AnalyticsEventHandler> provider5) {
        this.sessionProvider = provider;
        this.dispatcherProvider = provider2;
        this.useCaseProvider = provider3;
        this.repositoryProvider = provider4;
        this.navigatorProvider = provider5;
    }

    @Override
    public ResetOtpViewModel get() {
        // Values are fetched in constructor order, session first and analytics handler last. Every
        // parameter type is distinct, so a misordering fails to compile instead of wiring the
        // wrong object.
        return provideResetOtpViewModel(this.sessionProvider.get(), this.dispatcherProvider.get(), this.useCaseProvider.get(), this.repositoryProvider.get(), this.navigatorProvider.get());
    }

    public static ResetOtpViewModelFactory create(Provider<SessionState> provider,
            Provider<CoroutineDispatcher> provider2,
            Provider<SendOtpWithSessionApi> provider3, Provider<SendOtpWithPhoneApi> provider4,
            Provider<AnalyticsEventHandler> provider5) {
        return new ResetOtpViewModelFactory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Static, so the component can build the view model from values it already holds. It adds
     * nothing beyond the constructor call.
     */
    public static ResetOtpViewModel provideResetOtpViewModel(SessionState session,
            CoroutineDispatcher dispatcher,
            SendOtpWithSessionApi sendWithSessionUseCase, SendOtpWithPhoneApi repository,
            AnalyticsEventHandler navigator) {
        return new ResetOtpViewModel(session, dispatcher, sendWithSessionUseCase, repository, navigator);
    }
}
