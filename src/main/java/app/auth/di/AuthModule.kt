/*
 * Wires the auth network layer into the app-wide Hilt graph. A Retrofit AuthApi is built from the
 * shared RetrofitClients. It is then wrapped, together with a CoroutineRunner, the IO dispatcher
 * and SessionState, into a TokenAccessApiDataSource that is exposed as AccessTokenApi.
 */
package app.auth.di

import analytics.CoroutineRunner
import analytics.RetrofitClients
import app.api2.AccessTokenApi
import app.api3.SessionState
import app.vellelix.AuthApi
import app.vellelix.TokenAccessApiDataSource
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import di.providers.IoDispatcher
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@InstallIn(SingletonComponent::class)
@Module
object AuthModule {

    @Singleton
    @Provides
    fun provideTokenApi(
        retrofitBuilder: RetrofitClients
    ): AuthApi {
        // The base URL ends in a slash, as Retrofit requires for resolving relative endpoint
        // paths.
        return retrofitBuilder.createPaymentClient("https://oauth.example/auth/realms/credits/protocol/openid-connect/")
            .create(AuthApi::class.java)
    }

    /**
     * Singleton scope means one data source, holding one AuthApi and one SessionState, is shared
     * by every injection point.
     */
    @Singleton
    @Provides
    fun provideAuthRepository(
        api: AuthApi,
        safeApiRequest: CoroutineRunner,
        @IoDispatcher coroutineDispatcher: CoroutineDispatcher,
        secureSharedPreferences: SessionState
    ): AccessTokenApi {
        return TokenAccessApiDataSource(
            api,
            safeApiRequest,
            coroutineDispatcher,
            secureSharedPreferences
        )
    }

}
