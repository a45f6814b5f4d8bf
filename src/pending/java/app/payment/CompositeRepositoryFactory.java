package app.payment;

import analytics.CoroutineRunner;

import app.api2.PaymentApi;
import app.vellelix.KycApiService;
import app.vellelix.PaymentService;
import app.vellelix.SalesEvaluationApi;

import bm.N_2;

@Ti.e_2
@Ti.r_2("com.beltara.unicomer.unipay.core.di.IoDispatcher")
@Ti.s_2("javax.inject.Singleton")
public final class CompositeRepositoryFactory implements Ti.h_2<PaymentApi> {
    /**
     * Go by the types, not the field names: these five hold PaymentService, SalesEvaluationApi,
     * KycApiService, CoroutineRunner and N_2 providers, in that order.
     */
    public final el.c_2<PaymentService> sessionProvider;
    public final el.c_2<SalesEvaluationApi> gatewayProvider;
    public final el.c_2<KycApiService> tokenProvider;
    public final el.c_2<CoroutineRunner> deviceInfoProvider;
    public final el.c_2<N_2> contextProvider;

    public CompositeRepositoryFactory(el.c_2<PaymentService> provider, el.c_2<SalesEvaluationApi> provider2, el.c_2<KycApiService> provider3, el.c_2<CoroutineRunner> provider4, el.c_2<N_2> provider5) {
        this.sessionProvider = provider;
        this.gatewayProvider = provider2;
        this.tokenProvider = provider3;
        this.deviceInfoProvider = provider4;
        this.contextProvider = provider5;
    }

    public static CompositeRepositoryFactory create(el.c_2<PaymentService> provider, el.c_2<SalesEvaluationApi> provider2, el.c_2<KycApiService> provider3, el.c_2<CoroutineRunner> provider4, el.c_2<N_2> provider5) {
        return new CompositeRepositoryFactory(provider, provider2, provider3, provider4, provider5);
    }

    public static PaymentApi provideCompositeRepository(PaymentService paymentService, SalesEvaluationApi salesEvaluationApi, KycApiService kycApiService, CoroutineRunner coroutineRunner, N_2 coroutineDispatcher) {
        return PaymentModule.Companion.providePaymentRemoteDataSource(paymentService, salesEvaluationApi, kycApiService, coroutineRunner, coroutineDispatcher);
    }

    @Override
    public PaymentApi get() {
        // The arguments follow the parameter order of provideCompositeRepository. All five
        // providers are queried on every call and nothing is cached here, so each get() builds
        // through the module again.
        return provideCompositeRepository(this.sessionProvider.get(), this.gatewayProvider.get(), this.tokenProvider.get(), this.deviceInfoProvider.get(), this.contextProvider.get());
    }
}
