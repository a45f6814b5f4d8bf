/*
 * Holds the helpers shared by the shell tests: Remote Config values kept as system properties
 * named firebase.remoteconfig.<key>, the session store built over the app's preferences file, and
 * starting the app or waiting for a fragment. configKeys remembers every key set, so
 * clearRemoteConfig removes exactly those. Tests call clearRemoteConfig after each test so values
 * don't reach later tests in the same JVM. awaitScreen polls with SharedUi.settleUntil and then
 * asserts, so a timeout fails with the name of the screen that was shown.
 */
package com.beltara.unicomer.unipay.shell

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import app.api3.SessionState
import app.config3.SessionPreferences
import com.beltara.unicomer.unipay.AppLauncher
import com.beltara.unicomer.unipay.NavigationActivity
import com.beltara.unicomer.unipay.sharedui.SharedUi
import com.google.gson.Gson
import factory.SecureSharedPreferencesImpl
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/** Helpers of the shell and Welcome tests: Remote Config values, the app's session store, the shown screen. */
object Shell {

    /**
     * Shell is an object, so this set lives for the whole JVM run and only clearRemoteConfig
     * empties it.
     */
    private val configKeys = mutableSetOf<String>()

    /** Sets a Remote Config value (the stand-in reads system properties on each fetch). */
    fun remoteConfig(key: String, value: String) {
        configKeys += key
        System.setProperty("firebase.remoteconfig.$key", value)
    }

    fun clearRemoteConfig() {
        configKeys.forEach { System.clearProperty("firebase.remoteconfig.$it") }
        // Emptied after the properties are removed, so a key set again later is tracked afresh.
        configKeys.clear()
    }

    /** The app's own session store over its preferences file. */
    fun session(): SessionState = SessionPreferences(
        SecureSharedPreferencesImpl(
            RuntimeEnvironment.getApplication().getSharedPreferences("emma_preferences", Context.MODE_PRIVATE)
        ),
        Gson()
    )

    /** AppLauncher.start, then the main looper runs for a short while. */
    fun start(intent: Intent? = null): ActivityController<NavigationActivity> =
        AppLauncher.start(intent).also { SharedUi.settle() }

    /** Lets the app run (main looper and its background calls) until a screen of type T is shown. */
    inline fun <reified T : Fragment> awaitScreen(activity: NavigationActivity): T {
        // Also requires the fragment to be resumed, so the test never acts on a screen that is
        // still starting.
        SharedUi.settleUntil { AppLauncher.shownScreen(activity).let { it is T && it.isResumed } }
        val shown = AppLauncher.shownScreen(activity)
        // The message names the screen actually shown when the wait ends without a match.
        assertTrue("shown: $shown", shown is T)
        return shown as T
    }

    /** Every Compose text under [view]. */
    fun texts(view: View): List<String> = SharedUi.nodes(view).flatMap(SharedUi::texts)
}
