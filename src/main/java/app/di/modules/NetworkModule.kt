/*
 * Hilt module in the singleton component that builds two Retrofit-style service interfaces from
 * RetrofitClients and combines them, with a CoroutineRunner and the IO dispatcher, into the app's
 * ReferenceDataApi binding. Every provider is @Singleton, so each API and the data source is
 * created once per application component.
 */
package app.di.modules

import analytics.CoroutineRunner
import analytics.RetrofitClients
import app.api2.ReferenceDataApi
import app.vellelix.PoliciesApi
import app.vellelix.ConfigurationApi as StrapiApi
import app.vellelix.StrapiApiDataSource
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import di.providers.IoDispatcher
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Suppress("UnusedPrivateMember")
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * Dagger supplies both APIs from the providers below, so declaration order in this object does
     * not matter.
     */
    @Provides
    @Singleton
    fun provideContentRepository(
        strapiApi: StrapiApi,
        policiesApi: PoliciesApi,
        safeApiRequest: CoroutineRunner,
        @IoDispatcher coroutineDispatcher: CoroutineDispatcher,
    ): ReferenceDataApi = StrapiApiDataSource(
        strapiApi = strapiApi,
        policiesApi = policiesApi,
        safeApiRequest = safeApiRequest,
        coroutineDispatcher = coroutineDispatcher,
    )

    /**
     * StrapiApi is the import alias for ConfigurationApi, so this binding is requested as
     * ConfigurationApi.
     */
    @Provides
    @Singleton
    fun provideStrapiApi(retrofitBuilder: RetrofitClients): StrapiApi = retrofitBuilder
        .createAuthClient("https://cms.shop.example/")
        .create(StrapiApi::class.java)

    /**
     * Built the same way as the configuration API, but against its own base URL.
     */
    @Provides
    @Singleton
    fun providePoliciesApi(retrofitBuilder: RetrofitClients): PoliciesApi = retrofitBuilder
        .createAuthClient("https://store-api.shop.example/app/")
        .create(PoliciesApi::class.java)
}
