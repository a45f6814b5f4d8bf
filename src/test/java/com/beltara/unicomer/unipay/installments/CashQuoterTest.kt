package com.beltara.unicomer.unipay.installments

import app.common.DialogInfo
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
}
