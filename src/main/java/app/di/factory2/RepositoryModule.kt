/*
 * Turns the single IxsafenService binding into six singleton interfaces, each backed by its own
 * data source or use case class. IxsafenService comes from StoreApiModule, so all six wrap that
 * same store repository instance. Only the IxsafenUserApi provider needs a second dependency,
 * SessionState.
 */
package app.di.factory2

import dagger.hilt.components.SingletonComponent
import app.api3.IxsafenService
import app.api3.SessionState
import javax.inject.Singleton
import dagger.Module
import dagger.Provides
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
import dagger.hilt.InstallIn

/**
 * Provides the classes built on [IxsafenService].
 */
@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

    /**
     * Every provider here wraps the one repository bound as IxsafenService. Each supplies the
     * interface type it returns, whatever the function is named.
     */
    @Singleton
    @Provides
    fun provideAuthUseCase(
        repository:  IxsafenService,
    ): IxsafenApplicantApi = CreateApplicantDataSource(repository)

    /**
     * Consumers inject IxsafenDocumentsApi, not GetIxsafenDocumentListDataSource, so the
     * implementation can be swapped by changing only this line.
     */
    @Singleton
    @Provides
    fun provideSessionUseCase(
        repository:  IxsafenService,
    ): IxsafenDocumentsApi = GetIxsafenDocumentListDataSource(repository)


    /**
     * Because of the singleton scope, one GetIxsafenStatusByIdDataSource instance is handed out
     * for the life of the component.
     */
    @Singleton
    @Provides
    fun provideProfileUseCase(
        repository:  IxsafenService,
    ): IxsafenStatusByIdApi = GetIxsafenStatusByIdDataSource(repository)

    /**
     * IxsafenTokenApi and IxsafenTokenWithIdsApi are distinct types, so this binding and
     * providePinUseCase's do not clash.
     */
    @Singleton
    @Provides
    fun provideAccountUseCase(
        repository:  IxsafenService,
    ): IxsafenTokenApi = GetTokenDataSource(repository)

    /**
     * SessionState must be bound elsewhere in the graph, or Dagger fails to build this provider.
     */
    @Singleton
    @Provides
    fun provideSecureStorageUseCase(
        repository:  IxsafenService,
        secureSharedPreferencesRepository: SessionState
    ): IxsafenUserApi = UserInfoRedirectUseCase(repository,secureSharedPreferencesRepository)

    /**
     * This is the token binding that takes parameters, kept apart from the plain IxsafenTokenApi
     * binding above.
     */
    @Singleton
    @Provides
    fun providePinUseCase(
        repository:  IxsafenService,
    ): IxsafenTokenWithIdsApi = GetTokenByParamsDataSource(repository)

}
