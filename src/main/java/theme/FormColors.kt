package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import app.ui.theme.ColorPalette
import app.ui.theme.TextStyles

/** The app's font, as the forms name it. */
val appFontFamily: FontFamily get() = TextStyles.baseStyle

/** Background of a form card. */
val FormBackgroundColor = Color(ColorPalette.getColorFFFAFAFA().toULong())

/** Line between two rows of a form. */
val DividerColor = Color(ColorPalette.colorFFD1D5D7.toULong())

/** A ticked checkbox: the brand colour. */
val CheckboxCheckedColor = Color(ColorPalette.colorFF84276B.toULong())

/** Link text inside a form (the policy names): the brand colour. */
val color10 = Color(ColorPalette.colorFF84276B.toULong())
