/*
 * Dagger factory that assembles a PaymentApi from five injected dependencies by passing them to
 * PaymentModule.providePaymentRemoteDataSource. get() resolves every provider and forwards the
 * results to the static provideCompositeRepository, which does the construction. The factory
 * stores only the providers, so nothing is resolved until get() is called.
 */
package app.payment;

import analytics.CoroutineRunner;

import app.api2.PaymentApi;
import app.vellelix.KycApiService;
import app.vellelix.PaymentService;
import app.vellelix.SalesEvaluationApi;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The IoDispatcher qualifier recorded here is part of how Dagger matches the bindings that this
 * factory depends on.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata("com.beltara.unicomer.unipay.core.di.IoDispatcher")
@dagger.internal.ScopeMetadata("javax.inject.Singleton")
public final class CompositeRepositoryFactory implements dagger.internal.Factory<PaymentApi> {
    /**
     * Go by the types, not the field names: these five hold PaymentService, SalesEvaluationApi,
     * KycApiService, CoroutineRunner and CoroutineDispatcher providers, in that order.
     */
    public final javax.inject.Provider<PaymentService> sessionProvider;
    public final javax.inject.Provider<SalesEvaluationApi> gatewayProvider;
    public final javax.inject.Provider<KycApiService> tokenProvider;
    public final javax.inject.Provider<CoroutineRunner> deviceInfoProvider;
    public final javax.inject.Provider<CoroutineDispatcher> contextProvider;

    /**
     * Each parameter has a distinct Provider type, so the compiler rejects a call that passes them
     * in the wrong order.
     */
    public CompositeRepositoryFactory(javax.inject.Provider<PaymentService> provider, javax.inject.Provider<SalesEvaluationApi> provider2, javax.inject.Provider<KycApiService> provider3, javax.inject.Provider<CoroutineRunner> provider4, javax.inject.Provider<CoroutineDispatcher> provider5) {
        this.sessionProvider = provider;
        this.gatewayProvider = provider2;
        this.tokenProvider = provider3;
        this.deviceInfoProvider = provider4;
        this.contextProvider = provider5;
    }

    public static CompositeRepositoryFactory create(javax.inject.Provider<PaymentService> provider, javax.inject.Provider<SalesEvaluationApi> provider2, javax.inject.Provider<KycApiService> provider3, javax.inject.Provider<CoroutineRunner> provider4, javax.inject.Provider<CoroutineDispatcher> provider5) {
        return new CompositeRepositoryFactory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * The argument order must match the parameter list of providePaymentRemoteDataSource. A new
     * PaymentModule is created on every call, so this static path needs no factory instance.
     */
    public static PaymentApi provideCompositeRepository(PaymentService paymentService, SalesEvaluationApi salesEvaluationApi, KycApiService kycApiService, CoroutineRunner coroutineRunner, CoroutineDispatcher coroutineDispatcher) {
        return new PaymentModule().providePaymentRemoteDataSource(paymentService, salesEvaluationApi, kycApiService, coroutineRunner, coroutineDispatcher);
    }

    @Override
    public PaymentApi get() {
        // Each provider is asked once per get(), left to right in argument order, before the
        // module method runs. If any provider throws, the PaymentApi is not built.
        return provideCompositeRepository(this.sessionProvider.get(), this.gatewayProvider.get(), this.tokenProvider.get(), this.deviceInfoProvider.get(), this.contextProvider.get());
    }
}
