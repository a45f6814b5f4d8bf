package com.beltara.unicomer.unipay.welcome

import android.Manifest
import androidx.lifecycle.ViewModelProvider
import com.beltara.unicomer.unipay.AppLauncher
import com.beltara.unicomer.unipay.core.ui.appstatus.UserShouldUpdateAppFragment
import com.beltara.unicomer.unipay.shell.Shell
import com.beltara.unicomer.unipay.sharedui.SharedUi
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * WEL-2: a chosen country loads the app parameters of the backend; "Create account" then passes
 * the maintenance and update checks (here the update is due). The routes past them, to create user
 * and to login by e-mail, come with those screens' work packages.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @After
    fun clear() = Shell.clearRemoteConfig()

    @Test
    fun chosenCountryLoadsTheAppParametersAndSignUpStartsWithTheUpdateCheck() {
        LocalBackend.start().use { backend ->
            backend.state.configuration["logoutTime"] = "720"
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
            val activity = AppLauncher.launch()
            val welcome = Shell.awaitScreen<WelcomeFragment>(activity)
            val viewModel = ViewModelProvider(welcome)[WelcomeViewModel::class.java]
            SharedUi.settleUntil { viewModel.viewStateLiveDataFlow.value!!.countries.isNotEmpty() }
            SharedUi.click(SharedUi.button(welcome.requireView(), "Create account")) // no country yet: the picker
            val picker = welcome.childFragmentManager.fragments.first { it is countrydropdown.CountrySelectDialog }
            SharedUi.click(SharedUi.button(picker.requireView(), "El Salvador"))
            SharedUi.settleUntil { Shell.session().getSessionTimeout() == "720" }
            val session = Shell.session()
            assertEquals("720", session.getSessionTimeout())
            assertEquals(backend.state.configuration["app.register.name.regex"], session.getSessionToken())
            assertTrue(session.isPinSet()) // savingSignature
            Shell.remoteConfig("sv_google_play_version_app", "999")
            SharedUi.click(SharedUi.button(welcome.requireView(), "Create account"))
            Shell.awaitScreen<UserShouldUpdateAppFragment>(activity)
        }
    }
}
