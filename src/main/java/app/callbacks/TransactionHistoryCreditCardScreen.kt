/*
 * The data path runs from the host's view model LiveData, through observeAsState, to a when that
 * picks a spinner, an error text or an empty message, then to the capped list of rows and a
 * see-more button. Only the shown counter is kept in this composable.
 */
package app.callbacks

import analytics.UiState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import com.beltara.unicomer.unipay.core.data.external.response.cash_loan.SaleResponse
import com.beltara.unicomer.unipay.home.R
import com.beltara.unicomer.unipay.home.transactions_history.viewmodel.TransactionsHistoryViewModel

/**
 * The credit card's transactions: the purchases and withdrawals on the card's credit line
 * that the customer's sales record holds, newest first as the record sends them. They are read
 * through the purchase history's view model, kept by the screen that hosts this one; [uiState]
 * shows until the record answers. The first [pageSize] rows show; while more are left, the
 * outlined button shows [pageSize] more and then calls [onSeeMoreClick].
 */
@Composable
fun TransactionHistoryCreditCardScreen(
    uiState: UiState<SaleResponse>,
    onSeeMoreClick: () -> Unit,
    pageSize: Int,
) {
    // The precondition is that this composable sits in a view tree that has a ViewModelStoreOwner;
    // without one the !! throws.
    val owner = LocalView.current.findViewTreeViewModelStoreOwner()!!
    // Keyed on owner, so the provider lookup and getTransactionsHistory run once per owner rather
    // than on every recomposition.
    val history = remember(owner) {
        ViewModelProvider(owner)[TransactionsHistoryViewModel::class.java].getTransactionsHistory()
    }
    // If the LiveData already holds a value, that value is used instead of uiState. Later changes
    // to the uiState argument are not picked up.
    val state by history.observeAsState(uiState)
    // Kept without a key, so a later change to pageSize does not reset the count. For example,
    // with pageSize 10 and 25 sales, the count goes 10, 20, 30; at 30 the button disappears and
    // take shows all 25.
    var shown by remember { mutableIntStateOf(pageSize) }
    // A cast is needed because the generic type is erased at runtime. Any state that isn't Ready,
    // or a Ready state with null sales, yields an empty list.
    @Suppress("UNCHECKED_CAST")
    val sales = (state as? UiState.Ready<SaleResponse>)?.value?.sales.orEmpty()

    LazyColumn(modifier = Modifier.fillMaxSize().padding(20.dp)) {
        // The leading item is a lambda shared from CreditCardSingletons, so the same instance is
        // used on every recomposition.
        item(content = CreditCardSingletons.itemLambda)
        // The status row comes from the state. The empty message shows only when the state is
        // neither Loading nor Error and no sales are present.
        when (val current = state) {
            is UiState.Loading -> item { CircularProgressIndicator() }
            // As in the purchase history, a network failure (Idle) shows the empty state.
            is UiState.Error -> item { Text(current.errorMessage) }
            else -> if (sales.isEmpty()) item { Text(stringResource(R.string.card_transactions_empty)) }
        }
        // take(shown) returns the whole list when shown is larger than its size, so the last page
        // never throws.
        items(sales.take(shown)) {
            // onClick is empty, so tapping a row does nothing.
            TransactionHistoryItem(salesId = it.salesId, status = it.status, onClick = {})
        }
        // The button stays only while loaded rows remain hidden.
        if (shown < sales.size) {
            item {
                // The extra rows come from the list already loaded: shown grows first, which
                // recomposes with more rows, and onSeeMoreClick is then only notified.
                OutlinedButton(
                    onClick = {
                        shown += pageSize
                        onSeeMoreClick()
                    },
                    modifier = Modifier.fillMaxWidth(),
                    content = CreditCardSingletons.outlinedButtonLambda,
                )
            }
        }
    }
}
