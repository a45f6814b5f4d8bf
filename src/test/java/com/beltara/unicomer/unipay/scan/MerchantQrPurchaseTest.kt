/*
 * Runs purchases from the credit-line home's scanner through the instalment screen to the success
 * voucher, against the local backend. openScanner logs in and opens the scanner from the floating
 * menu. It grants the camera permission by hand and sets the system property that gives the camera
 * its frame. openBranchQr follows a branch QR to its amount screen. On the instalment screen,
 * confirmWithCode enters the one-time code the backend recorded as sent. push hands the service a
 * stealth message on a worker thread; the QR flow needs it twice, to load its terms and to reach
 * the voucher.
 */
package com.beltara.unicomer.unipay.scan

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.widget.Button
import android.widget.EditText
import analytics.NotificationService
import androidx.fragment.app.DialogFragment
import com.beltara.unicomer.unipay.NavigationActivity
import com.beltara.unicomer.unipay.firebase.MyFirebaseMessagingService
import com.beltara.unicomer.unipay.login.PinLogin
import com.beltara.unicomer.unipay.payment.Payments
import com.beltara.unicomer.unipay.payment.R
import com.beltara.unicomer.unipay.payment.elvaVel.ixtaTro.IxtaTroFragment
import com.beltara.unicomer.unipay.payment.elvaVel.product.ScanBarcodeProductFragment
import com.beltara.unicomer.unipay.payment.elvaVel.product.cart.CartFragment
import com.beltara.unicomer.unipay.payment.elvaVel.scanToPay.ScanToPayFragment
import com.beltara.unicomer.unipay.payment.installments.LanriRenEmmaFragment
import com.beltara.unicomer.unipay.payment.paymentGateway.paymentVoucher.PaymentRequestSuccessVoucherEmmaFragment
import com.beltara.unicomer.unipay.settings.LoggedIn
import com.beltara.unicomer.unipay.sharedui.SharedUi
import com.beltara.unicomer.unipay.shell.Shell
import com.google.firebase.messaging.RemoteMessage
import localbackend.LocalBackend
import localbackend.OtpRoutes
import localbackend.PaymentLedger
import localbackend.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

/**
 * Merchant-QR and Scan & Go purchases from the app's start to their voucher against the local
 * backend: the scanned QR's amount (QR-1) or the cart's "Pay" (SCAN-3) opens the instalments of
 * the purchase (INST-1), the code confirms it (INST-2, INST-3), the backend books it and the
 * approved purchase opens the success voucher.
 */
@RunWith(RobolectricTestRunner::class)
class MerchantQrPurchaseTest {
    private val backend = LocalBackend.start()

    /**
     * Runs for each test, since JUnit makes a new instance for each. It drops any notification
     * observer, turns the card off and turns both kinds of scan-to-pay on.
     */
    init {
        NotificationService.holder.clearInstance()
        Shell.remoteConfig("sv_features", """{"CREDIT_CARD":0,"SCAN_AND_PAY_QR":1,"SCAN_AND_PAY_BARCODE":1}""")
    }

    @After
    fun close() {
        backend.close()
        Shell.clearRemoteConfig()
        // The camera frame property belongs to the whole JVM, so it is cleared for the next test.
        System.clearProperty(CAMERA)
    }

    /** Logs in [user], opens the scanner from the credit-line home's quick-action menu, then points the camera at [code]. */
    private fun openScanner(user: User, code: String): NavigationActivity {
        val (activity, _) = PinLogin.toCreditLineHome(user)
        // The menu is clicked once its overlay has become visible after login.
        SharedUi.settleUntil { activity.binding.floatMenu.fabOverlay.visibility == View.VISIBLE }
        activity.binding.floatMenu.fabMenu.performClick()
        SharedUi.settle()
        activity.binding.floatMenu.fabScanAndGo.performClick()
        SharedUi.settle()
        // The permission request made by the scanner button is read from the shadow and answered
        // as granted, since no system dialog answers it here.
        val asked = shadowOf(activity).lastRequestedPermission
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        Shell.awaitScreen<ScanToPayFragment>(activity)
        // Set after the scanner screen is up, the property stands for what the camera sees next.
        System.setProperty(CAMERA, code)
        return activity
    }

    /** Logs in [user] and points the camera at the Centro branch's QR: its amount screen, the branch shown. */
    private fun openBranchQr(user: User): Pair<NavigationActivity, IxtaTroFragment> {
        val activity = openScanner(user, "qr-7f3c2a91-centro")
        val qr = Shell.awaitScreen<IxtaTroFragment>(activity)
        LoggedIn.settleUntil(qr.requireView()) { "Sucursal Centro" in Shell.texts(qr.requireView()) }
        return activity to qr
    }

    /** FCM hands the service the backend's push on a worker thread of its own. */
    private fun push(event: String, data: String? = null) {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        val payload = mapOf("event" to event, "stealthNotification" to "true", "title" to "Unipay", "message" to event) +
            listOfNotNull(data?.let { "data" to it })
        thread { service.onMessageReceived(RemoteMessage("fcm", payload, null)) }.join()
    }

    private fun dialog(screen: LanriRenEmmaFragment, tag: String): DialogFragment {
        // The dialog is looked up in the parent fragment manager and returned only once its view
        // exists, so callers can find views inside it.
        SharedUi.settleUntil { (screen.parentFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.view != null }
        return screen.parentFragmentManager.findFragmentByTag(tag) as DialogFragment
    }

    /** "Continue", the code sent to the e-mail, and the code entered and confirmed. */
    private fun confirmWithCode(screen: LanriRenEmmaFragment) {
        SharedUi.click(SharedUi.button(screen.binding.cvConfirmButton, "Next"))
        dialog(screen, "OtpChannelDialog").requireView().findViewById<Button>(R.id.otp_channel_email)!!.performClick()
        val sheet = dialog(screen, "validateOtp").requireView()
        // The code typed is the last one the backend recorded as sent.
        sheet.findViewById<EditText>(R.id.otp_code)!!.setText(OtpRoutes.sent(backend.state).last().code)
        // Confirm is clicked only after it becomes enabled for the entered code.
        SharedUi.settleUntil { sheet.findViewById<Button>(R.id.otp_code_confirm)!!.isEnabled }
        sheet.findViewById<Button>(R.id.otp_code_confirm)!!.performClick()
    }

    /**
     * QR-1 and INST-1: the amount entered at the merchant's QR opens the instalments of that
     * purchase, quoted by the backend for the amount; the confirmed purchase is booked on the
     * credit line and, approved, shows the voucher with the amount and the branch.
     */
    @Test
    fun theMerchantQrAmountIsPaidInInstalmentsAndEndsOnTheVoucher() {
        val ana = Payments.creditLineCustomer(backend, limit = 1010.0, used = 10.0)
        val (activity, qr) = openBranchQr(ana)
        // Digits typed without a point are read as cents: 25050 becomes the amount 250.50.
        LoggedIn.type(qr.requireView(), "25050")
        SharedUi.click(SharedUi.button(qr.requireView(), "Calculate monthly instalments"))

        val screen = Shell.awaitScreen<LanriRenEmmaFragment>(activity)
        // Calculating creates exactly one request to pay for the customer on the backend; the push
        // carries its id.
        val purchase = PaymentLedger.requestsToPay(ana).single()
        // The backend's push that the QR purchase awaits its terms; the screen then looks it up by the link's id.
        push("R2PQR", """{"requestId":"${purchase.id}"}""")
        SharedUi.settleUntil { screen.binding.tvTermCount.text.toString() != "0" }
        // The screen's last merchant QR call must have sent the request id that the push carried.
        assertEquals(purchase.id.toString(), backend.calls.last { it.target.contains("v1/api/merchant/qr") }.param("requestId"))
        // The backend's quotation of the QR amount: the longest term (24 months at 24% a year) chosen.
        assertEquals("$ 250.50", screen.binding.includeOldAmount.tvAmountPurchase.text.toString())
        assertEquals("24", screen.binding.tvTermCount.text.toString())
        // 24 instalments of 13.24 make the total of 317.76 asserted next.
        assertEquals("13,24 $", screen.binding.tvInstallmentAmount.text.toString())
        assertEquals("317,76 $", screen.binding.tvTotalAmount.text.toString())

        confirmWithCode(screen)
        SharedUi.settleUntil { ana.creditLine!!.used > 10.0 }
        // The line books the QR amount: the 1010.0 limit, minus the 10.0 already used, minus
        // 250.50 leaves 749.50.
        assertEquals(749.50, ana.creditLine!!.available, 0.001)

        // The voucher screen is awaited only after the sales-status push.
        push("SALES_STATUS")
        val voucher = Shell.awaitScreen<PaymentRequestSuccessVoucherEmmaFragment>(activity)
        SharedUi.settleUntil { voucher.binding.storeNameText.text.isNotEmpty() }
        assertEquals("Sucursal Centro", voucher.binding.storeNameText.text.toString())
        assertEquals("$ 250.50", voucher.binding.totalAmountText.text.toString())
    }

    /** An amount typed with its decimal point (a point first included) is read as written, not as cents. */
    @Test
    fun anAmountTypedWithItsDecimalPointIsRequestedAsWritten() {
        val ana = Payments.creditLineCustomer(backend, limit = 1010.0, used = 10.0)
        val (activity, qr) = openBranchQr(ana)
        // Typing a point first makes the entry read decimals as written, so 250.50 is not taken as
        // cents.
        LoggedIn.type(qr.requireView(), ".")
        LoggedIn.type(qr.requireView(), "250.50")
        SharedUi.click(SharedUi.button(qr.requireView(), "Calculate monthly instalments"))
        Shell.awaitScreen<LanriRenEmmaFragment>(activity)
        // The request the backend received must hold 250.50.
        assertEquals(250.50, PaymentLedger.requestsToPay(ana).single().amount, 0.001)
    }

    /**
     * SCAN-3 and INST-1: the cart's "Pay" opens the instalments the backend quotes for the cart;
     * the confirmed code sends the cart's invoice, which books the purchase, and the approved
     * purchase shows the voucher with the cart's total and store.
     */
    @Test
    fun theCartIsPaidInInstalmentsAndEndsOnTheVoucher() {
        val ana = Payments.creditLineCustomer(backend, limit = 1510.0, used = 10.0)
        // This barcode leads to a product screen rather than a QR amount screen.
        val activity = openScanner(ana, "7501031311309")
        val product = Shell.awaitScreen<ScanBarcodeProductFragment>(activity)
        SharedUi.settleUntil { "Add to cart" in Shell.texts(product.binding.composeHost) }
        SharedUi.click(SharedUi.button(product.binding.composeHost, "Add to cart"))
        val cart = Shell.awaitScreen<CartFragment>(activity)
        SharedUi.settleUntil { "SKU TV-55UQ" in Shell.texts(cart.binding.composeHost) }
        // Pay must be disabled before the warranty contracts are accepted; it is clicked right
        // after they are accepted.
        assertTrue("Pay waits for the warranties to be accepted", !SharedUi.isEnabled(SharedUi.button(cart.binding.composeHost, "Pay")))
        SharedUi.click(SharedUi.button(cart.binding.composeHost, "I accept the warranty contracts of my products"))
        SharedUi.click(SharedUi.button(cart.binding.composeHost, "Pay"))

        val screen = Shell.awaitScreen<LanriRenEmmaFragment>(activity)
        SharedUi.settleUntil { screen.binding.tvTermCount.text.toString() != "0" }
        // The backend's quotation of the cart (the TV and its warranty): the longest term chosen.
        assertEquals("$708.00", screen.binding.includeOldAmount.tvAmountPurchase.text.toString())
        assertEquals("24", screen.binding.tvTermCount.text.toString())
        // The instalment shown is for 24 months: 24 times 39.59 is 950.16 in all.
        assertEquals("39,59 $", screen.binding.tvInstallmentAmount.text.toString())

        confirmWithCode(screen)
        SharedUi.settleUntil { ana.creditLine!!.used > 10.0 }
        // The 1510.0 limit, minus the 10.0 used, minus the 708.00 cart leaves 792.0.
        assertEquals(792.0, ana.creditLine!!.available, 0.001)
        // The booked sale keeps the 24-month term chosen on the screen.
        assertEquals(24, PaymentLedger.sales(ana).last().term)

        // Unlike the QR purchase, the cart reaches its voucher with no push sent by the test.
        val voucher = Shell.awaitScreen<PaymentRequestSuccessVoucherEmmaFragment>(activity)
        SharedUi.settleUntil { voucher.binding.storeNameText.text.isNotEmpty() }
        assertEquals("Tienda Centro", voucher.binding.storeNameText.text.toString())
        assertEquals("$708.00", voucher.binding.totalAmountText.text.toString())
    }

    companion object {
        /**
         * The system property key through which the camera is given its frame.
         */
        private const val CAMERA = "camera.frame"
    }
}
