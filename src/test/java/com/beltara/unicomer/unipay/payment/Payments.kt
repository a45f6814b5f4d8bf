/*
 * Puts a customer into the local backend and drives the app to the payment screens. customer and
 * creditLineCustomer register users. creditLineHome, openInstalments and open log a user in and
 * set the country's feature flags through Remote Config: creditLineHome turns the card off and
 * open turns it on. decide plays the gateway's checkout page over HTTP. A user must be made with
 * the same backend before any of the login helpers run.
 */
package com.beltara.unicomer.unipay.payment

import android.net.Uri
import androidx.navigation.fragment.NavHostFragment
import com.beltara.unicomer.unipay.NavigationActivity
import com.beltara.unicomer.unipay.R
import com.beltara.unicomer.unipay.home.home.HomeCreditLineFragment
import com.beltara.unicomer.unipay.home.home.card.HomeCreditCardFragment
import com.beltara.unicomer.unipay.login.PinLogin
import com.beltara.unicomer.unipay.settings.LoggedIn
import com.beltara.unicomer.unipay.shell.Shell
import localbackend.CreditLine
import localbackend.LocalBackend
import localbackend.PaymentLedger
import localbackend.User
import java.net.HttpURLConnection
import java.net.URL

/** A customer with a credit line, logged in from the app's start, on the way to the payment screens. */
object Payments {

    /** A customer whose line of [limit] has [used] spent on one purchase at "Tienda Centro". */
    fun customer(backend: LocalBackend, limit: Double = 1500.0, used: Double = 600.0): User =
        LoggedIn.cardCustomer(backend, limit).apply {
            // Replaces the used amount on the line that cardCustomer created and keeps its limit;
            // with the defaults, 600.0 of 1500.0 is used.
            creditLine!!.used = used
        }

    /** A customer of a line of [limit] who bought for [used] at [store] in 12 instalments. */
    fun creditLineCustomer(backend: LocalBackend, limit: Double = 1500.0, used: Double = 600.0, store: String = "Tienda Centro"): User =
        User("01234567-8", email = "ana@mail.sv", phone = "70001234", firstName = "Ana", lastName = "Pérez").apply {
            pin = LoggedIn.PIN
            creditLine = CreditLine(limit)
            backend.state.users += this
            // Unlike customer, the used amount is not set on the line; it comes from booking this
            // one purchase of [used] in 12 instalments at the merchant rate.
            PaymentLedger.book(this, "SCAN", "1", store, used, 12, PaymentLedger.MERCHANT_RATE)
        }

    /** Logs [user] in to the credit-line home, with the in-app payment button on or off (Remote Config). */
    fun creditLineHome(user: User, payButton: Boolean = true): Pair<NavigationActivity, HomeCreditLineFragment> {
        // The flags are set before the PIN login, so they are in place when the credit-line home
        // opens, with the card off and the pay button per [payButton].
        Shell.remoteConfig("sv_features", """{"CREDIT_CARD":0,"IN_APP_PAYMENT_BUTTON":${if (payButton) 1 else 0}}""")
        return PinLogin.toCreditLineHome(user)
    }

    /** The credit-line home's instalments: their "view more" opens the instalments to pay (PAY-1). */
    fun openInstalments(user: User, payButton: Boolean = true): NavigationActivity {
        val (activity, home) = creditLineHome(user, payButton)
        home.binding.approvedAmountBinding.footer.performClick()
        return activity
    }

    /** Logs [user] in (the card home opens) and follows [link] through the app's navigation. */
    fun open(user: User, link: String, payButton: Boolean = true): NavigationActivity {
        val activity = LoggedIn.logIn(user)
        Shell.awaitScreen<HomeCreditCardFragment>(activity)
        // The country's features: the in-app payment button on or off (Remote Config).
        Shell.remoteConfig("sv_features", """{"CREDIT_CARD":1,"IN_APP_PAYMENT_BUTTON":${if (payButton) 1 else 0}}""")
        // Navigation goes through the logged-in host's controller, which resolves the android-app
        // deep link to its destination.
        val host = activity.supportFragmentManager.findFragmentById(R.id.loggedNavigationHost) as NavHostFragment
        host.navController.navigate(Uri.parse(link))
        return activity
    }

    /**
     * What the customer does on the gateway's checkout page at [link]: presses Pay (ACCEPT) or
     * Cancel; returns the page the browser lands on, whose URL carries the decision.
     */
    fun decide(link: String, decision: String): String {
        val connection = URL(link).openConnection() as HttpURLConnection
        // Redirects are not followed, so the gateway's Location header, which carries the
        // decision, can be read instead of the page it leads to.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.use { it.write("decision=$decision".toByteArray()) }
        val location = connection.getHeaderField("Location")
        connection.disconnect()
        // A relative Location is resolved against the checkout page's own URL, so the caller gets
        // an absolute URL.
        return URL(URL(link), location).toString()
    }
}
