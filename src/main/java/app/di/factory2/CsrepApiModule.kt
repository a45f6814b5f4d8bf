package app.di.factory2

import dagger.hilt.components.SingletonComponent as a_2
import analytics.CoroutineRunner
import analytics.RetrofitClients
import app.api3.IxsafenApplicantService
import app.vellelix.KycApiService
import app.vellelix.IxsafenStatusDataSource
import app.di3.createService
import kotlinx.coroutines.CoroutineDispatcher as N_2
import di.providers.IoDispatcher
import javax.inject.Singleton as f_2
import dagger.Module as h_2
import dagger.Provides as i_2
import dagger.hilt.InstallIn as e_2

/**
 * Provides the csrep API and its repository.
 */
@h_2
@e_2(a_2::class)
object CsrepApiModule {

    /**
     * Unlike the store KycApiService, this one has no marker. The repository below takes the
     * unmarked binding.
     */
    @f_2
    @i_2

    fun provideCsrepApi(
        retrofitBuilder: RetrofitClients
    ): KycApiService {
       // Host root with a trailing slash, so endpoint paths resolve from the root.
       return retrofitBuilder.createService<KycApiService>(
            "https://csrep.example/"
        )
    }

    /**
     * Returns IxsafenApplicantService, a different type from the store repository, so the two
     * bindings never clash.
     */
    @f_2
    @i_2
    fun provideCsrepRepository(
        api: KycApiService,
        safeApiRequest: CoroutineRunner,
        @IoDispatcher coroutineDispatcher: N_2
    ): IxsafenApplicantService = IxsafenStatusDataSource(api, safeApiRequest, coroutineDispatcher)

}
