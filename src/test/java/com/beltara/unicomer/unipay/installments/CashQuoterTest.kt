package com.beltara.unicomer.unipay.installments

import analytics.ConfirmDialogFragment
import app.common.DialogInfo
import com.beltara.unicomer.unipay.AppLauncher
import com.beltara.unicomer.unipay.payment.velleLix.cashQuoter.CashQuoterFragment
import com.beltara.unicomer.unipay.settings.LoggedIn
import com.beltara.unicomer.unipay.sharedui.SharedUi
import com.beltara.unicomer.unipay.shell.Shell
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** CASH-1 from the app's start: the cash withdrawal link's step ("trx_cash") opens the quote after the PIN login. */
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
        val ana = Purchase.customer(backend, limit = 1000.0, used = 250.0)
        val activity = Purchase.logInByLink(ana, "trx_cash")
        val quoter = Shell.awaitScreen<CashQuoterFragment>(activity)
        val view = quoter.requireView()
        LoggedIn.settleUntil(view) { "Calculate instalments" in Shell.texts(view) }
        assertTrue(Shell.texts(view).toString(), Shell.texts(view).any { "750.00" in it })

        LoggedIn.type(view, "800")
        SharedUi.click(SharedUi.button(view, "Calculate instalments"))
        SharedUi.settleUntil { quoter.childFragmentManager.findFragmentByTag("VelleLixLowHighDialog") != null }
        val dialog = quoter.childFragmentManager.findFragmentByTag("VelleLixLowHighDialog") as DialogInfo
        assertEquals("Amount above your limit", dialog.title)
        assertEquals("You can withdraw up to $ 750.00", dialog.bodySpanned.toString())
    }

    @Test
    fun aQuoteTheBackendRefusesShowsItsMessageAndStaysOnTheQuote() {
        val ana = Purchase.customer(backend, limit = 1000.0, used = 250.0)
        val activity = Purchase.logInByLink(ana, "trx_cash")
        // The line was spent after the home stored its limits: the quote's own check passes, the
        // backend's simulation refuses.
        ana.creditLine!!.used = 900.0
        val quoter = Shell.awaitScreen<CashQuoterFragment>(activity)
        val view = quoter.requireView()
        LoggedIn.settleUntil(view) { "Calculate instalments" in Shell.texts(view) }
        LoggedIn.type(view, "500")
        SharedUi.click(SharedUi.button(view, "Calculate instalments"))
        SharedUi.settleUntil { quoter.childFragmentManager.findFragmentByTag("ConfirmDialog") != null }
        val dialog = quoter.childFragmentManager.findFragmentByTag("ConfirmDialog") as ConfirmDialogFragment
        assertEquals("Insufficient available credit", dialog.message)
        assertTrue(AppLauncher.shownScreen(activity) is CashQuoterFragment)
    }
}
