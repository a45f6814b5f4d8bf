package com.beltara.unicomer.unipay.home

import androidx.fragment.app.Fragment
import com.beltara.unicomer.unipay.AppLauncher
import com.beltara.unicomer.unipay.NavigationActivity
import com.beltara.unicomer.unipay.core.models.CurrentUser
import com.beltara.unicomer.unipay.home.home.HomePrequalificationRejectedFragment
import com.beltara.unicomer.unipay.sharedui.SharedUi
import com.beltara.unicomer.unipay.shell.Shell
import localbackend.LocalBackend
import localbackend.User
import login.view.LoginOneFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * HOME jobs from the app's start against the local backend: the PIN login routes the user, by the
 * onboarding state the backend derives from the user's file, to that state's home.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val backend = LocalBackend.start()

    init {
        Shell.remoteConfig("sv_features", """{"CREDIT_CARD":0}""")
    }

    @After
    fun close() {
        backend.close()
        Shell.clearRemoteConfig()
    }

    private fun user(setUp: User.() -> Unit = {}) =
        User("01234567-8", email = "ana@mail.sv", phone = "70001234", firstName = "Ana", lastName = "Pérez")
            .apply { pin = "135790"; setUp() }
            .also { backend.state.users += it }

    /** Starts the app as a returning [user], logs in with the PIN and waits for the home [T]. */
    private inline fun <reified T : Fragment> logIn(user: User): Pair<NavigationActivity, T> {
        AppLauncher.storeCountry("SV")
        Shell.session().setCurrentUser(CurrentUser(fullName = "Ana Pérez", email = user.email, firstName = user.firstName, lastName = user.lastName))
        val activity = AppLauncher.launch()
        val login = Shell.awaitScreen<LoginOneFragment>(activity)
        login.binding.pinView.setText(user.pin)
        SharedUi.click(SharedUi.button(login.binding.footerCompose, "Log in"))
        return activity to Shell.awaitScreen<T>(activity)
    }

    @Test
    fun aRejectedPreQualificationOpensItsHome() {
        val (_, screen) = logIn<HomePrequalificationRejectedFragment>(user { extra["prequalification"] = "Rejected" })
        assertEquals(screen.getString(R.string.prequalification_rejected_title), screen.binding.titleText.text.toString())
        assertEquals("", screen.binding.homeHeader.greetingText.text.toString())
    }
}
