/*
 * Renders the date line of the payment header, showing either an expired subtitle or the plain
 * payment date, with a matching color.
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

class PaymentHeaderExpiryLambda(private val installmentToPayData: InstallmentsToPayData) {

    @Composable
    fun Content() {
        // Because isExpired is compared with true, a null value counts as not expired and shows
        // paymentDate. The same check picks the text color below, so both conditions must change
        // together.
        MarkdownText(
            if(installmentToPayData.isExpired == true) {
                // The localized expired label is passed into buildSubtitle, which builds the text
                // shown for an expired installment.
                installmentToPayData.buildSubtitle(stringResource(R.string.expired_label))
            } else installmentToPayData.paymentDate,
                modifier = Modifier.padding(vertical = 4.dp, horizontal = 6.dp),
                style = TextStyle(
                    if(installmentToPayData.isExpired == true) {colorResource(R.color.expired_text)} else colorResource(R.color.payment_date_text), 13.sp, FontWeight.Bold),
        )
    }
}
