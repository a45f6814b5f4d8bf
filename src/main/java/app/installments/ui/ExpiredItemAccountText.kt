/*
 * Renders the account number line for an expired installment card. Its text, padding and style
 * match the non-expired card's account line, so a change to one card's look needs the same change
 * here to keep both in step.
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

class ExpiredItemAccountText(
    private val data: InstallmentsToPayData
) {
    @Composable
    fun Content() {
        // Produces the label, a space, then the number inside double asterisks, e.g. label + "
        // **1234**".
        StyledText(
            text =
                stringResource(R.string.account_number_label) + " **${data.accountNumber}**",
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
