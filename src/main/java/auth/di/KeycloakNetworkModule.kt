/*
 * Provides app-wide singletons for remote user calls. KeycloakApi is created via createService on
 * the shared RetrofitClients with a fixed admin base URL. It is then wrapped with CoroutineRunner
 * and the IO dispatcher in a KeycloakApiDataSource.
 */
package auth.di

import analytics.CoroutineRunner
import analytics.RetrofitClients
import app.vellelix.KeycloakUserService as KeycloakApi
import app.vellelix.KeycloakApiDataSource
import app.di3.createService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import di.providers.IoDispatcher
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@InstallIn(SingletonComponent::class)
@Module
object KeycloakNetworkModule {
    @Singleton
    @Provides
    fun provideKeycloakApi(
        retrofitBuilder: RetrofitClients
    ): KeycloakApi {
        // KeycloakApi is an import alias for app.vellelix.KeycloakUserService, so this binding is
        // keyed by that type.
        return retrofitBuilder
            .createService("https://oauth.example/auth/admin/realms/credits/", KeycloakApi::class.java)
    }

    @Singleton
    @Provides
    fun provideAuthRemoteDataSource(
        keycloakApi: KeycloakApi,
        safeApiRequest: CoroutineRunner,
        @IoDispatcher coroutineDispatcher: CoroutineDispatcher
    ): KeycloakApiDataSource {
        // Takes the singleton from provideKeycloakApi and only the dispatcher qualified by
        // @IoDispatcher.
        return KeycloakApiDataSource(
            keycloakApi = keycloakApi,
            safeApiRequest = safeApiRequest,
            coroutineDispatcher = coroutineDispatcher
        )
    }
}
