package payment.webview.args;

import app.api3.SessionState;
import app.gateway.PaymentLinkParamsService;
import app.gateway.PaymentLinkService;

import Ti.e_2;
import Ti.h_2;
import Ti.r_2;
import Ti.s_2;

import com.beltara.unicomer.unipay.payment.inAppPayments.webViewPay.PaymentWebViewViewModel;

@s_2
@r_2
@e_2
public final class PaymentWebViewViewModelFactory implements h_2<PaymentWebViewViewModel> {
    public final el.c_2<PaymentLinkService> useCaseProvider;

    public final el.c_2<SessionState> repositoryProvider;

    public final el.c_2<PaymentLinkParamsService> trackerProvider;

    public PaymentWebViewViewModelFactory(el.c_2<PaymentLinkService> useCaseProvider,
                                          el.c_2<SessionState> repositoryProvider, el.c_2<PaymentLinkParamsService> trackerProvider) {
        this.useCaseProvider = useCaseProvider;
        this.repositoryProvider = repositoryProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public PaymentWebViewViewModel get() {
        // Arguments are passed in constructor order: PaymentLinkService, then SessionState, then
        // PaymentLinkParamsService.
        return newInstance(useCaseProvider.get(), repositoryProvider.get(), trackerProvider.get());
    }

    public static PaymentWebViewViewModelFactory create(el.c_2<PaymentLinkService> useCaseProvider,
                                                        el.c_2<SessionState> repositoryProvider, el.c_2<PaymentLinkParamsService> trackerProvider) {
        return new PaymentWebViewViewModelFactory(useCaseProvider, repositoryProvider, trackerProvider);
    }

    /**
     * Builds the view model directly from given values without touching providers; argument order
     * must match the PaymentWebViewViewModel constructor.
     */
    public static PaymentWebViewViewModel newInstance(PaymentLinkService useCase,
                                                      SessionState repository, PaymentLinkParamsService tracker) {
        return new PaymentWebViewViewModel(useCase, repository, tracker);
    }
}
