// Stand-in for the Kotlin extensions of Firebase Remote Config (com.google.firebase:firebase-config
// is not served here); see FirebaseRemoteConfig.kt for where the values come from.
package com.google.firebase.remoteconfig

import com.google.firebase.Firebase
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()

operator fun FirebaseRemoteConfig.get(key: String): FirebaseRemoteConfigValue = getValue(key)

fun remoteConfigSettings(init: FirebaseRemoteConfigSettings.Builder.() -> Unit): FirebaseRemoteConfigSettings =
    FirebaseRemoteConfigSettings.Builder().apply(init).build()

/** Emits the changed keys each time a fetch finds new values. */
val FirebaseRemoteConfig.configUpdates: Flow<ConfigUpdate>
    get() = callbackFlow {
        // Only a local fetch() triggers this; the SDK's flow also receives updates its backend
        // pushes in real time.
        val listener: (Set<String>) -> Unit = { keys -> trySendBlocking(ConfigUpdate(keys)) }
        synchronized(this@configUpdates) { listeners.add(listener) }
        awaitClose { synchronized(this@configUpdates) { listeners.remove(listener) } }
    }
