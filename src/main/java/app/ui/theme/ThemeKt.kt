package app.ui.theme

import T0.S_2
import T0.g1_2
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable

/**
 * Both palettes share color3 and color4 and differ only in their first color.
 */
val darkColors = S_2.d(ColorPalette.color1, ColorPalette.color3, ColorPalette.color4)
val lightColors = S_2.h(ColorPalette.color2, ColorPalette.color3, ColorPalette.color4)

@Composable
fun EmmaTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // darkTheme defaults to the system setting, but callers can pass either value to force a
    // palette.
    val colors = if (darkTheme) darkColors else lightColors

    g1_2.a(colors, TextStyles.textStyle, shapes, content)
}
