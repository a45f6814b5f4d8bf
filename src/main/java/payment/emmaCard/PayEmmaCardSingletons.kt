/*
 * Renders the inside of a copy button as a row of styled label text, a fixed gap and a copy icon.
 * lambda1 adapts Content into a RowScope receiver lambda, so it fits a Row-style content slot
 * directly. Text, color, font and sizes all come from app resources.
 */
package payment.emmaCard

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.beltara.unicomer.unipay.core.R as AppResources
import ui.components.compose.annotatedStringResource

object PayEmmaCardSingletons {
    /**
     * Invoked with the row as receiver, and this is forwarded as Content's scope argument.
     */
    val lambda1: @Composable RowScope.() -> Unit =
        { OutlinedButtonContent.Content(this) }

    object OutlinedButtonContent {
        // Button content: bold label followed by a copy icon.
        @Composable
        fun Content(scope: RowScope) {
            val copyText = annotatedStringResource(AppResources.string.copy_label)
            // Dimension resources resolve in dp, so taking .value and converting to sp reuses the
            // number, for example 14dp becomes 14sp, letting the label scale with the user's font
            // size.
            val fontSize = dimensionResource(AppResources.dimen.copy_label_text_size).value.sp
            val fontFamily = FontFamily(Font(AppResources.font.copy_label_font))
            val fontWeight = FontWeight(700)
            val textColor = colorResource(AppResources.color.copy_label_color)

            // Modifier chains are immutable, so the spacer's width and the icon's size each start
            // fresh from this base.
            val modifier = Modifier
            Text(
                text = copyText,
                style = TextStyle(
                    color = textColor,
                    fontSize = fontSize,
                    fontWeight = fontWeight,
                    fontFamily = fontFamily,
                )
            )
            Spacer(
                modifier = modifier.width(
                    dimensionResource(AppResources.dimen.copy_icon_spacing)
                )
            )
            // size() sets width and height to the same dimension, keeping the icon square.
            Image(
                painter = painterResource(AppResources.drawable.ic_copy),
                contentDescription = "copy icon",
                modifier = modifier.size(
                    dimensionResource(AppResources.dimen.copy_icon_size)
                )
            )
        }
    }

}
