/*
 * Supplies the app-wide SharedPreferences as an encrypted store: a master key with the AES-256-GCM
 * scheme is created or loaded, then passed to EncryptedSharedPreferences, which encrypts entry
 * names with AES-256-SIV and values with AES-256-GCM.
 */
package security

import android.app.Application
import android.content.SharedPreferences
import dagger.Provides
import dagger.hilt.components.SingletonComponent
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import dagger.Module
import javax.inject.Singleton
import dagger.hilt.InstallIn

@Module
@InstallIn(SingletonComponent::class)
object SecurityModule {

    /**
     * Singleton scope means every injection of SharedPreferences, including the one StorageModule
     * wraps, gets this same encrypted instance.
     */
    @Provides
    @Singleton
    fun provideEncryptedPreferences(application: Application): SharedPreferences {

        /* Create or retrieve a master key for encryption/decryption */
        val keyGenParameterSpec = MasterKey.Builder(application, "_androidx_security_master_key_")
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

        /* Create encrypted SharedPreferences with master key */
        return EncryptedSharedPreferences.create(
            application,
            "emma_preferences",
            keyGenParameterSpec,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

}
