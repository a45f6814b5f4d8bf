/*
 * Checks that Remote Config values set through Shell send the app's start to the maintenance or
 * forced-update screen. It covers the values being set at launch and a change seen by a refresh
 * while the app runs. Each test stores SV as the country so the sv_-prefixed keys apply, and the
 * values are cleared after each test. The update test also follows the Update button to the intent
 * it starts.
 */
package com.beltara.unicomer.unipay.shell

import android.content.Intent
import com.beltara.unicomer.unipay.AppLauncher
import com.beltara.unicomer.unipay.core.ui.appstatus.UserShouldUpdateAppFragment
import com.beltara.unicomer.unipay.core.ui.appstatus.maintenance.AppInMaintenanceFragment
import com.beltara.unicomer.unipay.sharedui.SharedUi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** SHELL-3: maintenance and forced update, from Remote Config, reached from the app's start. */
@RunWith(RobolectricTestRunner::class)
class AppStatusTest {

    @After
    fun clear() = Shell.clearRemoteConfig()

    @Test
    fun maintenanceFlagRoutesTheStartToTheMaintenanceScreen() {
        AppLauncher.storeCountry("SV")
        // Set before launch, so the first fetch at start sees it.
        Shell.remoteConfig("sv_it_is_under_maintenance", "true")
        val screen = Shell.awaitScreen<AppInMaintenanceFragment>(AppLauncher.launch())
        assertTrue(Shell.texts(screen.requireView()).contains("We are under maintenance"))
    }

    @Test
    fun maintenanceSwitchedOnWhileRunningOpensTheMaintenanceDeepLink() {
        AppLauncher.storeCountry("SV")
        val activity = AppLauncher.launch()
        SharedUi.settle()
        // Set after the app has started, so only a later fetch can pick it up.
        Shell.remoteConfig("sv_it_is_under_maintenance", "true")
        activity.refreshHomeData() // a Remote Config fetch sees the change
        Shell.awaitScreen<AppInMaintenanceFragment>(activity)
    }

    @Test
    fun newerStoreVersionForcesTheUpdateWhoseButtonOpensTheStoreListing() {
        AppLauncher.storeCountry("SV")
        // A store version of 999 sits above the running build's version, so the update is forced.
        Shell.remoteConfig("sv_google_play_version_app", "999")
        val screen = Shell.awaitScreen<UserShouldUpdateAppFragment>(AppLauncher.launch())
        SharedUi.click(SharedUi.button(screen.requireView(), "Update"))
        // nextStartedActivity takes the next intent from the application's queue of started
        // activities.
        val store = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.beltara.unicomer.unipay.prod", store.dataString)
    }
}
