/*
 * ColorHelper cannot be instantiated, so callers use ColorHelper.Resolver.getColor.
 */
package colors

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** Colours of the app's resources. */
class ColorHelper private constructor() {
    object Resolver {
        /**
         * The colour is resolved against the context's theme, and an unknown id throws
         * Resources.NotFoundException.
         */
        @ColorInt
        fun getColor(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)
    }
}
