/*
 * Renders a paged transaction history: a titled section holds a lazy list of sales that shows ten
 * entries at first and ten more each time the trailing cell's onClick runs. The visible count is
 * remembered inside the list, so it survives recomposition but restarts at ten if the list leaves
 * composition. Item clicks go unchanged to the caller's onClickItem.
 */
package app.callbacks

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.beltara.unicomer.unipay.core.data.external.response.cash_loan.SalesData
import com.beltara.unicomer.unipay.core.ui.components.model.Transaction
import com.beltara.unicomer.unipay.home.R
import androidx.compose.ui.text.font.FontWeight
import androidx.annotation.StringRes
import ui.components.compose.ExcludeFromCoverage as n_2

@Composable
internal fun TransactionHistoryList(
    modifier: Modifier = Modifier,
    transactionsList: List<SalesData>,
    onClickItem: (Transaction) -> Unit,
) {
    // Recomputed from the visible count on each pass of the list content; it only decides whether
    // the extra cell is emitted.
    val hasTransactionListMore = remember { mutableStateOf(false) }
    // Number of entries taken from the front of transactionsList; it grows by ten per click and
    // never shrinks, so a shorter list is simply shown in full.
    val transactionListItemsToShow = remember { mutableStateOf(10) }

    LazyColumn(
        modifier = modifier.fillMaxWidth(),
    ) {

        // A single leftover item is shown right away, except while only the first page is shown
        if (transactionsList.size - transactionListItemsToShow.value == 1) {
            // With 21 sales, one click gives 20, leaving a difference of 1, so the count becomes
            // 21 and the extra cell disappears; with 11 sales the count stays 10 and the cell
            // reveals the last entry.
            if (transactionListItemsToShow.value != 10) {
                transactionListItemsToShow.value++
            }
        }
        hasTransactionListMore.value =
            transactionListItemsToShow.value < transactionsList.size
        // contentType groups items by status, so item compositions are reused only between sales
        // with the same status.
        items(
            items = transactionsList.take(
                n = transactionListItemsToShow.value,
            ),
            contentType = { it.status },
        ) {
            TransactionHistoryItem(
                salesId = it.salesId,
                status = it.status,
                onClick = onClickItem,
            )
        }

        // Appended after the last visible entry and absent once every sale is shown.
        if (hasTransactionListMore.value) {
            item {
                AddMoreItemsCell(
                    onClick = {
                        transactionListItemsToShow.value += 10
                    },
                )
            }
        }
    }
}

@Composable
fun TransactionHistoryScreen(
    modifier: Modifier = Modifier,
    transactionsList: List<SalesData>,
    onClickItem: (Transaction) -> Unit,
) {
    // Padding comes before the background, so the colour fills only the area inside the 20dp
    // margin.
    Column(
        modifier = modifier
            .padding(20.dp)
            .background(color = colorResource(id = R.color.transaction_history_background))
            .fillMaxSize(),
    ) {

        TransactionSection(titleRes = R.string.transaction_history_title) {
            TransactionHistoryList(
                transactionsList = transactionsList,
                onClickItem = onClickItem,
            )
        }
    }
}

@n_2
@Preview(name = "TransactionHistoryScreen", showBackground = true)
@Composable
internal fun TransactionHistoryScreenPreview() {
    // Eleven sales, one more than the first page, exercise the extra-cell path; statuses cycle by
    // id % 3, so id 1 is ANALYSIS, 2 REJECTED and 3 APPROVED.
    val dummyListTransaction = (1..11).map { id ->
        SalesData(documents = emptyList(), status = listOf("APPROVED", "ANALYSIS", "REJECTED")[id % 3], time = "", salesId = "$id")
    }
    TransactionHistoryScreen(
        transactionsList = dummyListTransaction,
        onClickItem = {},
    )
}

@Composable
fun TransactionSection(
    @StringRes titleRes: Int,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // The title's 24dp bottom padding separates it from the caller's content below.
    Column(modifier = modifier) {
        Text(
            text = stringResource(id = titleRes),
            modifier = Modifier.padding(bottom = 24.dp),
            color = colorResource(id = R.color.transaction_section_title),
            style = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                letterSpacing = 0.15.sp,
            ),
        )
        content()
    }
}
