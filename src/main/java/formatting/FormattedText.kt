package formatting

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.core.text.HtmlCompat
import ui.components.compose.spannedToAnnotatedString

/**
 * Text whose formatting marks (<b>, <i>, <u>, <br> and the like) are shown as styles instead of
 * as plain characters; text without marks shows as it is.
 */
@Composable
fun FormattedText(
    text: String,
    color: Color,
    style: TextStyle,
    modifier: Modifier = Modifier
) {
    val density = LocalDensity.current
    val formatted = remember(text, density) {
        spannedToAnnotatedString(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT), density)
    }
    Text(text = formatted, modifier = modifier, color = color, style = style)
}
