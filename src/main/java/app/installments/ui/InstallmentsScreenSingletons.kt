/*
 * Renders a warning row with an icon, an 8 dp gap and short bold text, all kept behind shared
 * instances. The outer companion stores one composable lambda whose body calls
 * WarningCircleContent on the nested class's single INSTANCE. Callers read `lambda-1` and invoke
 * it from composable code.
 */
package app.installments.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.beltara.unicomer.unipay.payment.R
import ui.components.text.AppText
import com.beltara.unicomer.unipay.payment.R as CoreR

internal class InstallmentsScreenSingletons {
    companion object {
        @Suppress("ObjectPropertyName", "ktlint")
        val `INSTANCE` = InstallmentsScreenSingletons()

        /**
         * Assigned once when the companion initializes, so every read returns the same lambda
         * object; the private setter means only this class can replace it.
         */
        var `lambda-1`: @Composable () -> Unit = { WarningCircleContent.INSTANCE.WarningCircleContent() }
        private set
    }
    class WarningCircleContent {
        companion object {
            @Suppress("ObjectPropertyName", "ktlint")
            val `INSTANCE` = WarningCircleContent()
        }

        @Composable
        fun WarningCircleContent() {
            // Top alignment keeps the icon level with the first text line when the message wraps;
            // the 20 dp padding applies on all four sides.
            Row(
                modifier = Modifier.padding(20.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The icon's size comes from a dimension resource, and its accessibility label is
                // a fixed English string rather than a resource.
                Image(
                    painter = painterResource(CoreR.drawable.ic_warning_circle),
                    contentDescription = "warning circle",
                    modifier = Modifier.size(dimensionResource(CoreR.dimen.warning_icon_size))
                )
                Spacer(modifier = Modifier.width(8.dp))
                // The message text comes from a string resource and is drawn at 12 sp, bold and
                // dark gray.
                AppText(
                    text = stringResource(R.string.txt_cash_card_not_valid),
                    style = TextStyle(
                        color = Color.DarkGray,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold
                    )
                )
            }
        }
    }
}
