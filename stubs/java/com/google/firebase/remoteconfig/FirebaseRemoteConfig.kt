// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config is not served here).
// Values come from a settings source instead of the Firebase backend:
//  - the properties file named by the system property "firebase.remoteconfig.file", re-read on each
//    fetch, and
//  - system properties "firebase.remoteconfig.<key>", which win over the file.
// A key found in neither falls back to the in-app defaults (setDefaultsAsync), then to the keys
// below, then to the SDK's static defaults ("", false, 0). Built-in fallbacks: each country's
// features name CREDIT_CARD, off ("<country>_features" = {"CREDIT_CARD":0}); no string is configured
// ("<country>_strings" / "privacy_policies_*" = "{}").
// So by default: not in maintenance, no forced update, features off.
// A fetch that sees changed values tells the configUpdates listeners which keys changed.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File
import java.util.Properties

class FirebaseRemoteConfig private constructor() {

    private val defaults = HashMap<String, String>()
    private var fetched: Map<String, String> = emptyMap()
    private var active: Map<String, String> = emptyMap()
    /**
     * fetch() ignores this interval and re-reads every time; the SDK serves cached values until it
     * elapses.
     */
    private var settings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()
    internal val listeners = mutableListOf<(Set<String>) -> Unit>()

    fun ensureInitialized(): Task<Void?> = Tasks.forResult(null)

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void?> {
        // Merges into earlier defaults; the SDK's setDefaultsAsync replaces the whole default set.
        synchronized(this) { defaults.forEach { (key, value) -> this.defaults[key] = value.toString() } }
        return Tasks.forResult(null)
    }

    fun fetch(): Task<Void?> {
        val values = readSettings()
        val changed = synchronized(this) {
            val keys = (values.keys + fetched.keys).filter { values[it] != fetched[it] }.toSet()
            fetched = values
            keys
        }
        if (changed.isNotEmpty()) listeners.toList().forEach { it(changed) }
        return Tasks.forResult(null)
    }

    fun activate(): Task<Boolean> {
        val changed = synchronized(this) {
            val isNew = active != fetched
            active = fetched
            isNew
        }
        return Tasks.forResult(changed)
    }

    fun fetchAndActivate(): Task<Boolean> {
        fetch()
        return activate()
    }

    fun getValue(key: String): FirebaseRemoteConfigValue {
        val value = synchronized(this) { active[key] ?: defaults[key] } ?: builtInDefault(key)
        return FirebaseRemoteConfigValue(value)
    }

    private fun builtInDefault(key: String): String? = when {
        key.endsWith("_features") -> """{"CREDIT_CARD":0}"""
        key.endsWith("_strings") -> "{}"
        key == "privacy_policies_urls" || key == "privacy_policies_card_urls" -> "{}"
        else -> null
    }

    private fun readSettings(): Map<String, String> {
        val values = HashMap<String, String>()
        System.getProperty(FILE_PROPERTY)?.let { path ->
            val file = File(path)
            if (file.isFile) {
                val properties = Properties()
                // A file that cannot be read throws out of fetch() itself; the SDK fails the
                // returned task instead.
                file.inputStream().use { properties.load(it) }
                properties.stringPropertyNames().forEach { values[it] = properties.getProperty(it) }
            }
        }
        System.getProperties().stringPropertyNames()
            .filter { it.startsWith(PREFIX) && it != FILE_PROPERTY }
            .forEach { values[it.removePrefix(PREFIX)] = System.getProperty(it) }
        return values
    }

    companion object {
        private const val PREFIX = "firebase.remoteconfig."
        private const val FILE_PROPERTY = "firebase.remoteconfig.file"

        private val shared by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared
    }
}

/** One Remote Config value; a missing value reads as "", false or 0 like the SDK's defaults. */
class FirebaseRemoteConfigValue internal constructor(private val value: String?) {

    fun asString(): String = value ?: ""

    /**
     * Other text gives false, where the SDK throws IllegalArgumentException for text that is
     * neither a true nor a false form.
     */
    fun asBoolean(): Boolean = value?.trim()?.lowercase() in setOf("1", "true", "t", "yes", "y", "on")

    /**
     * Unparseable text gives 0 here and in asDouble, where the SDK throws
     * IllegalArgumentException.
     */
    fun asLong(): Long = value?.trim()?.toLongOrNull() ?: 0L

    fun asDouble(): Double = value?.trim()?.toDoubleOrNull() ?: 0.0
}

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {

    class Builder {
        var minimumFetchIntervalInSeconds: Long = 12 * 60 * 60

        fun setMinimumFetchIntervalInSeconds(seconds: Long): Builder {
            minimumFetchIntervalInSeconds = seconds
            return this
        }

        fun build(): FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}

/** The keys that changed in one Remote Config update. */
class ConfigUpdate internal constructor(val updatedKeys: Set<String>)
