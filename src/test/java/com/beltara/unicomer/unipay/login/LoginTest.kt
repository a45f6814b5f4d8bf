/*
 * Runs the login scenarios from the app's start against a fresh local backend in every test: the
 * e-mail lookup, a right and a wrong PIN, a blocked account, and the forgot-PIN reset. registered
 * seeds a user with a fixed PIN and a chosen status. pinLogin and logIn hand off to PinLogin,
 * which stores the session before launch. type and dialog reach Compose fields through semantics,
 * and dialogs through the screen's child fragment manager, settling the UI after each step.
 * loggedIn reads the activity's view model, which the tests wait on after a correct PIN.
 */
package com.beltara.unicomer.unipay.login

import analytics.ConfirmDialogFragment
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.common.DialogInfo
import app.dialogs.ForgotPinDialog
import com.beltara.unicomer.unipay.AppLauncher
import com.beltara.unicomer.unipay.NavigationActivity
import com.beltara.unicomer.unipay.core.helpers.NavigationActivityViewModel
import com.beltara.unicomer.unipay.core.models.CurrentUser
import com.beltara.unicomer.unipay.home.R
import com.beltara.unicomer.unipay.home.login.view.ResetOtpFragment
import com.beltara.unicomer.unipay.home.login.view.ResetPinFragment
import com.beltara.unicomer.unipay.sharedui.SharedUi
import com.beltara.unicomer.unipay.shell.Shell
import localbackend.LocalBackend
import localbackend.OtpRoutes
import localbackend.User
import login.email.LoginEmailFragment
import login.view.LoginOneFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * AUTH-1..5 from the app's start against the local backend: the login by e-mail, the PIN login
 * through the sign-in stand-in, and forgot PIN (dialog, reset code, new PIN).
 */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * A new backend for each test instance; close stops it after every test.
     */
    private val backend = LocalBackend.start()

    @After
    fun close() {
        backend.close()
        Shell.clearRemoteConfig()
    }

    /**
     * status defaults to ACTIVE; passing BLOCKED leads to the blocked-user dialog instead of a
     * login.
     */
    private fun registered(status: String = "ACTIVE") =
        User("01234567-8", email = "ana@mail.sv", phone = "70001234", firstName = "Ana", lastName = "Pérez")
            .apply { pin = "135790"; this.status = status }
            .also { backend.state.users += it }

    private fun pinLogin(user: User) = PinLogin.open(user)

    private fun logIn(screen: LoginOneFragment, pin: String) = PinLogin.enter(screen, pin)

    private fun type(view: View, label: String, text: String) {
        // The field is the first semantics node that accepts SetText and carries label among its
        // texts; first throws if none matches.
        val field = SharedUi.nodes(view).first { SemanticsActions.SetText in it.config && label in SharedUi.texts(it) }
        // Invoking the SetText action changes the field's text the way typed input would, without
        // a keyboard.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        // Settling lets recomposition and any pending checks run before the test reads the screen
        // again.
        SharedUi.settle()
    }

    private inline fun <reified T : Fragment> dialog(screen: Fragment): T {
        // Dialogs are added as child fragments of the screen that opened them, some time after the
        // action, so the lookup waits until one of type T exists; last takes the newest if there
        // are several.
        SharedUi.settleUntil { screen.childFragmentManager.fragments.any { it is T } }
        return screen.childFragmentManager.fragments.filterIsInstance<T>().last()
    }

    /**
     * isUserLoggedIn may still be null, and only true counts as logged in.
     */
    private fun loggedIn(activity: NavigationActivity) =
        activity.viewModels().isUserLoggedIn.value == true

    /**
     * ViewModelProvider scoped to the activity returns the instance the activity already holds, so
     * this reads the state the app itself updates.
     */
    private fun NavigationActivity.viewModels(): NavigationActivityViewModel =
        ViewModelProvider(this)[NavigationActivityViewModel::class.java]

    @Test
    fun knownEmailGoesOnToThePinAndAnUnknownOneOffersToCreateTheAccount() {
        val (activity, login) = pinLogin(registered())
        // Change account leaves the PIN screen for login by e-mail.
        SharedUi.click(SharedUi.button(login.binding.headerCompose, "Change account"))
        val screen = Shell.awaitScreen<LoginEmailFragment>(activity)

        // An address the backend does not know brings up the user-not-found dialog.
        type(screen.requireView(), "E-mail", "nadie@mail.sv")
        SharedUi.click(SharedUi.button(screen.requireView(), "Next"))
        assertEquals(screen.getString(R.string.user_not_found_title), dialog<DialogInfo>(screen).title)

        type(screen.requireView(), "E-mail", "ana@mail.sv")
        SharedUi.click(SharedUi.button(screen.requireView(), "Next"))
        val pin = Shell.awaitScreen<LoginOneFragment>(activity)
        // The PIN screen's subtitle shows the registered user's first and last names.
        assertEquals("Ana Pérez", pin.binding.subtitleText.text.toString())
    }

    @Test
    fun thePinSetAtRegistrationLogsInAndAWrongOneIsRefused() {
        val ana = registered()
        val (activity, screen) = pinLogin(ana)
        // A wrong PIN shows the backend's refusal and leaves the user logged out.
        logIn(screen, "999999")
        assertEquals("Invalid user credentials", dialog<ConfirmDialogFragment>(screen).message)
        assertTrue(!loggedIn(activity))

        logIn(screen, "135790")
        SharedUi.settleUntil { loggedIn(activity) }
        assertTrue(loggedIn(activity))
    }

    @Test
    fun aBlockedUserIsToldSo() {
        val (_, screen) = pinLogin(registered(status = "BLOCKED"))
        logIn(screen, "135790")
        // A BLOCKED status gives the blocked title instead of the invalid-credentials message.
        assertEquals(screen.getString(R.string.text_your_user_has_been_blocked), dialog<DialogInfo>(screen).title)
    }

    @Test
    fun forgotPinSendsACodeThatLetsTheUserSetANewPin() {
        val ana = registered()
        val (activity, login) = pinLogin(ana)
        // Tapping the title text opens the forgot-PIN dialog.
        login.binding.titleText.performClick()
        val forgot = dialog<ForgotPinDialog>(login)
        forgot.binding.pinInput.setText("ana@mail.sv")
        SharedUi.settle()
        SharedUi.click(SharedUi.button(forgot.binding.composeView, "Send code"))

        val reset = Shell.awaitScreen<ResetOtpFragment>(activity)
        val code = OtpRoutes.sent(backend.state).last().code
        // This always types a wrong code: six digits other than the one sent, 111111 if the sent
        // code is 000000 and 000000 otherwise.
        reset.binding.pinView.setText(if (code == "000000") "111111" else "000000")
        // The error message becomes visible only after the wrong code has been checked, so the
        // test waits for it.
        SharedUi.settleUntil { reset.binding.messageText.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, reset.binding.messageText.visibility)

        reset.binding.pinView.setText(code)
        val next = SharedUi.button(reset.binding.headerCompose, "Continue to set your PIN")
        // Continue enables only after the correct code has been checked.
        SharedUi.settleUntil { SharedUi.isEnabled(next) }
        SharedUi.click(next)

        val newPin = Shell.awaitScreen<ResetPinFragment>(activity)
        val save = SharedUi.button(newPin.binding.composeContainer, "Continue")
        newPin.binding.newPinInput.setText("864200")
        // A confirmation that differs in its last digit keeps Continue disabled.
        newPin.binding.confirmPinInput.setText("864201")
        SharedUi.settle()
        assertTrue(!SharedUi.isEnabled(save)) // the confirmation differs
        newPin.binding.confirmPinInput.setText("864200")
        SharedUi.settle()
        SharedUi.click(save)
        // The new PIN is written to the backend's user object, which the test polls until it
        // changes.
        SharedUi.settleUntil { ana.pin == "864200" }
        assertEquals("864200", ana.pin)

        val done = dialog<DialogInfo>(newPin)
        assertEquals(newPin.getString(R.string.reset_pin_success_title), done.title)
        // The success dialog's primary action goes back to the PIN login.
        done.onPrimaryClick!!()
        val again = Shell.awaitScreen<LoginOneFragment>(activity)
        // The old PIN is refused now, and the new one logs in.
        logIn(again, "135790")
        assertEquals("Invalid user credentials", dialog<ConfirmDialogFragment>(again).message)
        logIn(again, "864200")
        SharedUi.settleUntil { loggedIn(activity) }
        assertTrue(loggedIn(activity))
    }
}
