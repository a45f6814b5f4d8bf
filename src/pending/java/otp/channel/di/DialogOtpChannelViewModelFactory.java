/*
 * A Dagger factory for DialogOtpChannelViewModel. The constructor, or create, keeps four
 * providers. Each get resolves all four in the order N_2, SendOtpWithPhoneApi, SessionState,
 * AnalyticsEventHandler and hands them to newInstance, which calls the view model constructor.
 * Nothing is cached here, so every get builds a new view model.
 */
package otp.channel.di;

import analytics.AnalyticsEventHandler;

import app.api3.SessionState;
import app.otp.SendOtpWithPhoneApi;

import bm.N_2;

import com.beltara.unicomer.unipay.payment.otp.channel.DialogOtpChannelViewModel;

import el.c_2;

import Ti.e_2;
import Ti.h_2;
import Ti.r_2;
import Ti.s_2;

@e_2
@r_2("com.beltara.unicomer.unipay.core.di.MainDispatcher")
@s_2
public final class DialogOtpChannelViewModelFactory implements h_2<DialogOtpChannelViewModel> {
    /**
     * Go by the type arguments, not the field names: configProvider supplies SessionState and
     * dispatcherProvider supplies AnalyticsEventHandler.
     */
    public final c_2<N_2> repositoryProvider;

    public final c_2<SendOtpWithPhoneApi> useCaseProvider;

    public final c_2<SessionState> configProvider;

    public final c_2<AnalyticsEventHandler> dispatcherProvider;

    public DialogOtpChannelViewModelFactory(c_2<N_2> repositoryProvider,
                                            c_2<SendOtpWithPhoneApi> useCaseProvider, c_2<SessionState> configProvider,
                                            c_2<AnalyticsEventHandler> dispatcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.useCaseProvider = useCaseProvider;
        this.configProvider = configProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public DialogOtpChannelViewModel get() {
        // Java evaluates arguments left to right, so the four providers are resolved in field
        // order.
        return newInstance(repositoryProvider.get(), useCaseProvider.get(), configProvider.get(), dispatcherProvider.get());
    }

    public static DialogOtpChannelViewModelFactory create(
            c_2<N_2> repositoryProvider,
            c_2<SendOtpWithPhoneApi> useCaseProvider, c_2<SessionState> configProvider,
            c_2<AnalyticsEventHandler> dispatcherProvider) {
        // Gives the same result as calling the constructor with the same four providers.
        return new DialogOtpChannelViewModelFactory(repositoryProvider, useCaseProvider, configProvider, dispatcherProvider);
    }

    /**
     * Arguments follow the order N_2, SendOtpWithPhoneApi, SessionState, AnalyticsEventHandler. Keep this
     * in line with the DialogOtpChannelViewModel constructor, whatever the parameter names say.
     */
    public static DialogOtpChannelViewModel newInstance(N_2 repository,
                                                       SendOtpWithPhoneApi useCase, SessionState context, AnalyticsEventHandler dispatcher) {
        return new DialogOtpChannelViewModel(repository,useCase,context,dispatcher);
    }
}
