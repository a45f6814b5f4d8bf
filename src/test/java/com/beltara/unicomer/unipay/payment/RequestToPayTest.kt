package com.beltara.unicomer.unipay.payment

import com.beltara.unicomer.unipay.payment.paymentGateway.common.RequestToPayPendingListFragment
import com.beltara.unicomer.unipay.settings.LoggedIn
import com.beltara.unicomer.unipay.shell.Shell
import localbackend.LocalBackend
import localbackend.PaymentRoutes
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** PAY-5 from the app's start: the merchants' pending requests to pay. */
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
        val ana = Payments.customer(backend)
        PaymentRoutes.sendRequestToPay(backend.state, ana.documentNumber, "BR-001", 120.0)
        val paid = PaymentRoutes.sendRequestToPay(backend.state, ana.documentNumber, "BR-001", 75.0)
        // A request already paid is no longer pending.
        paid.sale = localbackend.PaymentLedger.book(ana, "R2P", paid.id.toString(), "Farmacia La Salud", 75.0, 3, 24.0)
        val activity = Payments.open(ana, "android-app://com.beltara.unicomer.unipay.payment.payment_gateway.common/pequestToPayPendingListFragment")
        val list = Shell.awaitScreen<RequestToPayPendingListFragment>(activity)
        val view = list.requireView()
        LoggedIn.settleUntil(view) { "Farmacia La Salud" in Shell.texts(view) }
        val texts = Shell.texts(view)
        assertTrue(texts.toString(), texts.containsAll(listOf("Farmacia La Salud", "$120.00", "Pending", "See purchase")))
        assertFalse(texts.toString(), "$75.00" in texts)
    }
}
