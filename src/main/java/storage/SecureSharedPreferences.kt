/*
 * Each getter pairs with a setter of the same type. After remove, the key reads back as its
 * default again.
 */
package storage

/**
 * Typed access to the app's encrypted preferences. A key never written reads as "", false or 0.
 */
interface SecureSharedPreferences {

    fun getString(key: String): String

    fun putString(key: String, value: String)

    fun getBoolean(key: String): Boolean

    fun putBoolean(key: String, value: Boolean)

    fun getLong(key: String): Long

    fun putLong(key: String, value: Long)

    fun remove(key: String)
}
