/*
 * Provides the app's Material theme: EmmaTheme chooses the dark or light color set from darkTheme,
 * which defaults to the system setting. It then wraps content in MaterialTheme with the shared
 * text style and shapes.
 */
package app.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors as materialDarkColors
import androidx.compose.material.lightColors as materialLightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Arguments fill primary, primaryVariant and secondary in order; every other color keeps the
 * Material default.
 */
val darkColors = materialDarkColors(Color(ColorPalette.colorFFBB86FC.toULong()), Color(ColorPalette.colorFF3700B3.toULong()), Color(ColorPalette.colorFF03DAC5.toULong()))
val lightColors = materialLightColors(Color(ColorPalette.colorFF6200EE.toULong()), Color(ColorPalette.colorFF3700B3.toULong()), Color(ColorPalette.colorFF03DAC5.toULong()))

@Composable
fun EmmaTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    val colors = if (darkTheme) darkColors else lightColors

    MaterialTheme(colors, TextStyles.textStyle, shapes, content)
}
