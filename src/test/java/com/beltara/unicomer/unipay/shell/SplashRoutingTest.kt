package com.beltara.unicomer.unipay.shell

import com.beltara.unicomer.unipay.AppLauncher
import com.beltara.unicomer.unipay.welcome.WelcomeFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * SHELL-2: where the splash sends the user, by the stored state and the configuration. A returning
 * user without a session (configuration from the backend, then Welcome) is AppStartTest; the
 * maintenance and forced-update routes are in AppStatusTest. Login by e-mail (reset link, deleted
 * or changed account), create user (open registration) and PIN login (stored user) have their
 * destinations and deep links in the graph; their tests come with those screens' work packages.
 */
@RunWith(RobolectricTestRunner::class)
class SplashRoutingTest {

    @Test
    fun freshInstallWithNoCountryStartsOnWelcome() {
        Shell.awaitScreen<WelcomeFragment>(AppLauncher.launch())
    }
}
