/*
 * Robolectric tests that preset the app's session store, launch the app through AppLauncher and
 * wait with Shell.awaitScreen for the screen the splash forwards to. Values are written before
 * launch, since the route is picked from what the store holds at start. LocalBackend runs inside
 * use, so it is closed when the block ends, even when an assertion fails. Together the tests rank
 * the stored values: no country gives Welcome, a stored user gives PIN login, and a pending
 * "registro" link wins over a stored user.
 */
package com.beltara.unicomer.unipay.shell

import app.dialogs.ForgotPinDialog
import com.beltara.unicomer.unipay.AppLauncher
import com.beltara.unicomer.unipay.welcome.WelcomeFragment
import com.beltara.unicomer.unipay.core.models.CurrentUser
import com.beltara.unicomer.unipay.onboarding.registration.createUser.CreateUserFragment
import localbackend.LocalBackend
import login.email.LoginEmailFragment
import login.view.LoginOneFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * SHELL-2: where the splash sends the user from the app's start, by what the session holds
 * (LansaZaScreenFragment.forwardAuthResult). A returning user without a session (configuration from
 * the backend, then Welcome) is AppStartTest; maintenance and forced update are in AppStatusTest.
 * An open registration resumes on create user with the country's phone parameters.
 */
@RunWith(RobolectricTestRunner::class)
class SplashRoutesTest {

    @Test
    fun freshInstallWithNoCountryStartsOnWelcome() {
        // No backend is started and no country is stored, yet Welcome is still expected.
        Shell.awaitScreen<WelcomeFragment>(AppLauncher.launch())
    }

    @Test
    fun storedResetFlagOpensLoginByEmailWithTheForgotPinDialog() {
        LocalBackend.start().use {
            AppLauncher.storeCountry("SV")
            Shell.session().setCurrentDeepLink("reset") // the pending link a reset-PIN link leaves
            val screen = Shell.awaitScreen<LoginEmailFragment>(AppLauncher.launch())
            assertTrue(screen.childFragmentManager.findFragmentByTag("Forgot Pin Dialog") is ForgotPinDialog)
            assertEquals("", Shell.session().getCurrentDeepLink()) // the link is consumed
        }
    }

    @Test
    fun storedSessionOpensPinLoginForThatUser() {
        LocalBackend.start().use {
            AppLauncher.storeCountry("SV")
            Shell.session().setCurrentUser(CurrentUser(fullName = "Ana María Pérez", email = "ana@example.com", firstName = "Ana", lastName = "Pérez"))
            val screen = Shell.awaitScreen<LoginOneFragment>(AppLauncher.launch())
            // The subtitle is expected to be firstName and lastName joined by a space, not
            // fullName, which here also holds a middle name.
            assertEquals("Ana Pérez", screen.binding.subtitleText.text.toString())
        }
    }

    @Test
    fun openRegistrationResumesOnCreateUserWithTheCountryPhonePrefix() {
        LocalBackend.start().use {
            AppLauncher.storeCountry("SV")
            Shell.session().setCurrentDeepLink("registro") // the step a registration left open
            // This is the same user as in the previous test; only the stored link differs, and it
            // sends the user to create user instead of PIN login.
            Shell.session().setCurrentUser(CurrentUser(fullName = "Ana María Pérez", email = "ana@example.com", firstName = "Ana", lastName = "Pérez"))
            val screen = Shell.awaitScreen<CreateUserFragment>(AppLauncher.launch())
            // The prefix is expected from the parameters of the stored country, SV.
            assertEquals("+503", screen.binding.phoneLayout.prefixText.toString())
        }
    }
}
