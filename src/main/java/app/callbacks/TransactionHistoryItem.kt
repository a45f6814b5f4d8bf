/*
 * Draws one tappable row of a transaction history list with Jetpack Compose, showing a cart icon,
 * the sales id, a fixed caption and a coloured status label followed by an arrow. The raw status
 * string drives two separate lookups. The visible label and colour come from exact matches against
 * TransactionHistoryStatus values. The click handler instead resolves a TransactionStatusType by
 * upper-cased enum name, so the two lookups can disagree on case. A preview renders a sample row
 * with a click handler that does nothing.
 */
package app.callbacks

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.beltara.unicomer.unipay.core.ui.components.model.Transaction
import com.beltara.unicomer.unipay.core.ui.components.model.TransactionStatusType
import com.beltara.unicomer.unipay.home.R as HomeIds

@Composable
fun TransactionHistoryItem(
    modifier: Modifier = Modifier,
    salesId: String,
    status: String,
    onClick: (Transaction) -> Unit
) {

    // Shared by the row's vertical padding and the gap between the icon and the text column.
    val spacing = 16.dp

    // The raw status is matched against the known status values
    val statusString: String = when (status) {
        // Comparison is exact and case-sensitive; a status matching none of the three values
        // leaves the label empty.
        TransactionHistoryStatus.APPROVED.value -> stringResource(id = HomeIds.string.APPROVED_STATUS)
        TransactionHistoryStatus.ANALYSIS.value -> stringResource(id = HomeIds.string.ANALYSIS_STATUS)
        TransactionHistoryStatus.REJECTED.value -> stringResource(id = HomeIds.string.REJECTED_STATUS)
        else -> ""
    }

    // Uses the same exact match as the label; any unmatched status falls back to Color.Black.
    val statusColor = when (status) {
        TransactionHistoryStatus.APPROVED.value -> colorResource(id = HomeIds.color.APPROVED_STATUS_COLOR)
        TransactionHistoryStatus.ANALYSIS.value -> colorResource(id = HomeIds.color.ANALYSIS_STATUS_COLOR)
        TransactionHistoryStatus.REJECTED.value -> colorResource(id = HomeIds.color.REJECTED_STATUS_COLOR)
        else -> Color.Black
    }


    Surface(
        modifier = modifier
            .clickable {
                // The status is upper-cased and compared with each TransactionStatusType name. For
                // example, "Approved" becomes "APPROVED" and reaches onClick only if a constant
                // with that name exists; otherwise the tap does nothing.
                TransactionStatusType.values().firstOrNull { it.name == status.uppercase() }?.let { type ->
                    onClick(
                        Transaction(
                            salesId = salesId,
                            status = type
                        )
                    )
                }
            }
            .testTag("transactionItem"),
        shape = MaterialTheme.shapes.small
    ) {
        // SpaceBetween pushes the icon-and-text group to the start and the status group to the end
        // of the full-width row.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp, vertical = spacing),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row {
                // The circular card with 4dp elevation frames the cart icon; its null
                // contentDescription keeps it out of accessibility announcements.
                Card(shape = CircleShape, elevation = 4.dp) {
                    Icon(
                        imageVector = Icons.Filled.ShoppingCart,
                        contentDescription = null
                    )
                }
                Column(Modifier.padding(start = spacing)) {
                    // The explicit fontWeight argument takes precedence over the style's
                    // ExtraBold, so the id is drawn at W500; the caption below behaves the same
                    // way.
                    Text(
                        text = "#$salesId",
                        color = colorResource(id = HomeIds.color.TITLE_COLOR),
                        fontWeight = FontWeight.W500,
                        style = TextStyle(
                            fontSize = 12.sp,
                            fontWeight = FontWeight.ExtraBold,
                            letterSpacing = 0.4.sp
                        )
                    )
                    Text(
                        text = stringResource(id = HomeIds.string.HOME_HISTORY_BUTTON_MESSAGE),
                        color = colorResource(id = HomeIds.color.PRIMARY),
                        fontWeight = FontWeight.W500,
                        style = TextStyle(
                            fontSize = 12.sp,
                            fontWeight = FontWeight.ExtraBold,
                            letterSpacing = 0.4.sp
                        )
                    )
                }
            }
            Row {
                // This text stays empty for unrecognised statuses, but the arrow next to it is
                // still drawn.
                Text(
                    text = statusString,
                    color = statusColor,
                    style = TextStyle(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W600,
                        letterSpacing = 0.1.sp
                    )
                )
                // The trailing arrow is tinted with the subtitle colour and has no content
                // description, so accessibility services treat it as decoration.
                Icon(
                    painter = painterResource(id = HomeIds.drawable.NEXT_ICON_IMG),
                    contentDescription = null,
                    tint = colorResource(id = HomeIds.color.SUBTITLE_COLOR)
                )
            }

        }
    }
}

@Preview(name = "TransactionHistoryItem", showBackground = true)
@Composable
fun TransactionHistoryItemPreview() {
    // The label appears only if "Approved" equals TransactionHistoryStatus.APPROVED.value exactly;
    // taps are ignored here.
    TransactionHistoryItem(
        salesId = "00000001",
        status = "Approved",
        onClick = {}
    )
}
