/*
 * Hilt module for the singleton component that builds the OTP Retrofit service. It wraps that
 * service in OtpCodeApiDataSource, exposed as OtpApi. Hilt passes the first provider's result into
 * the second, and both are singletons.
 */
package app.di.otp

import analytics.CoroutineRunner
import analytics.RetrofitClients
import app.api2.OtpApi
import app.vellelix.OtpApiService as OtpCodeApi
import app.vellelix.OtpCodeApiDataSource
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import app.di3.createService
import di.providers.IoDispatcher

@InstallIn(SingletonComponent::class)
@Module
object OtpApiModule {

    @Provides
    @Singleton
    fun provideOtpCodeApi(retrofitBuilder: RetrofitClients): OtpCodeApi {
        // The result is cast with as, which throws ClassCastException if it is not an OtpCodeApi.
        val baseUrl = createService(
            retrofitBuilder,
            "retrofitBuilder",
            "https://store-api.example/app/",
            OtpCodeApi::class.java,
            "retrofitBuilder\n        \u2026e(OtpCodeApi::class.java)"
        ) as OtpCodeApi
        return baseUrl
    }

    @Provides
    @Singleton
    fun provideOtpRemoteDataSource(api: OtpCodeApi, safeApiRequest: CoroutineRunner, @IoDispatcher coroutineDispatcher: CoroutineDispatcher): OtpApi {
        // The data source runs calls through the CoroutineRunner on the IO dispatcher.
        return OtpCodeApiDataSource(api, safeApiRequest, coroutineDispatcher)
    }
}
