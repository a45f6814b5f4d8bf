package app.di.factory2

import dagger.hilt.components.SingletonComponent as a_2
import app.api3.IxsafenApplicantService
import javax.inject.Singleton as f_2
import dagger.Module as h_2
import dagger.Provides as i_2
import ixsafen.GetIxsafenStatusDataSource
import ixsafen.IxsafenStatusApi
import dagger.hilt.InstallIn as e_2

/**
 * Provides the classes built on [IxsafenApplicantService].
 */
@h_2
@e_2(a_2::class)
object CsrepUseCaseModule {

    /**
     * Built on the csrep repository, the only IxsafenApplicantService these modules provide.
     */
    @f_2
    @i_2
    fun provideCsrepUseCase(
        repository:  IxsafenApplicantService,
    ): IxsafenStatusApi = GetIxsafenStatusDataSource(repository)

}
