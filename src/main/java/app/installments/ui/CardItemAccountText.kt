/*
 * Renders the account number line of a non-expired installment card: a localized label plus the
 * item's account number, drawn by StyledText at 10sp medium weight in the account number color
 * with 4dp padding on all sides.
 */
package app.installments.ui

import ui.components.text.AppText as StyledText
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.beltara.unicomer.unipay.core.models.preferences.InstallmentsToPayData
import com.beltara.unicomer.unipay.payment.R

class CardItemAccountText(
    private val data: InstallmentsToPayData
) {
    @Composable
    fun Content() {
        val titleResId = R.string.account_number_label
        // The text is the label, a space, then the number between double asterisks, so account
        // 1234 yields label + " **1234**".
        StyledText(
            text =
                stringResource(titleResId) + " **${data.accountNumber}**",
            modifier = Modifier.padding(4.dp),
            style =
                TextStyle(
                    color = colorResource(R.color.account_number_text),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Medium
                )
        )
    }
}
