/*
 * Turns the app palette's long colour values into Compose colours under the names these screens
 * use. The vals are built once, when the object is first used; the get functions build a new Color
 * on every call. Several names read the same palette entry, so changing that entry changes all of
 * them together.
 */
package elvavel.product

import androidx.compose.ui.graphics.Color
import app.ui.theme.ColorPalette

/**
 * The colours the Scan & Go product screens name (numbered and by role), as Compose colours taken
 * from the app's palette: borders and dividers grey, labels dark, amounts and accents the brand's.
 */
object ProductPalette {
    private fun of(argb: Long) = Color(argb.toULong())

    val color2 = of(ColorPalette.getColorFF323232())
    val color3 = of(ColorPalette.getColorFF5C6569())
    val color13 = of(ColorPalette.colorFFD1D5D7)
    val color17 = of(ColorPalette.getColorFFE5E5E5())
    val color22 = of(ColorPalette.getColorFF323232())
    val color28 = of(ColorPalette.getColorFFE5E5E5())
    val dropdownText = of(ColorPalette.getColorFF323232())
    val dropdownIndicator = of(ColorPalette.colorFF84276B)
    val dropdownIcon = of(ColorPalette.colorFF84276B)
    val dropdownLabel = of(ColorPalette.getColorFF5C6569())
    val dropdownItemText = of(ColorPalette.getColorFF323232())

    fun getColor19() = of(ColorPalette.getColorFF191919())
    fun getColor46() = of(ColorPalette.getColorFF5C6569())
    fun getColor49() = of(ColorPalette.colorFF84276B)
    fun getBorderColor() = of(ColorPalette.colorFF84276B)
}
