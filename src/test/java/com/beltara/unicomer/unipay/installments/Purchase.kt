/*
 * Seeds the local backend with a credit-line customer and opens the app as a returning user
 * through an app link, so that the PIN login leads straight to a purchase step. customer must run
 * first, because logInByLink reads the customer's credit line and PIN. logInByLink writes the
 * session's user and credit figures before the activity starts, so they are already stored when it
 * launches.
 */
package com.beltara.unicomer.unipay.installments

import android.content.Intent
import android.net.Uri
import com.beltara.unicomer.unipay.AppLauncher
import com.beltara.unicomer.unipay.NavigationActivity
import com.beltara.unicomer.unipay.core.data.external.response.customer.information.UCIBodyAmount
import com.beltara.unicomer.unipay.core.models.CurrentUser
import com.beltara.unicomer.unipay.core.models.cash_loan.CreditInformation
import com.beltara.unicomer.unipay.login.PinLogin
import com.beltara.unicomer.unipay.settings.LoggedIn
import com.beltara.unicomer.unipay.shell.Shell
import localbackend.CreditLine
import localbackend.LocalBackend
import localbackend.User
import login.view.LoginOneFragment
import org.robolectric.RuntimeEnvironment

/** A credit-line customer and the app's ways to the purchase screens after the PIN login. */
object Purchase {

    /** A customer of the credit line with [limit], of which [used] is spent. */
    fun customer(backend: LocalBackend, limit: Double = 1000.0, used: Double = 0.0): User =
        User("01234567-8", email = "ana@mail.sv", phone = "70001234", firstName = "Ana", lastName = "Pérez").apply {
            // The shared test PIN is the one logInByLink types on the login screen.
            pin = LoggedIn.PIN
            creditLine = CreditLine(limit, used)
            // Adding the user to the backend's state is what lets the login and purchase routes
            // find it.
            backend.state.users += this
        }

    /**
     * Opens the app through its app link for [step] (as the system does for a link of the app),
     * as a returning [user] whose session keeps the credit line's limits as the home stores them,
     * and logs in with the PIN; the login then opens the step's screen.
     */
    fun logInByLink(user: User, step: String): NavigationActivity {
        AppLauncher.storeCountry("SV")
        val session = Shell.session()
        session.setCurrentUser(CurrentUser(fullName = "${user.firstName} ${user.lastName}", email = user.email, firstName = user.firstName, lastName = user.lastName))
        val line = user.creditLine!!
        // Each amount is stored both as text with two decimals and as a number, in USD with the
        // es_SV locale; for example 900.0 becomes "900.00".
        fun amount(name: String, value: Double) = UCIBodyAmount(name, "%.2f".format(value), value, "USD", "es_SV")
        // The figures mirror the backend's line: the maximum cash credit equals the available
        // amount, and the current instalment is zero.
        session.setCreditInformation(CreditInformation(amount("amountApproved", line.limit), amount("consumedCredit", line.used),
            amount("currentInstallment", 0.0), amount("availableAmount", line.available),
            amount("maxCashCreditAmount", line.available), amount("minCashCreditAmount", 1.0)))
        val app = RuntimeEnvironment.getApplication()
        // setClass points the link at NavigationActivity directly rather than leaving it to intent
        // resolution; the step is the path segment after the country.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://unipay.example/app/SV/$step")).setClass(app, NavigationActivity::class.java)
        val activity = Shell.start(link).get()
        // The login screen comes first whatever the step; only after the PIN does the app go on to
        // the linked screen.
        PinLogin.enter(Shell.awaitScreen<LoginOneFragment>(activity), user.pin!!)
        return activity
    }
}
