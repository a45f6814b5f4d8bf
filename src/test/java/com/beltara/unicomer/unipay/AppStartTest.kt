/*
 * Checks that the splash's configuration fetch reaches the session. A value seeded in the
 * backend's configuration must come back from Shell.session() once Welcome is shown, which proves
 * the request, the save and the routing all ran in order.
 */
package com.beltara.unicomer.unipay

import com.beltara.unicomer.unipay.shell.Shell
import com.beltara.unicomer.unipay.welcome.WelcomeFragment
import localbackend.BackendState
import localbackend.LocalBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun splashLoadsTheBackendConfigurationAndOpensWelcome() {
        // A returning user (a country is stored): the splash fetches the app configuration from
        // the backend, saves it in the session and, with no session open, routes to Welcome.
        val state = BackendState().apply { configuration["currencySymbol"] = "US$" }
        // Passing the prepared state lets this backend serve the seeded configuration; use closes
        // it after the assertions.
        LocalBackend.start(state).use {
            AppLauncher.storeCountry("SV")
            val activity = AppLauncher.launch()
            // The shown screen is returned whether or not the wait succeeded, so the assertion
            // message below can name whatever screen was reached instead.
            val shown = AppLauncher.awaitScreen(activity) { it is WelcomeFragment }
            assertTrue("shown: $shown", shown is WelcomeFragment)
            // Read after Welcome is shown, by which point the splash has already saved the
            // configuration.
            assertEquals("US$", Shell.session().currencySymbol) // the splash's saveConfiguration: currency symbol
        }
    }
}
