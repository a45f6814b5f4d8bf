package app.di4

import analytics.CoroutineRunner
import analytics.RetrofitClients
import app.api2.VelleLixApi
import app.vellelix.VelleLixApiDataSource
import app.vellelix.ConfigurationApi
import app.vellelix.CreditQuotaApi
import app.vellelix.CreditQuotaService
import app.vellelix.CreditRequestApi
import app.vellelix.SaleApi
import app.vellelix.SalesEvaluationApi
import app.vellelix.SalesService
import app.vellelix.SalesTypesApi
import app.vellelix.VoucherApi
import app.di3.createService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import di.providers.IoDispatcher
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Dagger module for API services, providing Retrofit-based API implementations
 * for cash loan, installment quotes, withdrawals, and related operations.
 * This module provides both Retrofit service instances and the remote data
 * source implementation.
 *
 * @see VelleLixApi
 * @see VelleLixApiDataSource
 */
@InstallIn(SingletonComponent::class)
@Module
object ApiModule {
    /**
     * Provides the Retrofit service for the cash loan confirm withdraw API.
     *
     * @param retrofitBuilder The base Retrofit builder instance.
     * @return SalesEvaluationApi A Retrofit service interface for withdraw
     * confirmation.
     */
    @Singleton
    @Provides
    fun provideWithdrawApi(
        retrofitBuilder: RetrofitClients
    ): SalesEvaluationApi {
        // Each provider passes its own base URL, so services on the same host are still separate
        // instances, and editing one URL leaves the others untouched. @Singleton keeps one
        // instance of each service for the life of the singleton component.
        return retrofitBuilder.createService(
            "https://store.example/store/", SalesEvaluationApi::class.java
        )
    }

    /**
     * Provides the Retrofit service for the cash loan calculate installment API.
     *
     * @param retrofitBuilder The base Retrofit builder instance.
     * @return CreditQuotaApi A Retrofit service interface for installment
     * calculation.
     */
    @Singleton
    @Provides
    fun provideInstallmentApi(
        retrofitBuilder: RetrofitClients
    ): CreditQuotaApi {
        // CreditQuotaApi goes to the loans host. The similarly named CreditQuotaService below goes
        // to the app/ path on the store host. They are distinct types with separate bindings.
        return retrofitBuilder.createService(
            "https://loans.example/", CreditQuotaApi::class.java
        )
    }

    /**
     * Provides the Retrofit service for the cash loan quoter API.
     *
     * @param retrofitBuilder The base Retrofit builder instance.
     * @return CreditRequestApi A Retrofit service interface for quoter operations.
     */
    @Singleton
    @Provides
    fun provideQuoterApi(
        retrofitBuilder: RetrofitClients
    ): CreditRequestApi {
        return retrofitBuilder.createService(
            "https://store.example/store/", CreditRequestApi::class.java
        )
    }

    /**
     * Provides the VelleLixApi implementation backed by [VelleLixApiDataSource].
     * Combines multiple Retrofit service interfaces, a coroutine runner and an
     * IO dispatcher into a single data source for all cash loan operations.
     *
     * @param velleLixQuoterApi Service for quoter operations.
     * @param velleLixLanriRenApi Service for installment calculation.
     * @param emmaVelleLixLanriRenApi Service for installment quotes.
     * @param velleLixFeesApi Service for fees.
     * @param velleLixConfirmWithdrawApi Service for withdraw confirmation.
     * @param velleLixSalesTypeApi Service for sales type operations.
     * @param velleLixWithdrawStatusApi Service for withdraw status.
     * @param emmaVelleLixWithdrawStatusApi Service for EMMA withdraw status.
     * @param velleLixVoucherApi Service for vouchers.
     * @param safeApiRequest Coroutine runner for safe API request handling.
     * @param coroutineDispatcher IO dispatcher for coroutine execution.
     * @return VelleLixApi The data source implementation.
     */
    @Singleton
    @Provides
    fun provideVelleLixRemoteDataSource(
        velleLixQuoterApi: CreditRequestApi,
        velleLixLanriRenApi: CreditQuotaApi,
        emmaVelleLixLanriRenApi: CreditQuotaService,
        velleLixFeesApi: ConfigurationApi,
        velleLixConfirmWithdrawApi: SalesEvaluationApi,
        velleLixSalesTypeApi: SalesTypesApi,
        velleLixWithdrawStatusApi: SaleApi,
        emmaVelleLixWithdrawStatusApi: SalesService,
        velleLixVoucherApi: VoucherApi,
        safeApiRequest: CoroutineRunner,
        @IoDispatcher coroutineDispatcher: CoroutineDispatcher
    ): VelleLixApi {
        // Arguments are positional, so their order must follow the constructor's parameter list.
        // Each interface type appears only once, so Dagger resolves those parameters by type
        // alone. Only the dispatcher needs a qualifier: @IoDispatcher selects the IO binding over
        // any other CoroutineDispatcher.
        return VelleLixApiDataSource(
            velleLixQuoterApi,
            velleLixLanriRenApi,
            emmaVelleLixLanriRenApi,
            velleLixFeesApi,
            velleLixConfirmWithdrawApi,
            velleLixSalesTypeApi,
            velleLixWithdrawStatusApi,
            emmaVelleLixWithdrawStatusApi,
            velleLixVoucherApi,
            safeApiRequest,
            coroutineDispatcher
        )
    }

    /**
     * Provides the Retrofit service for the cash loan sales type API.
     *
     * @param retrofitBuilder The base Retrofit builder instance.
     * @return SalesTypesApi A Retrofit service interface for sales type
     * operations.
     */
    @Singleton
    @Provides
    fun provideSalesTypeApi(
        retrofitBuilder: RetrofitClients
    ): SalesTypesApi {
        return retrofitBuilder.createService(
            "https://content.example/", SalesTypesApi::class.java
        )
    }

    /**
     * Provides the Retrofit service for the cash loan voucher API.
     *
     * @param retrofitBuilder The base Retrofit builder instance.
     * @return VoucherApi A Retrofit service interface for voucher operations.
     */
    @Singleton
    @Provides
    fun provideVoucherApi(
        retrofitBuilder: RetrofitClients
    ): VoucherApi {
        // VoucherApi, CreditQuotaService and SalesService share the app/ path on the store host.
        // SalesEvaluationApi and CreditRequestApi use the store/ path on that host instead.
        return retrofitBuilder.createService(
            "https://store.example/app/", VoucherApi::class.java
        )
    }

    /**
     * Provides the Retrofit service for the cash loan withdraw status API.
     *
     * @param retrofitBuilder The base Retrofit builder instance.
     * @return SaleApi A Retrofit service interface for withdraw status.
     */
    @Singleton
    @Provides
    fun provideWithdrawStatusApi(
        retrofitBuilder: RetrofitClients
    ): SaleApi {
        // SaleApi shares the loans host with CreditQuotaApi.
        return retrofitBuilder.createService(
            "https://loans.example/", SaleApi::class.java
        )
    }

    /**
     * Provides the Retrofit service for the EMMA cash loan calculate installment API.
     *
     * @param retrofitBuilder The base Retrofit builder instance.
     * @return CreditQuotaService A Retrofit service interface for EMMA
     * installment calculation.
     */
    @Singleton
    @Provides
    fun provideEmmaInstallmentApi(
        retrofitBuilder: RetrofitClients
    ): CreditQuotaService {
        return retrofitBuilder.createService(
            "https://store.example/app/", CreditQuotaService::class.java
        )
    }

    /**
     * Provides the Retrofit service for the EMMA cash loan withdraw status API.
     *
     * @param retrofitBuilder The base Retrofit builder instance.
     * @return SalesService A Retrofit service interface for EMMA
     * withdraw status operations.
     */
    @Singleton
    @Provides
    fun provideEmmaWithdrawStatusApi(
        retrofitBuilder: RetrofitClients
    ): SalesService {
        return retrofitBuilder.createService(
            "https://store.example/app/", SalesService::class.java
        )
    }
}
