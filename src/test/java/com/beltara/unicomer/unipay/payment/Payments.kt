package com.beltara.unicomer.unipay.payment

import android.net.Uri
import androidx.navigation.fragment.NavHostFragment
import com.beltara.unicomer.unipay.NavigationActivity
import com.beltara.unicomer.unipay.R
import com.beltara.unicomer.unipay.core.models.preferences.InstallmentsToPayData
import com.beltara.unicomer.unipay.home.home.card.HomeCreditCardFragment
import com.beltara.unicomer.unipay.settings.LoggedIn
import com.beltara.unicomer.unipay.shell.Shell
import localbackend.LocalBackend
import localbackend.User
import java.net.HttpURLConnection
import java.net.URL

/** A customer with a credit line, logged in from the app's start, on the way to the payment screens. */
object Payments {

    /** A customer whose line of [limit] has [used] spent on one purchase at "Tienda Centro". */
    fun customer(backend: LocalBackend, limit: Double = 1500.0, used: Double = 600.0): User =
        LoggedIn.cardCustomer(backend, limit).apply {
            creditLine!!.used = used
        }

    /**
     * The instalment of [user]'s purchase as the credit-line home stores it for the payment screens
     * (the credit-line home is not in this build: the card home the login opens stores none).
     */
    fun storeInstallment(user: User, amountDue: Double, payOff: Double) {
        Shell.session().setInstallments(listOf(InstallmentsToPayData(
            customerId = user.customerId.toString(), loanAccountId = user.customerId.toString(),
            storeName = "Tienda Centro", amountDue = "$%.2f".format(amountDue), amountDueAmount = amountDue,
            paymentDate = "15/01/2027", totalAmount = "$%.2f".format(payOff), payOffValue = "$%.2f".format(payOff),
            payOffAmount = payOff, accountNumber = "ACC-${user.customerId}", productType = "CREDIT_LINE",
            duesPending = 1, generalState = "CURRENT",
        )))
    }

    /** Logs [user] in (the card home opens) and follows [link] through the app's navigation. */
    fun open(user: User, link: String, payButton: Boolean = true): NavigationActivity {
        val activity = LoggedIn.logIn(user)
        Shell.awaitScreen<HomeCreditCardFragment>(activity)
        // The country's features: the in-app payment button on or off (Remote Config).
        Shell.remoteConfig("sv_features", """{"CREDIT_CARD":1,"IN_APP_PAYMENT_BUTTON":${if (payButton) 1 else 0}}""")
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
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.use { it.write("decision=$decision".toByteArray()) }
        val location = connection.getHeaderField("Location")
        connection.disconnect()
        return URL(URL(link), location).toString()
    }

    const val INSTALMENTS = "android-app://com.beltara.unicomer.unipay.payment.emmaProduct.emmaCard/intallmentsToPayListFragment"
}
