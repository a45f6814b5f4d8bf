/*
 * Keeps three shared composable lambdas for the assurance row: a dropdown entry renderer, a styled
 * label and an empty slot.
 */
package elvavel.product

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.ui.theme.ColorPalette
import app.ui.theme.TextStyles
import com.beltara.unicomer.unipay.payment.R

object ComposableSingletonsBarcodeProductAssuranceRowKt {

    /**
     * Any item is shown through its toString, so the displayed text is whatever the item type's
     * toString returns; the selected flag, enabled flag and click handler are passed on unchanged.
     */
    val dropdownItem: @Composable (Any?, Boolean, Boolean, () -> Unit) -> Unit = { item, selected, enabled, onClick ->
        largeDropdownMenuItem(item.toString(), selected, enabled, onClick)
    }

    val assuranceLabel: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.barcode_assurance_label),
            fontStyle = FontStyle.Normal,
            style = TextStyle(
                color = ColorPalette.color22,
                fontSize = dimensionResource(R.dimen.barcode_assurance_label_text_size).value.sp,
                fontWeight = FontWeight.t(),
                fontStyle = FontStyle.Normal,
                fontFamily = TextStyles.baseStyle,
            ),
        )
    }

    /**
     * Draws nothing and serves as a no-op slot content.
     */
    val emptyContent: @Composable () -> Unit = {}
}
