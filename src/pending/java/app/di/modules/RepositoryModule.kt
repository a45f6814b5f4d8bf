/*
 * Builds the repository and use-case layer on the Strapi-backed repository. The ReferenceDataApi
 * data source is wrapped in StrapiRepositoryImpl and exposed as CatalogApi. The configuration,
 * policies, auth and expenses bindings are each built from a StrapiRepositoryImpl.
 */
package app.di.modules

import app.api2.ReferenceDataApi
import app.api3.CatalogApi
import app.credit.network.ExpensesDataSourceImpl
import app.credit.network.ExpensesService
import app.data.repository.StrapiRepositoryImpl
import auth.AuthUseCase
import auth.AuthUseCaseImpl
import auth.GetCountryCodeFromBuildUseCase
import auth.GetCountryCodeFromBuildUseCaseImpl
import content.GetAppConfigurationUseCase
import content.GetAppConfigurationUseCaseImpl
import content.GetPoliciesUseCase
import content.GetPoliciesUseCaseImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Suppress("UnusedPrivateMember")
@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

    @Provides
    @Singleton
    fun provideRemoteDataSource(
        dataSource: ReferenceDataApi,
    ): CatalogApi = StrapiRepositoryImpl(dataSource)

    /**
     * These providers ask for the concrete StrapiRepositoryImpl type, which Dagger resolves as its
     * own key, not through the CatalogApi binding above.
     */
    @Provides
    @Singleton
    fun provideCatalogRepository(
        repository: StrapiRepositoryImpl,
    ): GetAppConfigurationUseCase = GetAppConfigurationUseCaseImpl(repository)

    @Provides
    @Singleton
    fun provideHomeRepository(repository: StrapiRepositoryImpl): GetPoliciesUseCase =
        GetPoliciesUseCaseImpl(repository)

    @Provides
    @Singleton
    fun provideAuthUseCase(repository: StrapiRepositoryImpl): AuthUseCase =
        AuthUseCaseImpl(repository)

    /**
     * Needs no dependencies, so it is the only binding here not built from the repository.
     */
    @Provides
    @Singleton
    fun provideSessionStore(): GetCountryCodeFromBuildUseCase =
        GetCountryCodeFromBuildUseCaseImpl()

    /**
     * The ExpensesService binding is built on the same repository type as the use cases above.
     */
    @Provides
    @Singleton
    fun provideOnboardingUseCase(repository: StrapiRepositoryImpl): ExpensesService =
        ExpensesDataSourceImpl(repository)
}
