/*
 * Builds the csrep KycApiService from the shared RetrofitClients and wraps it, with a
 * CoroutineRunner and the IO dispatcher, in an IxsafenStatusDataSource bound as
 * IxsafenApplicantService. Both bindings are singletons in the application-wide component, so
 * every injection shares one API and one repository.
 */
package app.di.factory2

import dagger.hilt.components.SingletonComponent
import analytics.CoroutineRunner
import analytics.RetrofitClients
import app.api3.IxsafenApplicantService
import app.vellelix.KycApiService
import app.vellelix.IxsafenStatusDataSource
import app.di3.createService
import kotlinx.coroutines.CoroutineDispatcher
import di.providers.IoDispatcher
import javax.inject.Singleton
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn

/**
 * Provides the csrep API and its repository.
 */
@Module
@InstallIn(SingletonComponent::class)
object CsrepApiModule {

    @Singleton
    @Provides

    fun provideCsrepApi(
        retrofitBuilder: RetrofitClients
    ): KycApiService {
       // Every call made through the csrep repository goes to this host.
       return retrofitBuilder.createService<KycApiService>(
            "https://csrep.example/"
        )
    }

    /**
     * Returns IxsafenApplicantService, a different type from the store repository, so the two
     * bindings never clash.
     */
    @Singleton
    @Provides
    fun provideCsrepRepository(
        api: KycApiService,
        safeApiRequest: CoroutineRunner,
        @IoDispatcher coroutineDispatcher: CoroutineDispatcher
    ): IxsafenApplicantService = IxsafenStatusDataSource(api, safeApiRequest, coroutineDispatcher)

}
