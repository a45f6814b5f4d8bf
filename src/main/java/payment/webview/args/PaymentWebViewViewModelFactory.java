/*
 * Builds PaymentWebViewViewModel from three providers: the factory holds them, and each get call
 * asks every provider for a value and passes the three results to the view model constructor
 * through newInstance.
 */
package payment.webview.args;

import javax.inject.Provider;
import app.api3.SessionState;
import app.gateway.PaymentLinkParamsService;
import app.gateway.PaymentLinkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.beltara.unicomer.unipay.payment.inAppPayments.webViewPay.PaymentWebViewViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentWebViewViewModelFactory implements Factory<PaymentWebViewViewModel> {
    public final Provider<PaymentLinkService> useCaseProvider;

    public final Provider<SessionState> repositoryProvider;

    public final Provider<PaymentLinkParamsService> trackerProvider;

    public PaymentWebViewViewModelFactory(Provider<PaymentLinkService> useCaseProvider,
                                          Provider<SessionState> repositoryProvider, Provider<PaymentLinkParamsService> trackerProvider) {
        this.useCaseProvider = useCaseProvider;
        this.repositoryProvider = repositoryProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public PaymentWebViewViewModel get() {
        // The providers are read on every call, so each call yields a new view model built from
        // whatever the providers return at that moment.
        return newInstance(useCaseProvider.get(), repositoryProvider.get(), trackerProvider.get());
    }

    /**
     * Only stores the providers; none is called until get.
     */
    public static PaymentWebViewViewModelFactory create(Provider<PaymentLinkService> useCaseProvider,
                                                        Provider<SessionState> repositoryProvider, Provider<PaymentLinkParamsService> trackerProvider) {
        return new PaymentWebViewViewModelFactory(useCaseProvider, repositoryProvider, trackerProvider);
    }

    /**
     * Direct constructor call for callers that already hold the three dependencies, bypassing the
     * providers.
     */
    public static PaymentWebViewViewModel newInstance(PaymentLinkService useCase,
                                                      SessionState repository, PaymentLinkParamsService tracker) {
        return new PaymentWebViewViewModel(useCase, repository, tracker);
    }
}
