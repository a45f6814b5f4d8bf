/*
 * Checks that the pending list reached from the credit-line home's banner shows only the
 * customer's unpaid requests to pay, and that recreating the activity does not duplicate its rows.
 * Two requests are sent to the same branch. The second is marked paid by booking a sale on it, so
 * only the first must be listed.
 */
package com.beltara.unicomer.unipay.payment

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.beltara.unicomer.unipay.NavigationActivity
import com.beltara.unicomer.unipay.payment.paymentGateway.common.RequestToPayPendingListFragment
import com.beltara.unicomer.unipay.settings.LoggedIn
import com.beltara.unicomer.unipay.sharedui.SharedUi
import com.beltara.unicomer.unipay.shell.Shell
import localbackend.LocalBackend
import localbackend.PaymentRoutes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** PAY-5 from the app's start: the merchants' pending requests to pay, from the credit-line home's banner. */
@RunWith(RobolectricTestRunner::class)
class RequestToPayTest {
    private val backend = LocalBackend.start()

    @After
    fun close() {
        backend.close()
        Shell.clearRemoteConfig()
    }

    @Test
    fun thePendingRequestsListTheOpenRequestsOfTheCustomer() {
        val ana = Payments.creditLineCustomer(backend)
        PaymentRoutes.sendRequestToPay(backend.state, ana.documentNumber, "BR-001", 120.0)
        val paid = PaymentRoutes.sendRequestToPay(backend.state, ana.documentNumber, "BR-001", 75.0)
        // A request already paid is no longer pending.
        paid.sale = localbackend.PaymentLedger.book(ana, "R2P", paid.id.toString(), "Farmacia La Salud", 75.0, 3, 24.0)
        // The credit-line home's banner of the pending requests opens them.
        val (activity, home) = Payments.creditLineHome(ana)
        // The banner is a Compose view inside the home's binding; its button text is awaited
        // before the click because it loads after the home.
        val banner = home.binding.emmaCountBinding.composeView
        LoggedIn.settleUntil(banner) { "View purchases to accept" in Shell.texts(banner) }
        SharedUi.click(SharedUi.button(banner, "View purchases to accept"))
        val list = Shell.awaitScreen<RequestToPayPendingListFragment>(activity)
        val view = list.requireView()
        LoggedIn.settleUntil(view) { "Farmacia La Salud" in Shell.texts(view) }
        val texts = Shell.texts(view)
        assertTrue(texts.toString(), texts.containsAll(listOf("Farmacia La Salud", "$120.00", "Pending", "See purchase")))
        // The paid request of 75.00 must be absent, while the request of 120.00 appears with its
        // pending status.
        assertFalse(texts.toString(), "$75.00" in texts)

        // The screen turned, its view made again over the same list: each request shows once.
        activity.recreate()
        SharedUi.settle()
        // After recreate, the old instance is no longer resumed. single() picks the one new
        // NavigationActivity and fails if there is none or more than one.
        val turned = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<NavigationActivity>().single { it !== activity }
        val again = Shell.awaitScreen<RequestToPayPendingListFragment>(turned).requireView()
        LoggedIn.settleUntil(again) { "Farmacia La Salud" in Shell.texts(again) }
        // Comparing the whole text list, not just its members, is what catches a request shown
        // twice after the view is rebuilt.
        assertEquals(texts, Shell.texts(again))
    }
}
