/*
 * Registers two singleton Hilt bindings for the payment layer: a Retrofit-built payment service
 * and a remote data source built on top of it. The data source provider takes that service as a
 * parameter, so Dagger builds providePaymentApi's result first and hands the same singleton to
 * PaymentApiDataSource. The data source also receives the evaluation and KYC services, the
 * coroutine runner and the IO-qualified dispatcher.
 */
package app.payment

import analytics.CoroutineRunner
import analytics.RetrofitClients
import app.api2.PaymentApi as PaymentRemoteDataSource
import app.vellelix.SalesEvaluationApi as VelleLixConfirmWithdrawApi
import app.vellelix.KycApiService
import app.vellelix.PaymentService as PaymentApi
import app.vellelix.PaymentApiDataSource
import app.di3.createService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import di.providers.IoDispatcher
import javax.inject.Singleton
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher

@Module
@InstallIn(SingletonComponent::class)
class PaymentModule {
    @Singleton
    @Provides
    fun providePaymentRemoteDataSource(
        paymentApi: PaymentApi,
        velleLixConfirmWithdrawApi: VelleLixConfirmWithdrawApi,
        ixsafenApi: KycApiService,
        safeApiRequest: CoroutineRunner,
        @IoDispatcher coroutineDispatcher: CoroutineDispatcher,
    ): PaymentRemoteDataSource {
        // Named arguments tie each injected dependency to its constructor parameter, so reordering
        // the constructor cannot silently swap the same-shaped services.
        return PaymentApiDataSource(
            paymentApi = paymentApi,
            velleLixConfirmWithdrawApi = velleLixConfirmWithdrawApi,
            ixsafenApi = ixsafenApi,
            safeApiRequest = safeApiRequest,
            coroutineDispatcher = coroutineDispatcher,
        )
    }

    /**
     * The result of createService is cast with as, so a service of another type throws
     * ClassCastException when this binding is first injected.
     */
    @Singleton
    @Provides
    fun providePaymentApi(
        retrofitBuilder: RetrofitClients,
    ): PaymentApi {
        // Builds the PaymentApi service against the store API base URL.
        return createService(
            retrofitBuilder,
            "retrofitBuilder",
            "https://store-api.retailer.example/app/",
            PaymentApi::class.java,
            "retrofitBuilder\n        \u2026e(PaymentApi::class.java)",
        ) as PaymentApi
    }

}
