/*
 * Provides two parallel customer data-source chains to the Hilt singleton graph. The unqualified
 * Retrofit service feeds the unqualified CustomerApiDataSource. The @CustomerQualifier service,
 * built with a second base URL, feeds the @InternalQualifier one. Both chains share the injected
 * CoroutineRunner and IO dispatcher. CustomerApi and CustomerRemoteDataSource are import aliases
 * for CreditService and app.api2.CustomerApi.
 */
package app.di5

import analytics.CoroutineRunner
import analytics.RetrofitClients
import app.vellelix.CreditService as CustomerApi
import app.vellelix.CustomerApiDataSource
import app.api2.CustomerApi as CustomerRemoteDataSource
import app.di3.createService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import di.providers.IoDispatcher
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Module
@InstallIn(SingletonComponent::class)
object CustomerModule {

    @Singleton
    @Provides
    fun provideCustomerDataSource(
        api: CustomerApi,
        safeApiRequest: CoroutineRunner,
        @IoDispatcher coroutineDispatcher: CoroutineDispatcher
    ): CustomerRemoteDataSource {
        return CustomerApiDataSource(api, safeApiRequest, coroutineDispatcher)
    }

    @InternalQualifier
    @Singleton
    @Provides
    fun provideQualifiedCustomerDataSource(
        @CustomerQualifier api: CustomerApi,
        safeApiRequest: CoroutineRunner,
        @IoDispatcher coroutineDispatcher: CoroutineDispatcher
    ): CustomerRemoteDataSource {
        return CustomerApiDataSource(api, safeApiRequest, coroutineDispatcher)
    }

    // Creates the Retrofit service for this base URL.
    @Singleton
    @Provides
    fun provideCustomerApi(retrofitBuilder: RetrofitClients): CustomerApi =
        createService(
            retrofitBuilder,
            "retrofitBuilder",
            "https://customer-service.example/",
            CustomerApi::class.java,
            "retrofitBuilder\n        \u2026(CustomerApi::class.java)"
        ) as CustomerApi

    @CustomerQualifier
    @Singleton
    @Provides
    fun provideStoreCustomerApi(retrofitBuilder: RetrofitClients): CustomerApi =
        createService(
            retrofitBuilder,
            "retrofitBuilder",
            "https://store-api.example/app/",
            CustomerApi::class.java,
            "retrofitBuilder\n        \u2026(CustomerApi::class.java)"
        ) as CustomerApi
}
