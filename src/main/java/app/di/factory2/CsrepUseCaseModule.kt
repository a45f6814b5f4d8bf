package app.di.factory2

import dagger.hilt.components.SingletonComponent
import app.api3.IxsafenApplicantService
import javax.inject.Singleton
import dagger.Module
import dagger.Provides
import ixsafen.GetIxsafenStatusDataSource
import ixsafen.IxsafenStatusApi
import dagger.hilt.InstallIn

/**
 * Provides the classes built on [IxsafenApplicantService].
 */
@Module
@InstallIn(SingletonComponent::class)
object CsrepUseCaseModule {

    /**
     * Built on the csrep repository, the only IxsafenApplicantService these modules provide.
     */
    @Singleton
    @Provides
    fun provideCsrepUseCase(
        repository:  IxsafenApplicantService,
    ): IxsafenStatusApi = GetIxsafenStatusDataSource(repository)

}
