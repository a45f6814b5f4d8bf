/*
 * Robolectric tests that start on Welcome, pick El Salvador in the picker through the companion's
 * welcomeWithCountry, and then press a Welcome button again. The helper returns only after the
 * country code and the backend's app parameters are in the session. One test then checks those
 * parameters and the create-account route, the other the login route.
 */
package com.beltara.unicomer.unipay.welcome

import android.Manifest
import androidx.lifecycle.ViewModelProvider
import com.beltara.unicomer.unipay.AppLauncher
import com.beltara.unicomer.unipay.NavigationActivity
import com.beltara.unicomer.unipay.onboarding.registration.createUser.CreateUserFragment
import com.beltara.unicomer.unipay.shell.Shell
import com.beltara.unicomer.unipay.sharedui.SharedUi
import localbackend.LocalBackend
import login.email.LoginEmailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * WEL-2: a chosen country loads the app parameters of the backend; "Create account" then opens
 * create user, "I already have an account" login by e-mail.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun chosenCountryLoadsTheAppParametersAndCreateAccountOpensCreateUser() {
        LocalBackend.start().use { backend ->
            backend.state.configuration["logoutTime"] = "720"
            val (activity, welcome) = welcomeWithCountry("Create account")
            SharedUi.settleUntil { Shell.session().getLogoutTime() == "720" }
            val session = Shell.session()
            assertEquals("720", session.getLogoutTime())
            // Compared with whatever the backend holds for that key, rather than with a fixed
            // pattern.
            assertEquals(backend.state.configuration["app.register.name.regex"], session.getRegisterNameRegex())
            assertTrue(session.isSaveSign()) // savingSignature
            // This is the same button that opened the picker in welcomeWithCountry; with a country
            // now stored, it is expected to navigate instead.
            SharedUi.click(SharedUi.button(welcome.requireView(), "Create account"))
            Shell.awaitScreen<CreateUserFragment>(activity)
        }
    }

    @Test
    fun logInOpensLoginByEmail() {
        LocalBackend.start().use {
            val (activity, welcome) = welcomeWithCountry("I already have an account")
            SharedUi.click(SharedUi.button(welcome.requireView(), "I already have an account"))
            Shell.awaitScreen<LoginEmailFragment>(activity)
        }
    }

    companion object {
        /** Starts on Welcome and picks El Salvador in the picker that [button] opens while no country is set. */
        fun welcomeWithCountry(button: String): Pair<NavigationActivity, WelcomeFragment> {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
            val activity = AppLauncher.launch()
            val welcome = Shell.awaitScreen<WelcomeFragment>(activity)
            val viewModel = ViewModelProvider(welcome)[WelcomeViewModel::class.java]
            // Waits for the backend's country list before clicking, since the picker is then
            // searched for the El Salvador button.
            SharedUi.settleUntil { viewModel.viewStateLiveDataFlow.value!!.countries.isNotEmpty() }
            SharedUi.click(SharedUi.button(welcome.requireView(), button))
            val picker = welcome.childFragmentManager.fragments.first { it is countrydropdown.CountrySelectDialog }
            SharedUi.click(SharedUi.button(picker.requireView(), "El Salvador"))
            // A non-empty logout time marks that the app parameters for SV have been loaded into
            // the session.
            SharedUi.settleUntil { Shell.session().getCountryCode() == "SV" && Shell.session().getLogoutTime().isNotEmpty() }
            return activity to welcome
        }
    }
}
