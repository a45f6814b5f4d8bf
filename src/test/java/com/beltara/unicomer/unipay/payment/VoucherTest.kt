/*
 * Drives the two payment voucher screens after login, feeding them a voucher put in the session
 * before navigating. The success test follows the rating dialog through its comment step until the
 * backend records the comment. The denied test checks that "Go to home" drops the voucher from the
 * session. Both screens show the store name of the session voucher, so setPaymentVoucher comes
 * before navigate.
 */
package com.beltara.unicomer.unipay.payment

import androidx.navigation.fragment.NavHostFragment
import app.common.DialogInfo
import com.beltara.unicomer.unipay.R
import com.beltara.unicomer.unipay.core.models.PaymentVoucherData
import com.beltara.unicomer.unipay.payment.paymentGateway.paymentVoucher.PaymentRequestDeniedVoucherEmma
import com.beltara.unicomer.unipay.payment.paymentGateway.paymentVoucher.PaymentRequestSuccessVoucherEmmaFragment
import com.beltara.unicomer.unipay.home.home.card.HomeCreditCardFragment
import com.beltara.unicomer.unipay.settings.LoggedIn
import com.beltara.unicomer.unipay.sharedui.SharedUi
import com.beltara.unicomer.unipay.shell.Shell
import localbackend.LocalBackend
import localbackend.PaymentLedger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** PAY-6 and PAY-7 from the app's start: the success voucher with its rating, the denied voucher. */
@RunWith(RobolectricTestRunner::class)
class VoucherTest {
    private val backend = LocalBackend.start()

    @After
    fun close() {
        backend.close()
        Shell.clearRemoteConfig()
    }

    /** The voucher the instalment purchase keeps in the session for the screen after it. */
    private val voucher = PaymentVoucherData(totalAmount = "$120.00", storeName = "Farmacia La Salud", paymentDate = "15/12/2026")

    @Test
    fun theSuccessVoucherShowsThePurchaseAndTheRatingLeadsToAComment() {
        val ana = Payments.customer(backend)
        val activity = LoggedIn.logIn(ana)
        Shell.awaitScreen<HomeCreditCardFragment>(activity)
        // The voucher is set after the card home has opened and before navigation, so it is in the
        // session when the receipt screen is created.
        Shell.session().setPaymentVoucher(voucher)
        // An approved purchase's last step (the instalment screen's onPaymentCompleted) takes this action.
        (activity.supportFragmentManager.findFragmentById(R.id.loggedNavigationHost) as NavHostFragment)
            .navController.navigate(R.id.action_to_payment_receipt)
        val screen = Shell.awaitScreen<PaymentRequestSuccessVoucherEmmaFragment>(activity)
        // The store name is filled in after the screen appears, so an empty text means it is not
        // yet bound.
        SharedUi.settleUntil { screen.binding.storeNameText.text.isNotEmpty() }
        assertEquals("Farmacia La Salud", screen.binding.storeNameText.text.toString())
        assertEquals("$120.00", screen.binding.totalAmountText.text.toString())

        // A first voucher asks for a rating; "Rate" asks for a comment, which reaches the backend.
        SharedUi.settleUntil { screen.childFragmentManager.findFragmentByTag("Dialog info") != null }
        // The rating dialog is a child fragment of the voucher screen, held under the tag "Dialog
        // info".
        val rating = screen.childFragmentManager.findFragmentByTag("Dialog info") as DialogInfo
        assertEquals("Do you like the app?", rating.title)
        SharedUi.click(SharedUi.button(rating.binding.trailingCompose, "Rate"))
        // The comment dialog reuses that tag, so only its title shows that it has replaced the
        // rating dialog. The safe cast covers the moment when no dialog is attached.
        SharedUi.settleUntil { (screen.childFragmentManager.findFragmentByTag("Dialog info") as? DialogInfo)?.title == "Tell us more" }
        val comment = screen.childFragmentManager.findFragmentByTag("Dialog info") as DialogInfo
        comment.binding.inputField.setText("Muy rapido")
        // Send is clicked only after it becomes enabled for the typed comment.
        SharedUi.settleUntil { SharedUi.isEnabled(SharedUi.button(comment.binding.leadingCompose, "Send")) }
        SharedUi.click(SharedUi.button(comment.binding.leadingCompose, "Send"))
        SharedUi.settleUntil { PaymentLedger.comments(ana).isNotEmpty() }
        // single() requires exactly one stored comment for the customer, so a repeated send would
        // fail here.
        assertEquals("Muy rapido", PaymentLedger.comments(ana).single()["comment"])
    }

    @Test
    fun theDeniedVoucherShowsThePurchaseAndItsHomeButtonDropsIt() {
        val ana = Payments.customer(backend)
        val activity = LoggedIn.logIn(ana)
        Shell.awaitScreen<HomeCreditCardFragment>(activity)
        Shell.session().setPaymentVoucher(voucher)
        (activity.supportFragmentManager.findFragmentById(R.id.loggedNavigationHost) as NavHostFragment)
            .navController.navigate(android.net.Uri.parse("android-app://com.beltara.unicomer.unipay.payment.paymentGateway.paymentVoucher/paymentRequestDeniedVoucherEmmaFragment/"))
        val screen = Shell.awaitScreen<PaymentRequestDeniedVoucherEmma>(activity)
        SharedUi.settleUntil { screen.binding.storeNameText.text.isNotEmpty() }
        assertEquals("Farmacia La Salud", screen.binding.storeNameText.text.toString())

        // The denied screen's "Go to home" is looked up by its text, so the test first waits for
        // that text to be drawn.
        LoggedIn.settleUntil(screen.requireView()) { "Go to home" in Shell.texts(screen.requireView()) }
        SharedUi.click(SharedUi.button(screen.requireView(), "Go to home"))
        // The safe call passes both when the voucher is removed and when it is left without a
        // store name.
        assertNull(Shell.session().paymentVoucher?.storeName)
    }
}
