/*
 * Opens the cash withdrawal quote from the credit-line home's floating quick-action menu and
 * checks both limits on an amount: the quote's own check against the limits the home stored, and
 * the backend's simulation. openQuote turns CASH_ADVANCES on, logs the user in to the credit-line
 * home, runs an optional hook while the home is open, then taps the menu's withdraw action. The
 * tests then wait for CashQuoterFragment. Each instance starts its own backend; close() releases
 * it and clears the flags openQuote set.
 */
package com.beltara.unicomer.unipay.installments

import analytics.ConfirmDialogFragment
import app.common.DialogInfo
import com.beltara.unicomer.unipay.AppLauncher
import com.beltara.unicomer.unipay.NavigationActivity
import com.beltara.unicomer.unipay.login.PinLogin
import com.beltara.unicomer.unipay.payment.Payments
import com.beltara.unicomer.unipay.payment.velleLix.cashQuoter.CashQuoterFragment
import com.beltara.unicomer.unipay.settings.LoggedIn
import com.beltara.unicomer.unipay.sharedui.SharedUi
import com.beltara.unicomer.unipay.shell.Shell
import localbackend.LocalBackend
import localbackend.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** CASH-1 from the app's start: the credit-line home's quick-action menu opens the cash withdrawal quote. */
@RunWith(RobolectricTestRunner::class)
class CashQuoterTest {
    private val backend = LocalBackend.start()

    @After
    fun close() {
        backend.close()
        Shell.clearRemoteConfig()
    }

    @Test
    fun theQuoteShowsTheAvailableCreditAndAnAmountAboveItOpensTheLimitDialog() {
        // A limit of 1000 with 250 used leaves 750 available, the amount the quote shows.
        val activity = openQuote(Payments.creditLineCustomer(backend, limit = 1000.0, used = 250.0))
        val quoter = Shell.awaitScreen<CashQuoterFragment>(activity)
        val view = quoter.requireView()
        LoggedIn.settleUntil(view) { "Calculate instalments" in Shell.texts(view) }
        assertTrue(Shell.texts(view).toString(), Shell.texts(view).any { "750.00" in it })

        LoggedIn.type(view, ".") // a decimal point first is taken as input, not a crash
        // 800 is above the 750 available, so the quote opens its limit dialog.
        LoggedIn.type(view, "800")
        SharedUi.click(SharedUi.button(view, "Calculate instalments"))
        // The dialog is found by tag in the quote's child fragment manager.
        SharedUi.settleUntil { quoter.childFragmentManager.findFragmentByTag("VelleLixLowHighDialog") != null }
        val dialog = quoter.childFragmentManager.findFragmentByTag("VelleLixLowHighDialog") as DialogInfo
        assertEquals("Amount above your limit", dialog.title)
        // The body repeats the available 750.00 as the most that can be withdrawn.
        assertEquals("You can withdraw up to $ 750.00", dialog.bodySpanned.toString())
    }

    @Test
    fun aQuoteTheBackendRefusesShowsItsMessageAndStaysOnTheQuote() {
        val ana = Payments.creditLineCustomer(backend, limit = 1000.0, used = 250.0)
        // The line is spent after the home stored its limits: the quote's own check passes, the
        // backend's simulation refuses.
        val activity = openQuote(ana) { ana.creditLine!!.used = 900.0 }
        val quoter = Shell.awaitScreen<CashQuoterFragment>(activity)
        val view = quoter.requireView()
        LoggedIn.settleUntil(view) { "Calculate instalments" in Shell.texts(view) }
        // 500 is within the 750 the home stored, but above the 100 (1000 − 900) the backend now
        // allows, so the refusal comes from the backend.
        LoggedIn.type(view, "500")
        SharedUi.click(SharedUi.button(view, "Calculate instalments"))
        SharedUi.settleUntil { quoter.childFragmentManager.findFragmentByTag("ConfirmDialog") != null }
        val dialog = quoter.childFragmentManager.findFragmentByTag("ConfirmDialog") as ConfirmDialogFragment
        assertEquals("Insufficient available credit", dialog.message)
        // After the refusal the app stays on the quote.
        assertTrue(AppLauncher.shownScreen(activity) is CashQuoterFragment)
    }

    /**
     * Logs [user] in to the credit-line home, which stores the line's limits, runs [meanwhile], and
     * opens the withdrawal from the home's quick-action menu.
     */
    private fun openQuote(user: User, meanwhile: () -> Unit = {}): NavigationActivity {
        // Set before the login, so the home already sees cash advances on; close() clears it.
        Shell.remoteConfig("sv_features", """{"CREDIT_CARD":0,"CASH_ADVANCES":1}""")
        val (activity, _) = PinLogin.toCreditLineHome(user)
        // Runs after the home has stored the limits and before the menu opens, so the quote works
        // from the limits stored earlier.
        meanwhile()
        // Waits for the floating menu's overlay to be visible before tapping the menu.
        SharedUi.settleUntil { activity.binding.floatMenu.fabOverlay.visibility == android.view.View.VISIBLE }
        activity.binding.floatMenu.fabMenu.performClick()
        // Settling lets the menu open, so the withdraw action takes the click.
        SharedUi.settle()
        activity.binding.floatMenu.fabWithdraw.performClick()
        return activity
    }
}
