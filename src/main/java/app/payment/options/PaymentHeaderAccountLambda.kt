/*
 * Renders the account-number line of the payment header: the localized label, then the account
 * number in bold, drawn through the app's markdown-capable text component.
 */
package app.payment.options

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.beltara.unicomer.unipay.core.models.preferences.InstallmentsToPayData
import com.beltara.unicomer.unipay.payment.R
import androidx.compose.ui.text.font.FontWeight
import ui.components.text.AppText as MarkdownText

class PaymentHeaderAccountLambda(private val installmentToPayData: InstallmentsToPayData) {
    @Composable
    fun Content() {
        // Only the number sits inside the double asterisks, so only it renders bold. The space
        // after the label comes from this template, not from the string resource.
        MarkdownText(
            "${stringResource(R.string.account_number_label)} " + "**${installmentToPayData.accountNumber}**",
            modifier = Modifier.padding(4.dp),
            style = TextStyle(colorResource(R.color.account_number_text), 11.sp, FontWeight.Medium)
        )

    }
}
