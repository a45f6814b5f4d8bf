package app.di.factory2

import dagger.hilt.components.SingletonComponent as a_2
import app.api3.IxsafenService
import app.api3.SessionState
import javax.inject.Singleton as f_2
import dagger.Module as h_2
import dagger.Provides as i_2
import ixsafen.CreateApplicantDataSource
import ixsafen.GetIxsafenDocumentListDataSource
import ixsafen.GetIxsafenStatusByIdDataSource
import ixsafen.GetTokenByParamsDataSource
import ixsafen.GetTokenDataSource
import ixsafen.IxsafenApplicantApi
import ixsafen.IxsafenDocumentsApi
import ixsafen.IxsafenStatusByIdApi
import ixsafen.IxsafenTokenApi
import ixsafen.IxsafenTokenWithIdsApi
import ixsafen.IxsafenUserApi
import ixsafen.UserInfoRedirectUseCase
import dagger.hilt.InstallIn as e_2

/**
 * Provides the classes built on [IxsafenService].
 */
@h_2
@e_2(a_2::class)
object RepositoryModule {

    /**
     * Every provider here wraps the one repository bound as IxsafenService. Each supplies the
     * interface type it returns, whatever the function is named.
     */
    @f_2
    @i_2
    fun provideAuthUseCase(
        repository:  IxsafenService,
    ): IxsafenApplicantApi = CreateApplicantDataSource(repository)

    @f_2
    @i_2
    fun provideSessionUseCase(
        repository:  IxsafenService,
    ): IxsafenDocumentsApi = GetIxsafenDocumentListDataSource(repository)


    @f_2
    @i_2
    fun provideProfileUseCase(
        repository:  IxsafenService,
    ): IxsafenStatusByIdApi = GetIxsafenStatusByIdDataSource(repository)

    @f_2
    @i_2
    fun provideAccountUseCase(
        repository:  IxsafenService,
    ): IxsafenTokenApi = GetTokenDataSource(repository)

    /**
     * This is the only provider that also needs the SessionState. It goes in as the second
     * constructor argument.
     */
    @f_2
    @i_2
    fun provideSecureStorageUseCase(
        repository:  IxsafenService,
        secureSharedPreferencesRepository: SessionState
    ): IxsafenUserApi = UserInfoRedirectUseCase(repository,secureSharedPreferencesRepository)

    /**
     * Token lookup by parameters comes from the same repository instance as the plain token
     * provider above.
     */
    @f_2
    @i_2
    fun providePinUseCase(
        repository:  IxsafenService,
    ): IxsafenTokenWithIdsApi = GetTokenByParamsDataSource(repository)

}
