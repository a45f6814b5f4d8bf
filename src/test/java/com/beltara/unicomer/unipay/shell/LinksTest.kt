/*
 * Checks how the URL of a VIEW intent reaches the app. An app link whose path starts with a
 * country code sets the session's country and current deep link. With that country's maintenance
 * flag on, such a link sends the start to maintenance. A link that carries a link query parameter
 * is stored as the dynamic link and handled by Welcome, and stores no country of its own. Backends
 * are opened with use, so they close even when an assertion fails.
 */
package com.beltara.unicomer.unipay.shell

import android.content.Intent
import android.net.Uri
import com.beltara.unicomer.unipay.AppLauncher
import com.beltara.unicomer.unipay.NavigationActivity
import com.beltara.unicomer.unipay.core.ui.appstatus.UserShouldUpdateAppFragment
import com.beltara.unicomer.unipay.core.ui.appstatus.maintenance.AppInMaintenanceFragment
import com.beltara.unicomer.unipay.welcome.WelcomeFragment
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** SHELL-9: app links (country code and step in the path) and dynamic links, handed to the current screen. */
@RunWith(RobolectricTestRunner::class)
class LinksTest {

    @After
    fun clear() = Shell.clearRemoteConfig()

    @Test
    fun appLinkCountryDrivesTheStartRoutingToThatCountrysMaintenance() {
        val app = RuntimeEnvironment.getApplication()
        Shell.remoteConfig("sv_it_is_under_maintenance", "true")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://unipay.example/app/SV/registro"))
        // Confirms that the manifest resolves this URL to NavigationActivity before setClass
        // starts it explicitly.
        assertEquals(NavigationActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        // No country was stored, so only the link's SV path segment can lead to SV's maintenance.
        Shell.awaitScreen<AppInMaintenanceFragment>(Shell.start(link.setClass(app, NavigationActivity::class.java)).get())
        assertEquals("SV", Shell.session().getCountryCode())
        // The path segment after the country is stored as the current deep link.
        assertEquals("registro", Shell.session().getCurrentDeepLink())
    }

    @Test
    fun dynamicLinkIsStoredAndHandedToWelcomeWhichStartsTheResetAfterItsChecks() {
        LocalBackend.start().use {
            AppLauncher.storeCountry("SV")
            val app = Shell.start()
            Shell.awaitScreen<WelcomeFragment>(app.get())
            // Set after Welcome is shown, so the update screen can come only from the checks that
            // the new link sets off.
            Shell.remoteConfig("sv_google_play_version_app", "999") // the check before e-mail login stops at the update
            // As the system hands a running activity a new intent: pause, onNewIntent, resume.
            app.pause().newIntent(Intent().setData(Uri.parse("https://unipay.example/?link=https://unipay.example/reset-pin"))).resume()
            Shell.awaitScreen<UserShouldUpdateAppFragment>(app.get())
            // What is stored is the inner link query parameter, not the whole outer URL.
            assertEquals("https://unipay.example/reset-pin", Shell.session().getDynamicLink())
        }
    }

    @Test
    fun aViewLinkWithoutCountryInItsPathStartsTheAppWithoutStoringACountry() {
        LocalBackend.start().use {
            AppLauncher.storeCountry("SV")
            val app = RuntimeEnvironment.getApplication()
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://unipay.example/?link=https://unipay.example/reset-pin"))
            Shell.awaitScreen<WelcomeFragment>(Shell.start(link.setClass(app, NavigationActivity::class.java)).get())
            // SV was stored before the start, and a link without a country in its path leaves it
            // unchanged.
            assertEquals("SV", Shell.session().getCountryCode())
        }
    }
}
