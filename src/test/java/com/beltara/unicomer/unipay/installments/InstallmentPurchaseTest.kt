package com.beltara.unicomer.unipay.installments

import com.beltara.unicomer.unipay.AppLauncher
import com.beltara.unicomer.unipay.NavigationActivity
import com.beltara.unicomer.unipay.firebase.MyFirebaseMessagingService
import com.beltara.unicomer.unipay.payment.installments.LanriRenEmmaFragment
import com.beltara.unicomer.unipay.payment.velleLix.cashQuoter.CashQuoterFragment
import com.beltara.unicomer.unipay.settings.LoggedIn
import com.beltara.unicomer.unipay.sharedui.SharedUi
import com.beltara.unicomer.unipay.shell.Shell
import com.google.firebase.messaging.RemoteMessage
import localbackend.LocalBackend
import localbackend.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import kotlin.concurrent.thread

/**
 * INST-1 from the app's start: the cash quote's "Calculate instalments" opens the instalment
 * purchase, which loads the quotation when the backend's fees push arrives.
 */
@RunWith(RobolectricTestRunner::class)
class InstallmentPurchaseTest {
    private val backend = LocalBackend.start()

    @After
    fun close() {
        backend.close()
        Shell.clearRemoteConfig()
    }

    /** FCM hands the service the backend's push on a worker thread of its own. */
    private fun push(event: String) {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        val payload = mapOf("event" to event, "stealthNotification" to "true", "title" to "Unipay", "message" to event)
        thread { service.onMessageReceived(RemoteMessage("fcm", payload, null)) }.join()
    }

    /** The quote for [amount], its "Calculate instalments" and the fees push: the instalment screen with its terms. */
    private fun quoteInstalments(user: User, amount: String): Pair<NavigationActivity, LanriRenEmmaFragment> {
        val activity = Purchase.logInByLink(user, "trx_cash")
        val quoter = Shell.awaitScreen<CashQuoterFragment>(activity)
        LoggedIn.settleUntil(quoter.requireView()) { "Calculate instalments" in Shell.texts(quoter.requireView()) }
        LoggedIn.type(quoter.requireView(), amount)
        SharedUi.click(SharedUi.button(quoter.requireView(), "Calculate instalments"))
        val screen = Shell.awaitScreen<LanriRenEmmaFragment>(activity)
        push("FEES_CALCULATION")
        SharedUi.settleUntil { screen.binding.tvTermCount.text.isNotEmpty() }
        return activity to screen
    }

    @Test
    fun theQuoteOpensTheInstalmentsWithTheBackendsQuotation() {
        val ana = Purchase.customer(backend, limit = 1000.0, used = 250.0)
        val (activity, screen) = quoteInstalments(ana, "500")
        assertTrue(AppLauncher.shownScreen(activity) is LanriRenEmmaFragment)
        assertEquals("", screen.binding.tvTermCount.text.toString())
    }
}
