package app.di.factory2

import dagger.hilt.components.SingletonComponent as a_2
import analytics.CoroutineRunner
import analytics.RetrofitClients
import app.api3.IxsafenService
import app.vellelix.KycApiService
import app.vellelix.IxsafenDataSource
import app.di3.createService
import kotlinx.coroutines.CoroutineDispatcher as N_2
import di.providers.IoDispatcher
import javax.inject.Singleton as f_2
import dagger.Module as h_2
import dagger.Provides as i_2
import dagger.hilt.InstallIn as e_2

/**
 * Provides the store API and its repository.
 */
@h_2
@e_2(a_2::class)
object StoreApiModule {

    /**
     * CsrepApiModule also provides a KycApiService. This marker keeps the two apart, and
     * provideStoreRepository asks for this one by the same marker.
     */
    @f_2
    @i_2
    @GeneratedModuleMarker
    fun provideStoreApi(
        retrofitBuilder: RetrofitClients
    ): KycApiService {
        // The base URL ends with a slash, as Retrofit requires, so relative endpoints resolve
        // under app/.
        return retrofitBuilder.createService<KycApiService>(
            "https://store-api.example/app/"
        )
    }

    @f_2
    @i_2
    fun provideStoreRepository(
        @GeneratedModuleMarker api: KycApiService,
        safeApiRequest: CoroutineRunner,
        @IoDispatcher coroutineDispatcher: N_2
    ): IxsafenService {
        return IxsafenDataSource(api, safeApiRequest, coroutineDispatcher)
    }
}
