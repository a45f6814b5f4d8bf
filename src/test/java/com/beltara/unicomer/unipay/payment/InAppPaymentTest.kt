/*
 * Drives the credit-line payment flow against a local backend started for each test instance. The
 * backend is closed, and remote config cleared, after each test. Payments builds a customer with a
 * credit line and opens the instalments list, and openOptions presses Pay to reach the payment
 * options. The tests check the list's texts and the refusal of an amount below the minimum. They
 * also check a checkout whose accepted decision lowers the balance used on the backend, and a list
 * with no Pay button when the feature is off.
 */
package com.beltara.unicomer.unipay.payment

import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import com.beltara.unicomer.unipay.payment.inAppPayments.installmentsToPayList.InstallmentsToPayListFragment
import com.beltara.unicomer.unipay.payment.inAppPayments.paymentOptions.PaymentOptionsFragment
import com.beltara.unicomer.unipay.payment.inAppPayments.webViewPay.PaymentWebViewFragment
import com.beltara.unicomer.unipay.payment.inAppPayments.webViewPay.PaymentWebViewViewModel
import com.beltara.unicomer.unipay.settings.LoggedIn
import com.beltara.unicomer.unipay.sharedui.SharedUi
import com.beltara.unicomer.unipay.shell.Shell
import app.common.DialogInfo
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** PAY-1..3 from the app's start: the credit-line home's instalments to pay, the amount to pay, the web checkout. */
@RunWith(RobolectricTestRunner::class)
class InAppPaymentTest {
    /**
     * JUnit makes a new instance for every test, so each test gets its own backend, which close
     * shuts down.
     */
    private val backend = LocalBackend.start()

    @After
    fun close() {
        backend.close()
        // Remote config is cleared as well, so values set during one test do not carry into the
        // next.
        Shell.clearRemoteConfig()
    }

    @Test
    fun theInstalmentsToPayShowTheStoredInstalmentWithItsPayButton() {
        val ana = Payments.creditLineCustomer(backend, used = 600.0)
        val list = Shell.awaitScreen<InstallmentsToPayListFragment>(Payments.openInstalments(ana))
        val view = list.requireView()
        // Settles until the store name shows, meaning the instalments have come back from the
        // backend.
        LoggedIn.settleUntil(view) { "Tienda Centro" in Shell.texts(view) }
        val texts = Shell.texts(view)
        // The purchase date is read from the stored customer, so the check follows whatever date
        // Payments stored.
        val bought = ana.creditLine!!.purchases.single().date
        // The pay-off amount equals the used amount of 600 given to creditLineCustomer.
        assertTrue(texts.toString(), texts.containsAll(listOf("Tienda Centro", "$50.00", "Pay-off: $600.00", bought, "Pay")))
    }

    @Test
    fun anAmountBelowTheMinimumIsRefusedWithItsDialog() {
        val activity = Payments.openInstalments(Payments.creditLineCustomer(backend))
        val options = openOptions(activity)
        val view = options.requireView()
        SharedUi.click(SharedUi.button(view, "Other amount"))
        // Waits for a text-input node, the field that Other amount reveals, before typing into it.
        LoggedIn.settleUntil(view) { SharedUi.nodes(view).any { androidx.compose.ui.semantics.SemanticsActions.SetText in it.config } }
        LoggedIn.type(view, "0.50")
        SharedUi.click(SharedUi.button(view, "Pay"))
        // The refusal is found by its error_dialog tag among the options screen's child fragments.
        SharedUi.settleUntil { options.childFragmentManager.findFragmentByTag("error_dialog") != null }
        val dialog = options.childFragmentManager.findFragmentByTag("error_dialog") as DialogInfo
        assertEquals("Invalid amount", dialog.title)
        // The refused amount does not move the flow on, so the options screen is still shown.
        assertTrue(com.beltara.unicomer.unipay.AppLauncher.shownScreen(activity) is PaymentOptionsFragment)
    }

    @Test
    fun payingInTheCheckoutLowersTheBalanceByTheAmountPaid() {
        val ana = Payments.creditLineCustomer(backend, used = 600.0)
        val activity = Payments.openInstalments(ana)
        val options = openOptions(activity)
        // The amount due is chosen; Pay opens the checkout with a payment link the backend made.
        SharedUi.click(SharedUi.button(options.requireView(), "Pay"))
        val checkout = Shell.awaitScreen<PaymentWebViewFragment>(activity)
        val webView = checkout.binding.webView as WebView
        // Robolectric's shadow keeps the last URL loaded; it stays null until the checkout loads
        // the payment link.
        SharedUi.settleUntil { shadowOf(webView).lastLoadedUrl != null }
        val link = shadowOf(webView).lastLoadedUrl
        assertTrue(link, link.contains("/payment-link/INV-"))

        // The customer pays on the gateway's page; the web view lands on the page of the decision.
        val result = Payments.decide(link, "ACCEPT")
        // The client's onPageFinished is called directly, because Robolectric's web view does not
        // load pages itself.
        shadowOf(webView).webViewClient.onPageFinished(webView, result)
        // With 600 used and the 50.00 amount due paid, used drops to 550.
        assertEquals(550.0, ana.creditLine!!.used, 0.001)
        val viewModel = ViewModelProvider(checkout)[PaymentWebViewViewModel::class.java]
        assertEquals(PaymentWebViewViewModel.Decision.ACCEPT, viewModel.decision)
    }

    @Test
    fun withoutTheInAppPaymentFeatureTheInstalmentsShowNoPayButton() {
        val ana = Payments.creditLineCustomer(backend)
        // payButton = false opens the list with the in-app payment feature off.
        val list = Shell.awaitScreen<InstallmentsToPayListFragment>(Payments.openInstalments(ana, payButton = false))
        val view = list.requireView()
        LoggedIn.settleUntil(view) { "Tienda Centro" in Shell.texts(view) }
        val texts = Shell.texts(view)
        assertTrue(texts.toString(), "$50.00" in texts)
        // The instalment still shows its amount, but no text equals Pay exactly.
        assertFalse(texts.toString(), "Pay" in texts)
    }

    /** Presses Pay on the stored instalment's card: the payment options open for it. */
    private fun openOptions(activity: com.beltara.unicomer.unipay.NavigationActivity): PaymentOptionsFragment {
        val list = Shell.awaitScreen<InstallmentsToPayListFragment>(activity)
        // The card's Pay appears only once the instalments load, so the list is settled until it
        // shows.
        LoggedIn.settleUntil(list.requireView()) { "Pay" in Shell.texts(list.requireView()) }
        SharedUi.click(SharedUi.button(list.requireView(), "Pay"))
        val options = Shell.awaitScreen<PaymentOptionsFragment>(activity)
        // The options screen is returned only once its Other amount choice is shown.
        LoggedIn.settleUntil(options.requireView()) { "Other amount" in Shell.texts(options.requireView()) }
        return options
    }
}
