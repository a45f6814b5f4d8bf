/*
 * Provides the pre-qualification network stack as app-wide singletons: provideApi builds the
 * Retrofit interface against a fixed base URL, and provideRepository wraps that service in
 * CreditApiDataSource. The imports alias two types. The type returned as
 * PreQualificationRepository is app.api2.PreQualificationApi, the one SessionStore receives. The
 * Retrofit interface is app.vellelix.PreQualificationApi.
 */
package app.di.factory

import analytics.CoroutineRunner
import analytics.RetrofitClients
import app.api2.PreQualificationApi as PreQualificationRepository
import app.di3.createService
import app.vellelix.CreditApiDataSource
import app.vellelix.PreQualificationApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import di.providers.IoDispatcher
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Pre-qualification: the Retrofit service (credit host) and the data source that runs its calls
 * through the CoroutineRunner on the IO dispatcher.
 */
@Module
@InstallIn(SingletonComponent::class)
object PreQualificationDataModule {

    @Singleton
    @Provides
    fun provideApi(retrofitClients: RetrofitClients): PreQualificationApi =
        retrofitClients.createService("https://store-api.shop.example/app/", PreQualificationApi::class.java)

    @Singleton
    @Provides
    fun provideRepository(
        service: PreQualificationApi,
        coroutineRunner: CoroutineRunner,
        @IoDispatcher ioDispatcher: CoroutineDispatcher
    ): PreQualificationRepository = CreditApiDataSource(service, coroutineRunner, ioDispatcher)
}
