/*
 * Builds the session storage chain in the singleton component. The encrypted SharedPreferences
 * from SecurityModule is wrapped in SecureSharedPreferencesImpl, and that wrapper, together with
 * one shared Gson, backs the SessionState binding.
 */
package security

import android.content.SharedPreferences
import dagger.Provides
import com.google.gson.Gson
import dagger.hilt.components.SingletonComponent
import app.config3.SessionPreferences
import dagger.Module
import javax.inject.Singleton
import factory.SecureSharedPreferencesImpl
import dagger.hilt.InstallIn
import app.api3.SessionState
import storage.SecureSharedPreferences

@Module
@InstallIn(SingletonComponent::class)
object StorageModule {

    @Provides
    @Singleton
    fun provideGson(): Gson = Gson()

    /**
     * Callers receive the SecureSharedPreferences type, not the implementation.
     */
    @Provides
    @Singleton
    fun provideSecureSharedPreferences(sharedPreferences: SharedPreferences): SecureSharedPreferences = SecureSharedPreferencesImpl(sharedPreferences)

    /**
     * SessionPreferences is handed out as SessionState, so consumers depend on that type only.
     */
    @Provides
    @Singleton
    fun provideRepository(secureSharedPreferencesImpl: SecureSharedPreferences, gson: Gson): SessionState = SessionPreferences(secureSharedPreferencesImpl, gson)

}
