/*
 * Opens the app as a returning user at the PIN screen and logs in, for tests that need to start
 * past the login. open must come before enter, since it stores the country and the session user
 * before launch. logIn chains the two, and toCreditLineHome then also waits for the credit-line
 * home to finish loading.
 */
package com.beltara.unicomer.unipay.login

import com.beltara.unicomer.unipay.AppLauncher
import com.beltara.unicomer.unipay.NavigationActivity
import com.beltara.unicomer.unipay.core.models.CurrentUser
import com.beltara.unicomer.unipay.home.home.HomeCreditLineFragment
import com.beltara.unicomer.unipay.sharedui.SharedUi
import com.beltara.unicomer.unipay.shell.Shell
import localbackend.User
import login.view.LoginOneFragment

/** The PIN login from the app's start, as a returning user in SV whose session keeps [User]. */
object PinLogin {

    /** Stores the country and [user] as the session does, starts the app and waits for the PIN login. */
    fun open(user: User): Pair<NavigationActivity, LoginOneFragment> {
        AppLauncher.storeCountry("SV")
        // Only the user's names and e-mail go into the session; the PIN is checked later, when
        // enter submits it.
        Shell.session().setCurrentUser(CurrentUser(fullName = "${user.firstName} ${user.lastName}", email = user.email, firstName = user.firstName, lastName = user.lastName))
        val activity = AppLauncher.launch()
        return activity to Shell.awaitScreen<LoginOneFragment>(activity)
    }

    /** Types [pin] into the PIN field and presses "Log in". */
    fun enter(screen: LoginOneFragment, pin: String) {
        screen.binding.pinView.setText(pin)
        // Log in is a Compose button in the footer, found by its label.
        SharedUi.click(SharedUi.button(screen.binding.footerCompose, "Log in"))
    }

    /** [open], then [enter] with [user]'s PIN. */
    fun logIn(user: User): NavigationActivity = open(user).let { (activity, screen) -> enter(screen, user.pin!!); activity }

    /** [logIn] of a [user] with an active credit line: the credit-line home, once it has shown its instalments. */
    fun toCreditLineHome(user: User): Pair<NavigationActivity, HomeCreditLineFragment> {
        val activity = logIn(user)
        val home = Shell.awaitScreen<HomeCreditLineFragment>(activity)
        // The adapter is set only once the instalments have loaded, so callers get a home that is
        // ready to use.
        SharedUi.settleUntil { home.binding.approvedAmountBinding.recyclerView.adapter != null }
        return activity to home
    }
}
