package app.credit.di

import dagger.hilt.components.SingletonComponent as a_2
import analytics.CoroutineRunner as RequestRepository
import analytics.RetrofitClients
import app.api2.CreditApi
import app.vellelix.CreditQuestionsApi
import app.vellelix.CreditQuestionsApiDataSource
import app.di3.createService
import kotlinx.coroutines.CoroutineDispatcher as N_2
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import di.providers.IoDispatcher
import javax.inject.Singleton as f_2

@Module
@InstallIn(a_2::class)
object CreditQuestionsModule {

    @Provides
    @f_2
    fun provideRemoteDataSource(
        creditQuestionsApi: CreditQuestionsApi,
        safeApiRequest: RequestRepository,
        @IoDispatcher coroutineDispatcher: N_2
    ): CreditApi {
        return CreditQuestionsApiDataSource(creditQuestionsApi, safeApiRequest, coroutineDispatcher)
    }

    /**
     * Retrofit requires the base URL to end with a slash, so keep the trailing slash when changing
     * it.
     */
    @Provides
    @f_2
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
