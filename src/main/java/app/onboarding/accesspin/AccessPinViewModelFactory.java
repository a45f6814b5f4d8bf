/*
 * Builds CreateAccessPinViewModel instances from seven injected providers. The constructor or
 * create stores the providers, get pulls one value from each and hands them to newInstance, and
 * newInstance calls the view model constructor directly, so code that already holds the
 * dependencies can skip the providers.
 */
package app.onboarding.accesspin;

import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import app.api3.SessionState;
import app.gateway.UserRegistrationService;

import analytics.AnalyticsEventHandler;
import analytics.StringFetcher;

import analytics2.AnalyticsLogger;

import kotlinx.coroutines.CoroutineDispatcher;

import app.validation.ValidatePinConditionsUseCase;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.beltara.unicomer.unipay.onboarding.registration.createAccessPin.CreateAccessPinViewModel;

/**
 * Generated factory for {@link CreateAccessPinViewModel}.
 */
@DaggerGenerated
@QualifierMetadata("com.beltara.unicomer.unipay.core.di.MainDispatcher")
@ScopeMetadata
public final class AccessPinViewModelFactory implements Factory<CreateAccessPinViewModel> {

    /**
     * Each provider reaches the view model by its position, not by its name: this one feeds the
     * first constructor argument, an AnalyticsEventHandler.
     */
    public final Provider<AnalyticsEventHandler> pinStore;

    public final Provider<CoroutineDispatcher> sessionStore;

    public final Provider<SessionState> configProvider;

    public final Provider<UserRegistrationService> userRepository;

    public final Provider<ValidatePinConditionsUseCase> analyticsTracker;

    public final Provider<StringFetcher> navigator;

    public final Provider<AnalyticsLogger> dispatcher;

    /**
     * Stores the providers without calling them, so no dependency is created until get runs.
     */
    public AccessPinViewModelFactory(
            Provider<AnalyticsEventHandler> pinStore,
            Provider<CoroutineDispatcher> sessionStore,
            Provider<SessionState> configProvider,
            Provider<UserRegistrationService> userRepository,
            Provider<ValidatePinConditionsUseCase> analyticsTracker,
            Provider<StringFetcher> navigator,
            Provider<AnalyticsLogger> dispatcher
    ) {
        this.pinStore = pinStore;
        this.sessionStore = sessionStore;
        this.configProvider = configProvider;
        this.userRepository = userRepository;
        this.analyticsTracker = analyticsTracker;
        this.navigator = navigator;
        this.dispatcher = dispatcher;
    }

    /**
     * Calls get on every provider each time, in declaration order, so each call builds a new view
     * model; whether the dependencies themselves are shared depends on how each provider is
     * scoped.
     */
    @Override
    public CreateAccessPinViewModel get() {
        return newInstance(
                pinStore.get(),
                sessionStore.get(),
                configProvider.get(),
                userRepository.get(),
                analyticsTracker.get(),
                navigator.get(),
                dispatcher.get());
    }

    /**
     * Static entry point equivalent to the constructor; it returns a new factory on every call and
     * caches nothing.
     */
    public static AccessPinViewModelFactory create(
            Provider<AnalyticsEventHandler> pinStore,
            Provider<CoroutineDispatcher> sessionStore,
            Provider<SessionState> configProvider,
            Provider<UserRegistrationService> userRepository,
            Provider<ValidatePinConditionsUseCase> analyticsTracker,
            Provider<StringFetcher> navigator,
            Provider<AnalyticsLogger> dispatcher) {
        return new AccessPinViewModelFactory(
                pinStore,
                sessionStore,
                configProvider,
                userRepository,
                analyticsTracker,
                navigator,
                dispatcher);
    }

    /**
     * Passes its arguments straight through to the view model constructor in the same order,
     * without null checks, so callers that already hold the dependencies can build one without
     * providers.
     */
    public static CreateAccessPinViewModel newInstance(
            AnalyticsEventHandler pinStore,
            CoroutineDispatcher sessionStore,
            SessionState configProvider,
            UserRegistrationService userRepository,
            ValidatePinConditionsUseCase analyticsTracker,
            StringFetcher navigator,
            AnalyticsLogger dispatcher) {
        return new CreateAccessPinViewModel(
                pinStore,
                sessionStore,
                configProvider,
                userRepository,
                analyticsTracker,
                navigator,
                dispatcher);
    }
}
