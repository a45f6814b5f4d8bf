package app.payment.pending

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.tooling.preview.Preview as PreviewComposable
import com.beltara.unicomer.unipay.payment.R

/**
 * Creates an item for the lazy column that lists pending purchase items.
 *
 * @param item The model for the item to create.
 * @param modifier Modifier for the item's root.
 * @param onClick The action to be performed when clicking the item.
 */
@Composable
fun RequestToPayPendingItem(
    item: PurchaseItemData,
    modifier: Modifier = Modifier,
    onClick: (Int) -> Unit,
    onAnalyticsEvent: () -> Unit,
) {
    // The padding sits outside the bordered Surface, so the border is inset 20dp from each side,
    // and consecutive list items end up 10 + 10 = 20dp apart.
    Surface(
        modifier = modifier.padding(horizontal = 20.dp, vertical = 10.dp),
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(1.dp, colorResource(id = R.color.pending_item_border)),
    ) {
        // The caller's modifier is applied again here and in the Row and content below, so
        // anything passed in affects every level, not only the root.
        Column(modifier = modifier.fillMaxWidth()) {
            Row(
                modifier = modifier
                    .padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 20.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = item.date,
                    style = TextStyle(
                        color = colorResource(id = R.color.pending_item_date_text),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                    ),
                )
                // Static badge next to the date
                Surface(
                    shape = MaterialTheme.shapes.small,
                    color = colorResource(id = R.color.pending_item_badge_background),
                ) {
                    PendingBadgeContent()
                }
            }
            // A separate Surface gives the content area its own background, distinct from the
            // header row with the date and badge.
            Surface(color = colorResource(id = R.color.pending_item_content_background)) {
                PendingItemContent(
                    modifier,
                    12.dp,
                    CountryState(item.storeName, item.amountValue, item.id),
                    onAnalyticsEvent,
                    onClick
                )()
            }
        }
    }
}

@PreviewComposable
@Preview(name = "Purchase Item", showBackground = true)
@Composable
fun RequestToPayPendingItemPreview() {
    // The long store name shows how the layout handles text that may not fit on one line. The date
    // and amount are plain strings and are displayed exactly as given.
    RequestToPayPendingItem(
        item = PurchaseItemData(1, "10 de marzo, 2023  (12:00 pm)", "₡ 125,000,000.00", "Nombre de almacén muy muy muy muy largo"),
        onClick = {},
        onAnalyticsEvent = {}
    )
}

/**
 * Lists the pending RTP purchase items.
 *
 * @param modifier Modifier for the list's root.
 * @param purchasesList The list of purchases to display.
 * @param onClick The action to be performed when selecting one item of the list.
 */
@Composable
fun RequestToPayPendingList(
    modifier: Modifier = Modifier,
    purchasesList: List<PurchaseItemData>,
    onClick: (Int) -> Unit,
    onAnalyticsEvent: () -> Unit,
) {
    LazyColumn(modifier = modifier.fillMaxWidth()) {
        // Entries are composed lazily, one item each. An empty list renders nothing, and all items
        // share the same onClick and onAnalyticsEvent.
        items(purchasesList) {
            RequestToPayPendingItem(
                item = it,
                onClick = onClick,
                onAnalyticsEvent = onAnalyticsEvent
            )
        }
    }
}

@PreviewComposable
@Preview(name = "RequestToPayPendingList Preview", showBackground = true)
@Composable
fun RequestToPayPendingListPreview() {
    RequestToPayPendingList(
        purchasesList = listOf(
            PurchaseItemData(1, "10 de marzo, 2023  (12:00 pm)", "₡ 125,000,000.00", "Nombre de almacén"),
            PurchaseItemData(2, "10 de marzo, 2023  (12:00 pm)", "₡ 125,000,000.00", "Nombre de almacén")
        ),
        onClick = {},
        onAnalyticsEvent = {},
    )
}

/**
 * The main screen for listing pending RTP transactions.
 *
 * @param purchasesList The list of purchases to display.
 * @param onClick The action to be performed when selecting one item of the list.
 */
@Composable
fun RequestToPayPendingScreen(
    modifier: Modifier = Modifier,
    purchasesList: List<PurchaseItemData>,
    onClick: (Int) -> Unit,
    onAnalyticsEvent: () -> Unit,
) {
    // fillMaxHeight lets the background cover the whole screen even when the list is short or
    // empty.
    Column(
        modifier = modifier
            .background(color = colorResource(id = R.color.pending_screen_background))
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // No modifier is passed, so the list uses the default Modifier and only fills the width.
        RequestToPayPendingList(
            purchasesList = purchasesList,
            onClick = onClick,
            onAnalyticsEvent = onAnalyticsEvent
        )
    }
}
