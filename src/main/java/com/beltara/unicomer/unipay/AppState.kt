/*
 * Worked out on each read; nothing is stored.
 */
package com.beltara.unicomer.unipay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

/**
 * Whether the app is in use: true while any of its activities is started (in the foreground).
 */
object AppState {
    /**
     * The process lifecycle leaves STARTED only shortly after the last activity stops, so a
     * rotation does not make this false.
     */
    val isActive: Boolean
        get() = ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
}
