/*
 * Renders the status line of an expired installment card as centered Material text at 11sp medium
 * weight in the expired item color, with 4dp padding.
 */
package app.installments.ui

import androidx.compose.material.Text
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.beltara.unicomer.unipay.core.models.preferences.InstallmentsToPayData
import com.beltara.unicomer.unipay.payment.R

class ExpiredItemStatusText(
    private val data: InstallmentsToPayData
) {
    @Composable
    fun Content() {
        // The string comes from displayStatus applied to the whole item rather than from a single
        // field, so the status wording is decided there and not in this class.
        Text(
            text = displayStatus(data),
            modifier = Modifier.padding(horizontal = 4.dp, vertical = 4.dp),
            textAlign = TextAlign.Center,
            style =
                TextStyle(
                    color = colorResource(R.color.expired_item_text),
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Medium
                )
        )
    }
}
