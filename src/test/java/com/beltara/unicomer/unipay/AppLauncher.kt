/*
 * Robolectric helpers that drive the real launch path. storeCountry prepares preferences, start
 * runs LauncherActivity to learn which intent it fires and builds NavigationActivity from that
 * intent, and awaitScreen pumps the main looper while background work finishes. storeCountry must
 * run before start for the app to find a returning user.
 */
package com.beltara.unicomer.unipay

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Starts the app as the system does: the launcher intent to LauncherActivity, then what it starts. */
object AppLauncher {

    /** Makes the user a returning one: a country is stored, as the app stores it once chosen. */
    fun storeCountry(code: String) {
        // commit writes synchronously, so the value is in place before the app is started.
        RuntimeEnvironment.getApplication().getSharedPreferences("emma_preferences", Context.MODE_PRIVATE)
            .edit().putString("country_code_prefs", code).commit()
    }

    fun launch(): NavigationActivity {
        val activity = start().get()
        // Runs whatever the activity posted to the main looper during setup before the caller
        // inspects it.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * NavigationActivity started as LauncherActivity starts it, keeping its controller (pause,
     * resume, new intents); [intent] stands for what the system hands NavigationActivity instead
     * (an app link).
     */
    fun start(intent: Intent? = null): ActivityController<NavigationActivity> {
        // Without an intent, the package manager's launch intent starts LauncherActivity, and the
        // intent that activity started is reused.
        val next = intent ?: RuntimeEnvironment.getApplication().let { context ->
            val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            // nextStartedActivity is the intent LauncherActivity asked to start during its setup.
            shadowOf(Robolectric.buildActivity(LauncherActivity::class.java, launch).setup().get()).nextStartedActivity
        }
        // setup drives the activity through create, start, post-create, resume and visible. The
        // controller is returned so a test can pause, resume or send new intents.
        return Robolectric.buildActivity(NavigationActivity::class.java, next).setup()
    }

    /**
     * The cast assumes loggedNavigationHost holds a NavHostFragment.
     */
    fun shownScreen(activity: NavigationActivity): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.loggedNavigationHost) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /**
     * Lets the app's background calls (e.g. to a running localbackend.LocalBackend) finish and
     * their results reach the main thread, until [done] holds for the shown screen or [timeoutMs]
     * passes; returns the screen then shown.
     */
    fun awaitScreen(activity: NavigationActivity, timeoutMs: Long = 20_000, done: (Fragment?) -> Boolean): Fragment? {
        val end = System.currentTimeMillis() + timeoutMs
        // Polls every 20 ms: idle runs posted main-thread work, and the sleep lets background
        // threads progress.
        while (!done(shownScreen(activity)) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // A last idle after the loop runs work posted at the final moment or after a timeout. A
        // timeout returns whatever is shown, so the caller must check the result itself.
        shadowOf(Looper.getMainLooper()).idle()
        return shownScreen(activity)
    }
}
