/*
 * Binds the user repository and three feature-facing APIs as singletons. KeycloakApiDataSource
 * feeds a UserRepositoryImpl exposed as KeycloakUserService. PasswordAuthenticationApi,
 * KeycloakUsersApi and NewUserApi each wrap a UserRepositoryImpl.
 */
package auth.di

import app.api3.KeycloakUserService
import app.vellelix.KeycloakApiDataSource
import app.data.repository.UserRepositoryImpl
import app.unipay.remote.KeycloakUsersApi
import app.unipay.remote.KeycloakUsersApiImpl
import app.unipay.remote.NewUserApi
import app.unipay.remote.NewUserApiImpl
import app.unipay.remote.PasswordAuthenticationApi
import app.unipay.remote.PasswordAuthenticationApiImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)

object RepositoryModule {

    @Singleton
    @Provides
    fun provideRepository(
        remoteDataSource: KeycloakApiDataSource
    ): KeycloakUserService {
        // The data source comes from KeycloakNetworkModule.provideAuthRemoteDataSource, and this
        // instance is bound only under KeycloakUserService.
        return UserRepositoryImpl(remoteDataSource)
    }
    @Singleton
    @Provides
    fun providePasswordAuthenticationApi(
        repository: UserRepositoryImpl
    ): PasswordAuthenticationApi {
        // Requests UserRepositoryImpl by its concrete type, so Dagger resolves that class's own
        // binding, not the KeycloakUserService above; likewise below.
        return PasswordAuthenticationApiImpl(repository)
    }
    @Singleton
    @Provides
    fun provideKeycloakUsersApi(
        repository: UserRepositoryImpl
    ): KeycloakUsersApi {
        return KeycloakUsersApiImpl(repository)
    }
    @Singleton
    @Provides
    fun provideNewUserApi(
        repository: UserRepositoryImpl
    ): NewUserApi {
        return NewUserApiImpl(repository)
    }

}
