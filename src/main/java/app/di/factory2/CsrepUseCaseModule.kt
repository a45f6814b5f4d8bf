package app.di.factory2

import Fi.a_2
import app.api3.IxsafenApplicantService
import el.f_2
import ni.h_2
import ni.i_2
import ixsafen.GetIxsafenStatusDataSource
import ixsafen.IxsafenStatusApi
import annotations2.e_2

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
