/*
 * Builds the store KycApiService under the @GeneratedModuleMarker qualifier and wraps it in an
 * IxsafenDataSource bound as IxsafenService, the type RepositoryModule consumes. The marker on
 * both the provider and the parameter keeps this API apart from csrep's unmarked one.
 */
package app.di.factory2

import dagger.hilt.components.SingletonComponent
import analytics.CoroutineRunner
import analytics.RetrofitClients
import app.api3.IxsafenService
import app.vellelix.KycApiService
import app.vellelix.IxsafenDataSource
import app.di3.createService
import kotlinx.coroutines.CoroutineDispatcher
import di.providers.IoDispatcher
import javax.inject.Singleton
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn

/**
 * Provides the store API and its repository.
 */
@Module
@InstallIn(SingletonComponent::class)
object StoreApiModule {

    @Singleton
    @Provides
    @GeneratedModuleMarker
    fun provideStoreApi(
        retrofitBuilder: RetrofitClients
    ): KycApiService {
        return retrofitBuilder.createService<KycApiService>(
            "https://store-api.example/app/"
        )
    }

    @Singleton
    @Provides
    fun provideStoreRepository(
        @GeneratedModuleMarker api: KycApiService,
        safeApiRequest: CoroutineRunner,
        @IoDispatcher coroutineDispatcher: CoroutineDispatcher
    ): IxsafenService {
        // It gets the same CoroutineRunner and IO dispatcher that the csrep repository is given.
        return IxsafenDataSource(api, safeApiRequest, coroutineDispatcher)
    }
}
