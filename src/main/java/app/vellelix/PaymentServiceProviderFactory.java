/*
 * Dagger factory that assembles the payment data source from three Retrofit services, a
 * CoroutineRunner and a CoroutineDispatcher. create only stores the five providers. get resolves
 * all of them on every call and passes the values to newInstance, which calls the data source
 * constructor in a fixed argument order. Nothing is cached at this level.
 */
package app.vellelix;

import analytics.CoroutineRunner;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The empty scope metadata marks an unscoped binding, and the qualifier metadata records an
 * IoDispatcher qualifier on one of the dependencies.
 */
@ScopeMetadata
@QualifierMetadata("com.beltara.unicomer.unipay.core.di.IoDispatcher")
@DaggerGenerated
public final class PaymentServiceProviderFactory implements Factory<PaymentApiDataSource> {
    public final Provider<PaymentService> paymentServiceProvider;
    public final Provider<SalesEvaluationApi> secondServiceProvider;

    public final Provider<KycApiService> thirdServiceProvider;

    public final Provider<CoroutineRunner> dispatcherProvider;

    public final Provider<CoroutineDispatcher> fourthServiceProvider;

    public PaymentServiceProviderFactory(Provider<PaymentService> paymentServiceProvider,
                                              Provider<SalesEvaluationApi> secondServiceProvider,
                                              Provider<KycApiService> thirdServiceProvider,
                                              Provider<CoroutineRunner> dispatcherProvider,
                                              Provider<CoroutineDispatcher> fourthServiceProvider) {
        this.paymentServiceProvider = paymentServiceProvider;
        this.secondServiceProvider = secondServiceProvider;
        this.thirdServiceProvider = thirdServiceProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.fourthServiceProvider = fourthServiceProvider;
    }

    @Override
    public PaymentApiDataSource get() {
        // All five providers are resolved on each call, in the order newInstance expects, and
        // newInstance uses new, so every get yields a new data source.
        return newInstance(paymentServiceProvider.get(), secondServiceProvider.get(), thirdServiceProvider.get(), dispatcherProvider.get(), fourthServiceProvider.get());
    }

    /**
     * Stores the providers without resolving them, so no dependency is built until get is called.
     */
    public static PaymentServiceProviderFactory create(Provider<PaymentService> paymentServiceProvider,
                                                            Provider<SalesEvaluationApi> secondServiceProvider,
                                                            Provider<KycApiService> thirdServiceProvider,
                                                            Provider<CoroutineRunner> dispatcherProvider,
                                                            Provider<CoroutineDispatcher> fourthServiceProvider) {
        return new PaymentServiceProviderFactory(paymentServiceProvider,
                secondServiceProvider,
                thirdServiceProvider,
                dispatcherProvider,
                fourthServiceProvider);
    }

    /**
     * Builds the data source from values already in hand, without going through the providers, and
     * keeps the same argument order as get.
     */
    public static PaymentApiDataSource newInstance(PaymentService paymentService,
                                                             SalesEvaluationApi salesEvaluationApi,
                                                             KycApiService thirdServiceProvider,
                                                             CoroutineRunner dispatcherProvider,
                                                             CoroutineDispatcher fourthServiceProvider) {
        return new PaymentApiDataSource(paymentService,
                salesEvaluationApi,
                thirdServiceProvider,
                dispatcherProvider,
                fourthServiceProvider);
    }
}
