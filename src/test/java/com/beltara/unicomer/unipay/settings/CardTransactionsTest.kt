/*
 * Tests the credit card's transaction list, reached from the card home by following its deep link.
 * Sales are booked straight into the backend's payment ledger before the login, so the app fetches
 * them from the backend. shownTexts opens the screen, waits until a given condition on its texts
 * holds and returns those texts for the assertions. One test covers order and status labels, one
 * the empty message, and one paging, where ten rows show first and See more loads the rest.
 */
package com.beltara.unicomer.unipay.settings

import app.common.AppKeys
import com.beltara.unicomer.unipay.home.home.card.HomeCreditCardFragment
import com.beltara.unicomer.unipay.home.transactions_history.view.TransactionsHistoryCreditCardFragment
import com.beltara.unicomer.unipay.sharedui.SharedUi
import com.beltara.unicomer.unipay.shell.Shell
import localbackend.LocalBackend
import localbackend.PaymentLedger
import localbackend.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * CARD-4 from the app's start: the credit card's transactions, the card line's sales that the
 * backend records for the customer. Nothing in the app leads to the screen but its deep link
 * (AppKeys names it): the card home follows it with the app's own deep-link navigation.
 */
@RunWith(RobolectricTestRunner::class)
class CardTransactionsTest {
    private val backend = LocalBackend.start()

    @After
    fun close() {
        backend.close()
        Shell.clearRemoteConfig()
    }

    @Test
    fun theCardsTransactionsAreTheCustomersSalesWithTheirStatus() {
        val ana = LoggedIn.cardCustomer(backend)
        // Booked first, so it is the older of the two sales. !! fails the test if the ledger
        // returns null for the booking.
        val tv = PaymentLedger.book(ana, "PURCHASE", "req-1", "Tienda Centro", 300.0, 6, 0.2)!!
        val cash = PaymentLedger.book(ana, "CASH_LOAN", "req-2", "Retiro", 100.0, 3, 0.2)!!
        // Marking the cash loan as rejected after booking makes the list show one sale of each
        // status.
        cash.status = "REJECTED"
        val texts = shownTexts(ana) { "#${tv.salesId}" in it }

        // After dropping repeats and keeping only the title, the sale numbers and the status
        // labels in screen order, the list must read newest first: the rejected cash loan before
        // the approved purchase.
        assertEquals(texts.toString(), listOf("Your card transactions", "#${cash.salesId}", "Rejected", "#${tv.salesId}", "Approved"),
            texts.distinct().filter { it == "Your card transactions" || it.startsWith("#") || it == "Approved" || it == "Rejected" })
        assertFalse("No transactions on your card yet" in texts)
    }

    @Test
    fun aCardWithoutTransactionsSaysSo() {
        val texts = shownTexts(LoggedIn.cardCustomer(backend)) { "No transactions on your card yet" in it }
        assertTrue(texts.toString(), "No transactions on your card yet" in texts)
    }

    @Test
    @Config(qualifiers = "h2000dp") // a screen tall enough for the eleven rows: the list composes only what shows
    fun tenShowAtFirstAndSeeMoreShowsTheRest() {
        val ana = LoggedIn.cardCustomer(backend)
        // Eleven sales, one more than the first page shows.
        val sales = (1..11).map { PaymentLedger.book(ana, "PURCHASE", "req-$it", "Tienda", 10.0, 3, 0.2)!! }
        val view = open(ana).requireView()
        LoggedIn.settleUntil(view) { "See more" in Shell.texts(view) }
        // The record sends the newest first: the oldest is the one left for the next page.
        assertEquals(Shell.texts(view).toString(), 10, Shell.texts(view).distinct().count { it.startsWith("#") })
        // The first booked sale is the oldest, so it is the one left out of the first page.
        assertFalse("#${sales.first().salesId}" in Shell.texts(view))

        SharedUi.click(SharedUi.button(view, "See more"))
        LoggedIn.settleUntil(view) { "#${sales.first().salesId}" in Shell.texts(view) }
        assertEquals(11, Shell.texts(view).distinct().count { it.startsWith("#") })
        assertFalse("See more" in Shell.texts(view))
    }

    /** Logs [user] in (the card home) and follows the card transactions' deep link from there. */
    private fun open(user: User): TransactionsHistoryCreditCardFragment {
        val activity = LoggedIn.logIn(user)
        // Waiting for the card home first means the login has finished before the deep link is
        // followed.
        Shell.awaitScreen<HomeCreditCardFragment>(activity).navigateToDeeplink(AppKeys.TRANSACTIONS_HISTORY_CREDIT_CARD_DEEPLINK)
        return Shell.awaitScreen(activity)
    }

    /**
     * Used by the first two tests. done decides when the list has loaded, because the screen's
     * texts change as the backend's answer arrives.
     */
    private fun shownTexts(user: User, done: (List<String>) -> Boolean): List<String> {
        val view = open(user).requireView()
        LoggedIn.settleUntil(view) { done(Shell.texts(view)) }
        return Shell.texts(view)
    }
}
