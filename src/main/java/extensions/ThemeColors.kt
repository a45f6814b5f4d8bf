/*
 * Resolves a theme attribute through a TypedValue and returns its data as the colour int.
 */
package extensions

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

/** The colour that this context's theme gives the attribute [attr]. */
@ColorInt
fun Context.getColorTheme(@AttrRes attr: Int): Int {
    val value = TypedValue()
    // Passing true follows a reference attribute to its final value instead of returning the
    // reference itself.
    theme.resolveAttribute(attr, value, true)
    return value.data
}
