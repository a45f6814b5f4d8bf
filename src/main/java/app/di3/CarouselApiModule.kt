/*
 * Builds the carousel network stack as singletons: a Retrofit service for the store base URL, then
 * a data source that wraps it with the coroutine runner and the IO dispatcher.
 */
package app.di3

import analytics.CoroutineRunner
import analytics.RetrofitClients
import app.vellelix.CarouselApi
import app.vellelix.CarouselApiDataSource
import dagger.hilt.InstallIn
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Singleton
import di.providers.IoDispatcher
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import dagger.Module

@InstallIn(SingletonComponent::class)
@Module
object CarouselApiModule {
    /**
     * Only one instance exists per SingletonComponent, so every consumer of this binding shares
     * the same Retrofit service.
     */
    @Singleton
    @Provides
    fun provideCarouselApi(retrofitBuilder: RetrofitClients): CarouselApi =
        retrofitBuilder.createSecurityClient("https://store-api.example/app/").create(CarouselApi::class.java)

    @Singleton
    @Provides
    fun provideCarouselRepository(
        carouselApi: CarouselApi, safeApiRequest: CoroutineRunner, @IoDispatcher coroutineDispatcher: CoroutineDispatcher
    ): app.api2.CarouselApi {
        // Bound as app.api2.CarouselApi, which RepositoryModule consumes, not the vellelix
        // CarouselApi provided above.
        return CarouselApiDataSource(carouselApi,safeApiRequest,coroutineDispatcher)
    }
}
