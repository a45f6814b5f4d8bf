/*
 * Tests the transactions history screen for a card customer: the rows and status labels of booked
 * sales, the empty state when there are none, and a purchase's detail dialog. Sales are booked
 * into the backend's payment ledger before the login. openHistory waits for the card home, then
 * sends the logged-in nav host to the history by its URI. Row texts are read through Shell.texts,
 * and LoggedIn.settleUntil lays Compose out so that newly arrived rows can be found.
 */
package com.beltara.unicomer.unipay.settings

import android.net.Uri
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.beltara.unicomer.unipay.AppLauncher
import com.beltara.unicomer.unipay.R
import com.beltara.unicomer.unipay.home.home.card.HomeCreditCardFragment
import com.beltara.unicomer.unipay.home.transactions_history.view.TransactionDetailDialogFragment
import com.beltara.unicomer.unipay.home.transactions_history.view.TransactionsHistoryFragment
import com.beltara.unicomer.unipay.sharedui.SharedUi
import com.beltara.unicomer.unipay.shell.Shell
import localbackend.LocalBackend
import localbackend.PaymentLedger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** TXH-1 from the app's start: the history lists what the customer bought or withdrew, and a purchase's detail. */
@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    private val backend = LocalBackend.start()

    @After
    fun close() {
        backend.close()
        Shell.clearRemoteConfig()
    }

    @Test
    fun theHistoryListsTheCustomersPurchasesAndWithdrawalsWithTheirStatus() {
        val ana = LoggedIn.cardCustomer(backend)
        val tv = PaymentLedger.book(ana, "PURCHASE", "req-1", "Tienda Centro", 300.0, 6, 0.2)!!
        val cash = PaymentLedger.book(ana, "CASH_LOAN", "req-2", "Retiro", 100.0, 3, 0.2)!!
        // Marking the second sale as rejected makes both status labels appear.
        cash.status = "REJECTED"
        val history = openHistory(LoggedIn.logIn(ana))

        val view = history.requireView()
        // The cash loan is the newest sale, so its row appearing is the sign that the list has
        // arrived.
        LoggedIn.settleUntil(view) { "#${cash.salesId}" in Shell.texts(view) }
        val texts = Shell.texts(view)
        assertTrue(texts.toString(), texts.containsAll(listOf("#${tv.salesId}", "Approved", "#${cash.salesId}", "Rejected")))
        // Newest first, as the sales record sends them.
        assertTrue(texts.indexOf("#${cash.salesId}") < texts.indexOf("#${tv.salesId}"))
        // With rows shown, the empty-state layout stays hidden.
        assertEquals(View.GONE, history.binding.emptyStateLayout.visibility)
    }

    @Test
    fun aCustomerWithoutSalesSeesTheEmptyState() {
        val history = openHistory(LoggedIn.logIn(LoggedIn.cardCustomer(backend)))
        // With no sales, the empty-state layout must turn visible once the backend has answered.
        LoggedIn.settleUntil(history.requireView()) { history.binding.emptyStateLayout.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, history.binding.emptyStateLayout.visibility)
    }

    @Test
    fun tappingAPurchaseShowsItsDetailWhoseHomeButtonLeavesTheHistory() {
        val ana = LoggedIn.cardCustomer(backend)
        val tv = PaymentLedger.book(ana, "PURCHASE", "req-1", "Tienda Centro", 300.0, 6, 0.2)!!
        val activity = LoggedIn.logIn(ana)
        val history = openHistory(activity)
        val view = history.requireView()
        LoggedIn.settleUntil(view) { "#${tv.salesId}" in Shell.texts(view) }
        // Rows are clicked by their sale-number text.
        SharedUi.click(SharedUi.button(view, "#${tv.salesId}"))
        // The detail opens as a dialog fragment in the history's own fragment manager, so it is
        // looked for there and not as the screen shown.
        val screens = history.parentFragmentManager
        SharedUi.settleUntil { screens.fragments.any { it is TransactionDetailDialogFragment } }
        // single fails if the click opened no detail dialog or more than one.
        val detail = screens.fragments.filterIsInstance<TransactionDetailDialogFragment>().single()
        assertEquals("Purchase approved", detail.binding.titleText.text.toString())

        val home = detail.binding.composeView
        LoggedIn.settleUntil(home) { "Go to home" in Shell.texts(home) }
        // Go to home leaves the history, and the card home becomes the screen shown again.
        SharedUi.click(SharedUi.button(home, "Go to home"))
        SharedUi.settleUntil { AppLauncher.shownScreen(activity) is HomeCreditCardFragment }
        assertTrue(AppLauncher.shownScreen(activity) is HomeCreditCardFragment)
    }

    /** The history's deep link, followed from the card home the login opened. */
    private fun openHistory(activity: com.beltara.unicomer.unipay.NavigationActivity): TransactionsHistoryFragment {
        Shell.awaitScreen<HomeCreditCardFragment>(activity)
        // The logged-in graph's host, through which the history is opened by its URI.
        val host = activity.supportFragmentManager.findFragmentById(R.id.loggedNavigationHost) as NavHostFragment
        host.navController.navigate(Uri.parse("android-app://com.beltara.unicomer.unipay.home.transaction_history/transactionsHistoryFragment"))
        return Shell.awaitScreen(activity)
    }
}
