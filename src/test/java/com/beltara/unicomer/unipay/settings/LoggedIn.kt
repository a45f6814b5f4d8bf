/*
 * Helps the settings tests log a customer in and work Compose screens under Robolectric.
 * cardCustomer builds a card customer and adds it to the backend. logIn sets the feature flags and
 * runs the PIN login until the first login screen is left. settleUntil and type force Compose
 * layout so that new content reaches the semantics tree before it is searched.
 */
package com.beltara.unicomer.unipay.settings

import com.beltara.unicomer.unipay.login.PinLogin
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import com.beltara.unicomer.unipay.AppLauncher
import com.beltara.unicomer.unipay.NavigationActivity
import com.beltara.unicomer.unipay.core.models.CurrentUser
import com.beltara.unicomer.unipay.sharedui.SharedUi
import com.beltara.unicomer.unipay.shell.Shell
import localbackend.CreditLine
import localbackend.CustomerData
import localbackend.LocalBackend
import localbackend.User
import login.view.LoginOneFragment

/** A returning customer logged in from the app's start with the PIN login, as the app routes one. */
object LoggedIn {
    /**
     * The login PIN given to every user built here and to the user in the delete-account test.
     */
    const val PIN = "135790"

    /** A customer of the credit card product with a line of [limit] (the backend's card type). */
    fun cardCustomer(backend: LocalBackend, limit: Double = 1500.0): User =
        User("01234567-8", email = "ana@mail.sv", phone = "70001234", firstName = "Ana", lastName = "Pérez").apply {
            pin = PIN
            creditLine = CreditLine(limit)
            // Marks the user as a card customer in the backend's per-user data, then adds the user
            // to the backend's users.
            CustomerData.file(this).cardCustomer = true
            backend.state.users += this
        }

    /** Launches the app with [user]'s session kept and logs in with the PIN. */
    fun logIn(user: User): NavigationActivity {
        // The login screens read the country's app features (Remote Config).
        Shell.remoteConfig("sv_features", """{"CREDIT_CARD":1}""")
        val activity = PinLogin.logIn(user)
        // Sign-in, user info and the redirect take a few calls to the backend.
        repeat(3) { SharedUi.settleUntil { AppLauncher.shownScreen(activity) !is LoginOneFragment } }
        return activity
    }

    /**
     * Runs the app until [done], laying Compose out on the way: Compose lays new content out when
     * it draws, which Robolectric does not do, so new rows would not reach the semantics tree and
     * a focus change (a snackbar or a screen going away) would meet typed text not laid out.
     */
    fun settleUntil(view: View, done: () -> Boolean) {
        // A ten-second wall-clock cap. The loop lays out at least once even when done is already
        // true, and at the cap it returns quietly, leaving the caller's assertion to fail.
        val end = System.currentTimeMillis() + 10_000
        do layOut(view) while (!done() && System.currentTimeMillis() < end)
    }

    private fun layOut(view: View) {
        fun walk(v: View) {
            // Compose's host view is matched by its class name, and requestLayout makes the
            // following settle lay it out again.
            if (v.javaClass.simpleName == "AndroidComposeView") v.requestLayout()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        // Starts from the window's root, so every Compose host in that window is laid out, not
        // only those under view.
        walk(view.rootView)
        SharedUi.settle()
    }

    /** Types [text] into the [index]th text field under [view]. */
    fun type(view: View, text: String, index: Int = 0) {
        // Text fields are the semantics nodes with a SetText action, taken in tree order. An index
        // past the last one throws.
        val field = SharedUi.nodes(view).filter { SemanticsActions.SetText in it.config }[index]
        // Invokes the field's SetText action directly, replacing its text as typing would. The
        // layout that follows draws the change into the tree.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        layOut(view)
    }
}
