/*
 * Draws a full-width, centred text row in the primary colour that acts as a button to load more.
 * Tapping anywhere on the row calls the given lambda.
 */
package app.callbacks

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.beltara.unicomer.unipay.home.R

/** The cell after a page of transactions that shows the next page ([onClick]). */
@Composable
fun AddMoreItemsCell(onClick: () -> Unit) {
    // The order of the modifiers matters. clickable comes before padding, so the 16dp padding lies
    // inside the touch area and the whole padded row responds; putting padding first would shrink
    // the tappable area to the text alone.
    Text(
        text = stringResource(R.string.transaction_history_more),
        color = colorResource(R.color.PRIMARY),
        textAlign = TextAlign.Center,
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
    )
}
