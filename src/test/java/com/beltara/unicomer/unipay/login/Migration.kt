/*
 * Builds the starting point of the wallet migration for the login tests. verifyEmail seeds a
 * wallet customer and goes from the welcome screen, through login by e-mail, to the e-mail
 * verification. updatePin continues with the sent code to the new-PIN screen. The tests also use
 * lastCode to read the codes the backend sent, and type to fill Compose fields by position.
 */
package com.beltara.unicomer.unipay.login

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import com.beltara.unicomer.unipay.NavigationActivity
import com.beltara.unicomer.unipay.sharedui.SharedUi
import com.beltara.unicomer.unipay.shell.Shell
import com.beltara.unicomer.unipay.welcome.StartTest
import localbackend.CreditLine
import localbackend.LocalBackend
import localbackend.OtpRoutes
import localbackend.User
import login.email.LoginEmailFragment
import login.updatePin.UpdatePinFragment
import login.verifyEmail.VerifyEmailFragment

/** The wallet migration from the app's start: an old wallet app's user logs in by e-mail. */
object Migration {
    /**
     * The same address seeds the user, filters the codes sent to it, and finds the user in the
     * backend afterwards.
     */
    const val EMAIL = "wallet.user@example.com"

    /**
     * Welcome, "I already have an account", the e-mail of a wallet customer (credit line, no PIN of
     * this app) that [backend] knows: login by e-mail opens the e-mail verification.
     */
    fun verifyEmail(backend: LocalBackend): Pair<NavigationActivity, VerifyEmailFragment> {
        backend.state.users += User("01234567-8", email = EMAIL, firstName = "Ana", lastName = "Pérez").apply {
            // The WALLET_APP flag is what routes this user's login by e-mail to the verification
            // rather than to a PIN.
            extra[OtpRoutes.WALLET_APP] = true
            // No PIN is set here, and the credit line of 500 is why a registered user goes on to
            // the credit-line home.
            creditLine = CreditLine(500.0)
        }
        val (activity, welcome) = StartTest.welcomeWithCountry("I already have an account")
        SharedUi.click(SharedUi.button(welcome.requireView(), "I already have an account"))
        // A valid e-mail is checked once typing pauses.
        type(Shell.awaitScreen<LoginEmailFragment>(activity).requireView(), EMAIL)
        return activity to Shell.awaitScreen<VerifyEmailFragment>(activity)
    }

    /** The e-mail verified with the code the backend sent: the new PIN. */
    internal fun updatePin(backend: LocalBackend): Pair<NavigationActivity, UpdatePinFragment> {
        val (activity, screen) = verifyEmail(backend)
        type(screen.requireView(), lastCode(backend))
        SharedUi.click(SharedUi.button(screen.requireView(), "Continue"))
        return activity to Shell.awaitScreen<UpdatePinFragment>(activity)
    }

    /** The last code the backend sent to the wallet user (what the e-mail shows). */
    fun lastCode(backend: LocalBackend): String {
        // The code is sent some time after the screen opens, so this waits until one exists for
        // the address; last then takes the newest, which matters after a resend.
        SharedUi.settleUntil { OtpRoutes.sent(backend.state).any { it.email == EMAIL } }
        return OtpRoutes.sent(backend.state).last { it.email == EMAIL }.code
    }

    /** Types [text] into the [index]th text field under [view]. */
    fun type(view: View, text: String, index: Int = 0) {
        // Text fields are counted in semantics order, so index 0 is the first; an index past the
        // last field throws.
        val field = SharedUi.nodes(view).filter { SemanticsActions.SetText in it.config }[index]
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        SharedUi.settle()
    }
}
