/*
 * Shows terms text as HTML through AppText inside a Column, using the terms text style and passing
 * maxLines as 0.
 */
package ui.components.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import app.ui.theme.TextStyles
import app.ui.theme.termsText
import ui.components.text.AppText

@Composable
fun TermsAndConditions(text: String) {
    Column {
        AppText(
            text = text,
            style = TextStyles.textStyle.termsText,
            isHtml = true,
            maxLines = 0
        )
    }
}
