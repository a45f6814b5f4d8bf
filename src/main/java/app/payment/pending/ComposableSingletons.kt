/*
 * Holds one composable lambda that draws the request-to-pay pending notice, with its text and
 * color taken from app resources, bold 12sp type and padding of 8dp horizontally and 4dp
 * vertically.
 */
package app.payment.pending

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.beltara.unicomer.unipay.payment.R
import androidx.compose.ui.text.font.FontWeight

/**
 * As a Kotlin object, the lambda is created once and reused by every caller rather than rebuilt
 * for each use.
 */
internal object ComposableSingletons {
    // Label shown on the request-to-pay pending screen
    val requestToPayPendingLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.request_to_pay_pending_notice),
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            style = TextStyle(
                color = colorResource(R.color.request_to_pay_pending_text),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold
            )
        )
    }
}
