package app.onboarding.accesspin;

import app.api3.SessionState;
import app.gateway.UserRegistrationService;

import analytics.AppNavigator;
import analytics.StringFetcher;

import analytics2.AnalyticsLogger;

import bm.N_2;

import usecase.ValidatePinConditionsUseCase;

import Ti.h_2;
import Ti.r_2;
import Ti.s_2;

import com.beltara.unicomer.unipay.onboarding.registration.createAccessPin.CreateAccessPinViewModel;

/**
 * Generated factory for {@link CreateAccessPinViewModel}.
 */
@Ti.e_2
@r_2("com.beltara.unicomer.unipay.core.di.MainDispatcher")
@s_2
public final class AccessPinViewModelFactory implements h_2<CreateAccessPinViewModel> {

    /**
     * Each field holds a provider, not a resolved value. Argument position, not field name,
     * decides which constructor parameter each provider feeds.
     */
    public final el.c_2<AppNavigator> pinStore;

    public final el.c_2<N_2> sessionStore;

    public final el.c_2<SessionState> configProvider;

    public final el.c_2<UserRegistrationService> userRepository;

    public final el.c_2<ValidatePinConditionsUseCase> analyticsTracker;

    public final el.c_2<StringFetcher> navigator;

    public final el.c_2<AnalyticsLogger> dispatcher;

    public AccessPinViewModelFactory(
            el.c_2<AppNavigator> pinStore,
            el.c_2<N_2> sessionStore,
            el.c_2<SessionState> configProvider,
            el.c_2<UserRegistrationService> userRepository,
            el.c_2<ValidatePinConditionsUseCase> analyticsTracker,
            el.c_2<StringFetcher> navigator,
            el.c_2<AnalyticsLogger> dispatcher
    ) {
        this.pinStore = pinStore;
        this.sessionStore = sessionStore;
        this.configProvider = configProvider;
        this.userRepository = userRepository;
        this.analyticsTracker = analyticsTracker;
        this.navigator = navigator;
        this.dispatcher = dispatcher;
    }

    @Override
    public CreateAccessPinViewModel get() {
        // Resolves every provider on each call, so each call builds a new
        // CreateAccessPinViewModel.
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
     * Only stores the providers; nothing is resolved until get() is called.
     */
    public static AccessPinViewModelFactory create(
            el.c_2<AppNavigator> pinStore,
            el.c_2<N_2> sessionStore,
            el.c_2<SessionState> configProvider,
            el.c_2<UserRegistrationService> userRepository,
            el.c_2<ValidatePinConditionsUseCase> analyticsTracker,
            el.c_2<StringFetcher> navigator,
            el.c_2<AnalyticsLogger> dispatcher) {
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
     * Arguments are passed by position to the CreateAccessPinViewModel constructor, so this order
     * must match that constructor's parameter order.
     */
    public static CreateAccessPinViewModel newInstance(
            AppNavigator pinStore,
            N_2 sessionStore,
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
