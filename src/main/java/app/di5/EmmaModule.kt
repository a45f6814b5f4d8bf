/*
 * Binds one app-wide CreditCardApi. provideEmmaApi builds the Retrofit service for CardPinService,
 * which is imported as EmmaWebApi. provideEmmaDataSource wraps that service in
 * EmmaWebApiDataSource with the shared CoroutineRunner and IO-qualified dispatcher. Both are
 * @Singleton, so every injection point shares one service and one data source.
 */
package app.di5

import analytics.CoroutineRunner
import analytics.RetrofitClients
import app.vellelix.CardPinService as EmmaWebApi
import app.vellelix.EmmaWebApiDataSource
import app.api2.CreditCardApi
import app.di3.createService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import di.providers.IoDispatcher
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Module
@InstallIn(SingletonComponent::class)
object EmmaModule {
    @Singleton
    @Provides
    fun provideEmmaDataSource(
        api: EmmaWebApi,
        safeApiRequest: CoroutineRunner,
        @IoDispatcher coroutineDispatcher: CoroutineDispatcher
    ): CreditCardApi {
        return EmmaWebApiDataSource(api, safeApiRequest, coroutineDispatcher)
    }

    // Creates the Retrofit service for this base URL.
    @Singleton
    @Provides
    fun provideEmmaApi(retrofitBuilder: RetrofitClients): EmmaWebApi =
        createService(
            retrofitBuilder,
            "retrofitBuilder",
            "https://web-backend-qa.example/api/",
            EmmaWebApi::class.java,
            "retrofitBuilder\n        \u2026e(EmmaWebApi::class.java)"
        ) as EmmaWebApi
}
