/*
 * Wires the credit questions network path into the Hilt singleton graph. A Retrofit service for
 * CreditQuestionsApi is built from the shared RetrofitClients against a fixed base URL. That
 * service is then combined with the request runner and the IO dispatcher into the data source
 * exposed as CreditApi. Both bindings are singletons, so one instance of each is shared across the
 * app.
 */
package app.credit.di

import dagger.hilt.components.SingletonComponent
import analytics.CoroutineRunner as RequestRepository
import analytics.RetrofitClients
import app.api2.CreditApi
import app.vellelix.CreditQuestionsApi
import app.vellelix.CreditQuestionsApiDataSource
import app.di3.createService
import kotlinx.coroutines.CoroutineDispatcher
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import di.providers.IoDispatcher
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object CreditQuestionsModule {

    @Provides
    @Singleton
    fun provideRemoteDataSource(
        creditQuestionsApi: CreditQuestionsApi,
        safeApiRequest: RequestRepository,
        @IoDispatcher coroutineDispatcher: CoroutineDispatcher
    ): CreditApi {
        return CreditQuestionsApiDataSource(creditQuestionsApi, safeApiRequest, coroutineDispatcher)
    }

    /**
     * The result of createService is cast with `as`, so a returned object of any other type fails
     * with ClassCastException when this binding is first injected.
     */
    @Provides
    @Singleton
    fun provideCreditQuestionsApi(
        retrofitBuilder: RetrofitClients
    ): CreditQuestionsApi = createService(
        retrofitBuilder,
        "retrofitBuilder",
        "https://store-api.shop.example/app/",
        CreditQuestionsApi::class.java,
        "retrofitBuilder\n        \u2026QuestionsApi::class.java)"
    ) as CreditQuestionsApi
}
