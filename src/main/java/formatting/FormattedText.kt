/*
 * Passes everything on to AppText with isHtml set, so AppText does the parsing; this wrapper fixes
 * that flag and takes colour and style without defaults.
 */
package formatting

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import ui.components.text.AppText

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
    AppText(text = text, modifier = modifier, color = color, style = style, isHtml = true)
}
