/*
 * Runs a cash withdrawal by instalments from a deep-link login to its end against a LocalBackend.
 * Backend pushes are delivered through the app's MyFirebaseMessagingService on a worker thread.
 * quoteInstalments enters an amount on CashQuoterFragment, waits for LanriRenEmmaFragment and
 * sends FEES_CALCULATION so the quotation loads; sendCode and enterCode then drive the OTP channel
 * dialog and the code sheet. The code sent is read back from OtpRoutes, the sale from
 * PaymentLedger, and the backend's call log shows which routes the app reached. SALES_STATUS and
 * SALE_DOCUMENT pushes open the withdrawal's result and the sale's contract.
 */
package com.beltara.unicomer.unipay.installments

import analytics.NotificationService
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.beltara.unicomer.unipay.AppLauncher
import com.beltara.unicomer.unipay.NavigationActivity
import com.beltara.unicomer.unipay.cashWithdrawal.ui.fragment.CashWithdrawalFragment
import com.beltara.unicomer.unipay.firebase.MyFirebaseMessagingService
import com.beltara.unicomer.unipay.payment.R
import com.beltara.unicomer.unipay.payment.contract.PurchaseContractFragment
import com.beltara.unicomer.unipay.payment.installments.LanriRenEmmaFragment
import com.beltara.unicomer.unipay.payment.velleLix.cashQuoter.CashQuoterFragment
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import kotlin.concurrent.thread

/**
 * INST-1..3 and CASH-3 from the app's start: the cash quote's "Calculate instalments" opens the
 * instalment purchase, which loads the quotation when the backend's fees push arrives; its
 * "Continue" asks where the purchase code goes, the code confirms the withdrawal, and the sale's
 * status push opens the withdrawal's result. The sale's document push opens its contract (INST-5),
 * which, signed and accepted, returns to the instalments.
 */
@RunWith(RobolectricTestRunner::class)
class InstallmentPurchaseTest {
    /**
     * The holder is reset in the initializer, before the login starts any activity.
     */
    private val backend = LocalBackend.start().also {
        NotificationService.holder.clearInstance() // no observer left from an earlier test's activity
    }

    @After
    fun close() {
        backend.close()
        Shell.clearRemoteConfig()
    }

    /** FCM hands the service the backend's push on a worker thread of its own. */
    private fun push(event: String, data: String? = null) {
        // Robolectric builds and creates a new service for each push.
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // The data entry is added to the payload only when data is given.
        val payload = mapOf("event" to event, "stealthNotification" to "true", "title" to "Unipay", "message" to event) +
            listOfNotNull(data?.let { "data" to it })
        // join blocks until the worker thread ends, so the service has handled the message before
        // the test goes on; the screens' reaction may still need settling.
        thread { service.onMessageReceived(RemoteMessage("fcm", payload, null)) }.join()
    }

    /** The quote for [amount], its "Calculate instalments" and the fees push: the instalment screen with its terms. */
    private fun quoteInstalments(user: User, amount: String): Pair<NavigationActivity, LanriRenEmmaFragment> {
        // The trx_cash link logs the user in and opens the cash quote.
        val activity = Purchase.logInByLink(user, "trx_cash")
        val quoter = Shell.awaitScreen<CashQuoterFragment>(activity)
        LoggedIn.settleUntil(quoter.requireView()) { "Calculate instalments" in Shell.texts(quoter.requireView()) }
        LoggedIn.type(quoter.requireView(), amount)
        SharedUi.click(SharedUi.button(quoter.requireView(), "Calculate instalments"))
        val screen = Shell.awaitScreen<LanriRenEmmaFragment>(activity)
        push("FEES_CALCULATION")
        // The term count reads 0 until the fees push has loaded the quotation.
        SharedUi.settleUntil { screen.binding.tvTermCount.text.toString() != "0" }
        return activity to screen
    }

    private fun dialog(screen: LanriRenEmmaFragment, tag: String): DialogFragment {
        // The dialogs are added to the screen's parent fragment manager; the wait ends once the
        // tagged dialog is there and has its view.
        SharedUi.settleUntil { (screen.parentFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.view != null }
        return screen.parentFragmentManager.findFragmentByTag(tag) as DialogFragment
    }

    /** "Continue", then the code sent to the chosen channel: the code's sheet. */
    private fun sendCode(screen: LanriRenEmmaFragment, channel: Int): DialogFragment {
        SharedUi.click(SharedUi.button(screen.binding.cvConfirmButton, "Continue"))
        // channel is the id of a button in the channel dialog; the !! fails when that button is
        // absent.
        dialog(screen, "OtpChannelDialog").requireView().findViewById<Button>(channel)!!.performClick()
        return dialog(screen, "validateOtp")
    }

    private fun enterCode(sheet: DialogFragment, code: String) {
        // Typing the code alone makes the sheet check it; no button is pressed here.
        sheet.requireView().findViewById<EditText>(R.id.otp_code)!!.setText(code)
        val view = sheet.requireView()
        // Ends when the code either enables the confirm button or fills the error text, so both a
        // right and a wrong code end the wait.
        SharedUi.settleUntil {
            view.findViewById<Button>(R.id.otp_code_confirm)!!.isEnabled || view.findViewById<TextView>(R.id.otp_code_error)!!.text.isNotEmpty()
        }
    }

    @Test
    fun theQuotesInstalmentsShowTheBackendsQuotationAndTheConfirmedWithdrawalLowersTheCredit() {
        val ana = Purchase.customer(backend, limit = 1000.0, used = 250.0)
        val (activity, screen) = quoteInstalments(ana, "500")
        assertTrue(AppLauncher.shownScreen(activity) is LanriRenEmmaFragment)
        assertEquals("$500.00", screen.binding.includeShop.labelAmount.text.toString())
        // 24 instalments of 29.52 make the total of 708.48 below; the amounts use comma decimals
        // with the sign after.
        assertEquals("24", screen.binding.tvTermCount.text.toString())
        assertEquals("29,52 $", screen.binding.tvInstallmentAmount.text.toString())
        assertEquals("708,48 $", screen.binding.tvTotalAmount.text.toString())

        val sheet = sendCode(screen, R.id.otp_channel_email)
        // The last code the backend sent, read from its state, so the code entered is the one just
        // sent.
        enterCode(sheet, OtpRoutes.sent(backend.state).last().code)
        sheet.requireView().findViewById<Button>(R.id.otp_code_confirm)!!.performClick()
        // 500 added to the 250 already used makes 750 used, leaving 250 of the 1000 limit.
        SharedUi.settleUntil { ana.creditLine!!.used > 250.0 }
        assertEquals(750.0, ana.creditLine!!.used, 0.001)
        assertEquals(250.0, ana.creditLine!!.available, 0.001)
    }

    @Test
    fun theCodeGoesToThePhoneWhenTheCustomerChoosesIt() {
        val ana = Purchase.customer(backend, limit = 1000.0, used = 250.0)
        val (_, screen) = quoteInstalments(ana, "500")
        sendCode(screen, R.id.otp_channel_sms)
        // single() also asserts that only one code was sent.
        val sent = OtpRoutes.sent(backend.state).single()
        assertEquals("sms", sent.channel)
        // The SMS goes to the stored phone 70001234 with +503 before it.
        assertEquals("+50370001234", sent.to)
    }

    @Test
    fun aWrongCodeIsRefusedAndTheWithdrawalIsNotMade() {
        val ana = Purchase.customer(backend, limit = 1000.0, used = 250.0)
        val (_, screen) = quoteInstalments(ana, "500")
        val sheet = sendCode(screen, R.id.otp_channel_email)
        val right = OtpRoutes.sent(backend.state).last().code
        // Picks a code that always differs from the one sent.
        enterCode(sheet, if (right == "000000") "111111" else "000000")
        val view = sheet.requireView()
        // A wrong code shows the error, disables confirm and clears the field.
        assertEquals("The code is not right", view.findViewById<TextView>(R.id.otp_code_error)!!.text.toString())
        assertFalse(view.findViewById<Button>(R.id.otp_code_confirm)!!.isEnabled)
        assertEquals("", view.findViewById<EditText>(R.id.otp_code)!!.text.toString())
        // No sales-evaluation call is made, so used stays at 250.
        assertFalse(backend.calls.any { "sales-evaluation" in it.target })
        assertEquals(250.0, ana.creditLine!!.used, 0.001)
    }

    @Test
    fun theApprovedWithdrawalsStatusPushOpensItsResultWithTheReceipt() {
        val ana = Purchase.customer(backend, limit = 1000.0, used = 250.0)
        val (activity, screen) = quoteInstalments(ana, "500")
        val sheet = sendCode(screen, R.id.otp_channel_email)
        enterCode(sheet, OtpRoutes.sent(backend.state).last().code)
        sheet.requireView().findViewById<Button>(R.id.otp_code_confirm)!!.performClick()
        SharedUi.settleUntil { ana.creditLine!!.used > 250.0 }
        // Sent once the withdrawal is made, so the result shows the sale's amount and monthly fee.
        push("SALES_STATUS")
        val result = Shell.awaitScreen<CashWithdrawalFragment>(activity)
        SharedUi.settle()
        assertEquals("$500.00", result.binding.contentSuccessLayout.recAmountTv.text.toString())
        assertEquals("29,52 $", result.binding.creditLineSuccessIncludeReceiptDetailCreditLine.cwMonthlyFee.text.toString())
    }

    @Test
    fun theSalesDocumentPushOpensItsContractWhichSignedAndAcceptedReturnsToTheInstalments() {
        val ana = Purchase.customer(backend, limit = 1000.0, used = 250.0)
        val (activity, screen) = quoteInstalments(ana, "500")
        val sheet = sendCode(screen, R.id.otp_channel_email)
        enterCode(sheet, OtpRoutes.sent(backend.state).last().code)
        sheet.requireView().findViewById<Button>(R.id.otp_code_confirm)!!.performClick()
        SharedUi.settleUntil { ana.creditLine!!.used > 250.0 }
        // The last sale recorded for the user is the withdrawal just confirmed.
        val sale = PaymentLedger.sales(ana).last()
        // The push carries the sale's id as requestId in its data, and that id chooses the
        // contract to open.
        push("SALE_DOCUMENT", """{"requestId":"${sale.salesId}"}""")

        val contract = Shell.awaitScreen<PurchaseContractFragment>(activity)
        LoggedIn.settleUntil(contract.requireView()) { "Sign contract" in Shell.texts(contract.requireView()) }
        assertEquals(setOf("Contrato de compra ${sale.salesId}", "Sign contract"), Shell.texts(contract.requireView()).toSet())
        SharedUi.click(SharedUi.button(contract.requireView(), "Sign contract"))
        LoggedIn.settleUntil(contract.requireView()) { "Continue" in Shell.texts(contract.requireView()) }
        assertEquals(setOf("Contrato de compra ${sale.salesId}", "Documents signed. You can review them at any time.", "Continue"),
            Shell.texts(contract.requireView()).toSet())
        // Signing called the document-print route with the sale's id as requestId.
        assertTrue(backend.calls.any { it.target.endsWith("document-print") && it.param("requestId") == sale.salesId.toString() })

        SharedUi.click(SharedUi.button(contract.requireView(), "Continue"))
        // Continue returns to LanriRenEmmaFragment, which loads its terms again.
        val back = Shell.awaitScreen<LanriRenEmmaFragment>(activity)
        SharedUi.settleUntil { back.binding.tvTermCount.text.toString() == "24" }
        // The same 24 instalments of 29,52 $ as before the contract.
        assertEquals("29,52 $", back.binding.tvInstallmentAmount.text.toString())
    }
}
