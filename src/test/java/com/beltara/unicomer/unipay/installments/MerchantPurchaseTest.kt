/*
 * Drives a request to pay from the credit-line home, through the instalment screen and OTP
 * confirmation, against the local backend. It then delivers a sales-status push and checks which
 * voucher opens. confirmRequestToPay walks the screens in the order the app shows them and returns
 * only once the backend has booked the sale, so the tests can check the credit line before any
 * push. push runs the messaging service on a worker thread and joins it, so the push is fully
 * handled before the test awaits the voucher. Each test gets its own backend, which is closed
 * afterwards together with the remote config.
 */
package com.beltara.unicomer.unipay.installments

import analytics.NotificationService
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.beltara.unicomer.unipay.firebase.MyFirebaseMessagingService
import com.beltara.unicomer.unipay.payment.Payments
import com.beltara.unicomer.unipay.payment.R
import com.beltara.unicomer.unipay.payment.installments.LanriRenEmmaFragment
import com.beltara.unicomer.unipay.payment.paymentGateway.common.RequestToPayPendingListFragment
import com.beltara.unicomer.unipay.payment.paymentGateway.paymentVoucher.PaymentRequestDeniedVoucherEmma
import com.beltara.unicomer.unipay.payment.paymentGateway.paymentVoucher.PaymentRequestSuccessVoucherEmmaFragment
import com.beltara.unicomer.unipay.NavigationActivity
import com.beltara.unicomer.unipay.home.home.HomeCreditLineFragment
import com.beltara.unicomer.unipay.settings.LoggedIn
import com.beltara.unicomer.unipay.sharedui.SharedUi
import com.beltara.unicomer.unipay.shell.Shell
import com.google.firebase.messaging.RemoteMessage
import localbackend.LocalBackend
import localbackend.OtpRoutes
import localbackend.PaymentLedger
import localbackend.User
import localbackend.PaymentRoutes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import kotlin.concurrent.thread

/**
 * The end of a merchant's instalment purchase (request to pay; merchant QR and Scan & Go end the
 * same way) from the app's start: the credit-line home's banner opens the pending requests, "See
 * purchase" the instalments, the code confirms the purchase, and the sale's status push opens the
 * success voucher (`action_to_payment_receipt`), or the denied one (`action_to_payment_result`).
 */
@RunWith(RobolectricTestRunner::class)
class MerchantPurchaseTest {
    /**
     * JUnit builds a new instance for every test method, so each test starts with its own backend
     * and empty state.
     */
    private val backend = LocalBackend.start().also {
        NotificationService.holder.clearInstance() // no observer left from an earlier test's activity
    }

    @After
    fun close() {
        // The backend and the remote config are process-wide, so both are reset here before the
        // next test in the same process.
        backend.close()
        Shell.clearRemoteConfig()
    }

    /** FCM hands the service the backend's push on a worker thread of its own. */
    private fun push(event: String) {
        // A new service per push, created through Robolectric so its create lifecycle has run
        // before onMessageReceived; the event name travels both as event and as message.
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        val payload = mapOf("event" to event, "stealthNotification" to "true", "title" to "Unipay", "message" to event)
        // join blocks until onMessageReceived returns, so the push has been handled before the
        // caller goes on to await the voucher screen.
        thread { service.onMessageReceived(RemoteMessage("fcm", payload, null)) }.join()
    }

    private fun dialog(screen: LanriRenEmmaFragment, tag: String): DialogFragment {
        // The dialog arrives through the fragment manager's transaction queue, so the lookup
        // repeats until the fragment with this tag has a view; only then can callers safely call
        // requireView and find its buttons.
        SharedUi.settleUntil { (screen.parentFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.view != null }
        return screen.parentFragmentManager.findFragmentByTag(tag) as DialogFragment
    }

    /** Confirms a request to pay of [amount] from the home's banner; the backend books it. */
    private fun confirmRequestToPay(ana: User, amount: Double): NavigationActivity {
        // The pending request is booked in the backend for the customer's document number, with
        // BR-001 and the amount, before the app starts, so the home's banner has something to
        // show; the returned request is polled below for its sale.
        val request = PaymentRoutes.sendRequestToPay(backend.state, ana.documentNumber, "BR-001", amount)
        val (activity, home) = Payments.creditLineHome(ana)
        val banner = home.binding.emmaCountBinding.composeView
        // The banner is a Compose view filled in after the backend answers, so the test waits for
        // its label before looking up the button.
        LoggedIn.settleUntil(banner) { "View purchases to accept" in Shell.texts(banner) }
        SharedUi.click(SharedUi.button(banner, "View purchases to accept"))
        val list = Shell.awaitScreen<RequestToPayPendingListFragment>(activity)
        LoggedIn.settleUntil(list.requireView()) { "See purchase" in Shell.texts(list.requireView()) }
        SharedUi.click(SharedUi.button(list.requireView(), "See purchase"))

        val screen = Shell.awaitScreen<LanriRenEmmaFragment>(activity)
        // The term count reads 0 until the instalment plan arrives; waiting for another value
        // makes sure the plan has loaded before Next is pressed.
        SharedUi.settleUntil { screen.binding.tvTermCount.text.toString() != "0" }
        SharedUi.click(SharedUi.button(screen.binding.cvConfirmButton, "Next"))
        // Picking the e-mail channel is what leads to the validateOtp sheet looked up next.
        dialog(screen, "OtpChannelDialog").requireView().findViewById<Button>(R.id.otp_channel_email)!!.performClick()
        val sheet = dialog(screen, "validateOtp").requireView()
        // The newest code the backend sent is the one this confirmation just requested.
        sheet.findViewById<EditText>(R.id.otp_code)!!.setText(OtpRoutes.sent(backend.state).last().code)
        // The confirm button enables only some time after the code is typed, so the click waits
        // for it.
        SharedUi.settleUntil { sheet.findViewById<Button>(R.id.otp_code_confirm)!!.isEnabled }
        sheet.findViewById<Button>(R.id.otp_code_confirm)!!.performClick()
        // sale is set once the backend books the purchase, approved or rejected, so callers can
        // read the ledger and credit line as soon as this returns.
        SharedUi.settleUntil { request.sale != null }
        return activity
    }

    @Test
    fun theApprovedRequestToPayOpensTheVoucherWithTheAmountAndStore() {
        // A line of 1500 with 600 used leaves 900 available.
        val ana = Payments.creditLineCustomer(backend, limit = 1500.0, used = 600.0)
        val activity = confirmRequestToPay(ana, 120.0)
        // The approved purchase is charged to the line: 900 - 120 = 780.
        assertEquals(780.0, ana.creditLine!!.available, 0.001)
        // The connection works: no network dialog over the instalments.
        assertNull(activity.supportFragmentManager.findFragmentByTag(NavigationActivity.NETWORK_ERROR_DIALOG_TAG))

        // The app leaves the instalment screen for a voucher only after this push arrives.
        push("SALES_STATUS")
        val voucher = Shell.awaitScreen<PaymentRequestSuccessVoucherEmmaFragment>(activity)
        SharedUi.settleUntil { voucher.binding.storeNameText.text.isNotEmpty() }
        assertEquals("Sucursal Centro", voucher.binding.storeNameText.text.toString())
        // The voucher writes the amount with a space after the sign, while the home below shows
        // $780.00 without one.
        assertEquals("$ 120.00", voucher.binding.totalAmountText.text.toString())

        // The session keeps the customer: the home shows the line's balance again.
        LoggedIn.settleUntil(voucher.requireView()) { "Go to home" in Shell.texts(voucher.requireView()) }
        SharedUi.click(SharedUi.button(voucher.requireView(), "Go to home"))
        val home = Shell.awaitScreen<HomeCreditLineFragment>(activity)
        SharedUi.settleUntil { home.binding.pendingCountBinding.titleText.text.isNotEmpty() }
        // Back on the home, the title shows the 780 left after the purchase, so the session still
        // holds the same customer.
        assertEquals("$780.00", home.binding.pendingCountBinding.titleText.text.toString())
        assertNull(activity.supportFragmentManager.findFragmentByTag(NavigationActivity.NETWORK_ERROR_DIALOG_TAG))
    }

    @Test
    fun aRequestToPayAboveTheAvailableCreditOpensTheDeniedVoucher() {
        val ana = Payments.creditLineCustomer(backend, limit = 1500.0, used = 600.0)
        // 945.60 is more than the 900 available, so the backend rejects the sale.
        val activity = confirmRequestToPay(ana, 945.60)
        assertEquals("REJECTED", PaymentLedger.sales(ana).last().status)
        // A rejected sale is not charged, so the available credit stays at 900.
        assertEquals(900.0, ana.creditLine!!.available, 0.001)

        push("SALES_STATUS")
        // The same SALES_STATUS event opens the denied voucher this time, because the sale was
        // rejected.
        val voucher = Shell.awaitScreen<PaymentRequestDeniedVoucherEmma>(activity)
        SharedUi.settleUntil { voucher.binding.storeNameText.text.isNotEmpty() }
        assertEquals("Sucursal Centro", voucher.binding.storeNameText.text.toString())
    }
}
