/*
 * Tests the credit-line home reached by PIN login. customer registers a user with a line of 1000
 * and books one purchase in the ledger. The tests then log in, sometimes after posting a push,
 * storing a deep link or adding a request to pay. They check the home's balance, its counts and
 * the dialogs attached to its child fragment manager. Each instance starts its own backend, and
 * @After closes it and clears the remote config.
 */
package com.beltara.unicomer.unipay.home

import analytics.NotificationService
import android.view.View
import android.view.WindowManager
import app.common.DialogInfo
import app.selnora.CreditApprovedDialogFragment
import com.beltara.unicomer.unipay.core.models.firebase.PushNotification
import com.beltara.unicomer.unipay.home.home.HomeCreditApplicationReviewFragment
import localbackend.CustomerData
import org.robolectric.RuntimeEnvironment
import ui.components.compose.ClientInArrearsDialog
import com.beltara.unicomer.unipay.home.home.HomeCreditLineFragment
import com.beltara.unicomer.unipay.login.PinLogin
import com.beltara.unicomer.unipay.sharedui.SharedUi
import com.beltara.unicomer.unipay.shell.Shell
import localbackend.CreditLine
import localbackend.LocalBackend
import localbackend.PaymentLedger
import localbackend.PaymentRoutes
import localbackend.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The credit-line home (HOME-2) and its dialogs from the app's start: the PIN login of a user with
 * an active credit line at the local backend opens it.
 */
@RunWith(RobolectricTestRunner::class)
class CreditLineHomeTest {
    /**
     * JUnit creates an instance per test, so each test has its own backend state and call log.
     */
    private val backend = LocalBackend.start()

    /**
     * Runs before each test, so no notification observer from an earlier test's activity receives
     * this test's pushes.
     */
    init {
        // No features are set: the login runs on Remote Config's defaults.
        NotificationService.holder.clearInstance()
    }

    @After
    fun close() {
        backend.close()
        Shell.clearRemoteConfig()
    }

    /** A customer with a line of 1000 who bought for 240 in 12 instalments. */
    private fun customer(setUp: User.() -> Unit = {}) =
        User("01234567-8", email = "ana@mail.sv", phone = "70001234", firstName = "Ana", lastName = "Pérez")
            .apply { pin = "135790"; creditLine = CreditLine(1000.0); setUp() }
            .also {
                backend.state.users += it
                // One purchase of 240 in 12 instalments at the merchant rate, booked against this
                // user's line.
                PaymentLedger.book(it, "SCAN", "1", "Tienda Uno", 240.0, 12, PaymentLedger.MERCHANT_RATE)
            }

    /**
     * Only the home fragment of the returned pair is kept.
     */
    private fun logIn(user: User): HomeCreditLineFragment = PinLogin.toCreditLineHome(user).second

    @Test
    fun theCreditLineHomeShowsTheBalanceTheInstalmentsAndThePendingRequests() {
        val ana = customer()
        // One pending request to pay of 75; it is counted on the home, not taken from the balance.
        PaymentRoutes.sendRequestToPay(backend.state, ana.documentNumber, "BR-001", 75.0)
        val home = logIn(ana)
        // This count is the last part of the home to become visible, so it marks the load as
        // finished.
        SharedUi.settleUntil { home.binding.emmaCountBinding.root.visibility == View.VISIBLE }
        // The load's overlay is gone and the window takes touches again.
        assertEquals(0, home.requireActivity().window.attributes.flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

        // The available balance is the line of 1000 minus the purchase of 240, which gives 760.
        assertEquals("$760.00", home.binding.pendingCountBinding.titleText.text.toString())
        // The subtitle shows the full line of 1000.
        assertEquals("$1,000.00", home.binding.pendingCountBinding.subtitleText.text.toString())
        // One row, for the single booked purchase.
        assertEquals(1, home.binding.approvedAmountBinding.recyclerView.adapter!!.itemCount)
        // The one request to pay added above.
        assertEquals("1", home.binding.emmaCountBinding.titleText.text.toString())
    }

    @Test
    fun anApprovalFoundWhileInReviewOpensTheCreditLineHomeWithTheCreditApprovedDialog() {
        val ana = User("01234567-8", email = "ana@mail.sv", phone = "70001234", firstName = "Ana", lastName = "Pérez")
            .apply { pin = "135790"; CustomerData.openRequest(this) }.also { backend.state.users += it }
        val activity = PinLogin.logIn(ana)
        val review = Shell.awaitScreen<HomeCreditApplicationReviewFragment>(activity)

        // The line is approved; the e-mail the app knows no longer finds the customer, so the review
        // falls back to the credit status, which is approved.
        CustomerData.evaluate(ana, """{"monthlyIncome": 1000}""")
        ana.email = "ana.perez@mail.sv"
        // The push makes the review screen check the request status again.
        NotificationService.getInstance().postNotification(PushNotification(event = "CREDIT_STATUS"))
        val home = Shell.awaitScreen<HomeCreditLineFragment>(activity)
        SharedUi.settleUntil { home.childFragmentManager.fragments.any { it is CreditApprovedDialogFragment } }

        val dialog = home.childFragmentManager.fragments.filterIsInstance<CreditApprovedDialogFragment>().single()
        assertEquals("Your credit line is ready", dialog.binding.titleText.text.toString())
        assertEquals("You can now buy in instalments and withdraw cash with it", dialog.binding.subtitleText.text.toString())
        // A new line has no instalments to pay: the home shows its balance all the same.
        SharedUi.settleUntil { home.binding.pendingCountBinding.titleText.text.isNotEmpty() }
        assertEquals("$1,500.00", home.binding.pendingCountBinding.titleText.text.toString())
        // The home receives the approved request's id as its credit_request_id argument.
        assertEquals(CustomerData.file(ana).request!!.id, home.requireArguments().getString("credit_request_id"))
        // The review fragment has been removed, not just covered.
        assertEquals(false, review.isAdded)
    }

    @Test
    fun aClientInArrearsPushShowsTheArrearsDialogOnTheCreditLineHome() {
        val home = logIn(customer())
        NotificationService.getInstance().postNotification(PushNotification(event = "CLIENT_IN_ARREARS"))
        SharedUi.settleUntil { home.childFragmentManager.fragments.any { it is ClientInArrearsDialog } }
        // Exactly one dialog is shown, so the push does not stack duplicates.
        assertEquals(1, home.childFragmentManager.fragments.count { it is ClientInArrearsDialog })
    }

    @Test
    fun aClientInArrearsPushReceivedWhileClosedShowsItsDialogAfterTheLogin() {
        // Stored before the login to stand for a push that arrived while the app was closed; its
        // payload is empty.
        NotificationService().saveDeeplink(RuntimeEnvironment.getApplication(), "CLIENT_IN_ARREARS", "")
        val home = logIn(customer())
        SharedUi.settleUntil { home.childFragmentManager.fragments.any { it is ClientInArrearsDialog } }
        assertEquals(1, home.childFragmentManager.fragments.count { it is ClientInArrearsDialog })
    }

    @Test
    fun aStoredRequestToPayDenialOpensTheCreditLineHomeWithItsDialog() {
        // The stored payload carries the title and message that the dialog shows.
        NotificationService().saveDeeplink(
            RuntimeEnvironment.getApplication(), "R2P_DENIED", """{"title":"Purchase declined","message":"The store cancelled it"}""",
        )
        val home = logIn(customer())
        SharedUi.settleUntil { home.childFragmentManager.fragments.any { it is DialogInfo } }
        val dialog = home.childFragmentManager.fragments.filterIsInstance<DialogInfo>().single()
        assertEquals("Purchase declined", dialog.title)
        assertEquals("The store cancelled it", dialog.body)
        // Once the dialog is up, the stored deep link reads back as an empty string.
        assertEquals("", NotificationService().getDeeplink(RuntimeEnvironment.getApplication()))
    }
}
