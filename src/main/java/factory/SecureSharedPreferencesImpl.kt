/*
 * Maps each typed get and put onto the wrapped SharedPreferences, with fixed defaults: a missing
 * key reads as an empty string, false or 0.
 */
package factory

import android.content.SharedPreferences
import storage.SecureSharedPreferences

/**
 * [SecureSharedPreferences] over the SharedPreferences bound in the singleton graph (the encrypted
 * "emma_preferences" file). Writes are applied asynchronously.
 */
class SecureSharedPreferencesImpl(private val sharedPreferences: SharedPreferences) : SecureSharedPreferences {

    /**
     * orEmpty turns a null result into the empty string, so callers never see null.
     */
    override fun getString(key: String): String = sharedPreferences.getString(key, "").orEmpty()

    override fun putString(key: String, value: String) {
        // apply updates the in-memory map at once and writes to disk in the background, so a get
        // right after the put already sees the new value.
        sharedPreferences.edit().putString(key, value).apply()
    }

    override fun getBoolean(key: String): Boolean = sharedPreferences.getBoolean(key, false)

    override fun putBoolean(key: String, value: Boolean) {
        sharedPreferences.edit().putBoolean(key, value).apply()
    }

    override fun getLong(key: String): Long = sharedPreferences.getLong(key, 0L)

    override fun putLong(key: String, value: Long) {
        sharedPreferences.edit().putLong(key, value).apply()
    }

    override fun remove(key: String) {
        sharedPreferences.edit().remove(key).apply()
    }
}
