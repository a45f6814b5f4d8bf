/*
 * Builds the login chain on top of the auth data source. AccessTokenApi feeds AuthRepositoryImpl,
 * which is exposed as TokenApi, and that in turn feeds LoginUseCaseImpl.
 */
package app.auth.di

import app.api2.AccessTokenApi
import app.api3.TokenApi
import app.data.repository.AuthRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import usecase.LoginUseCase
import usecase.LoginUseCaseImpl

@InstallIn(SingletonComponent::class)
@Module
object RepositoryModule {

    @Singleton
    @Provides
    fun provideAuthDataSource(
        remoteDataSource: AccessTokenApi
    ): TokenApi {
        return AuthRepositoryImpl(remoteDataSource)
    }


    /**
     * This depends on the singleton TokenApi binding above, so the repository and the use case are
     * each one shared instance.
     */
    @Singleton
    @Provides
    fun provideLoginUseCase(
        repository: TokenApi
    ): LoginUseCase {
        return LoginUseCaseImpl(repository)
    }
}
