/*
 * ViewState has no instances, since its constructor is private. Only the nested Resolver is
 * reachable, and it reads colours through ContextCompat, which applies the context's theme.
 */
package state

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** The state a view is drawn in; Resolver turns its colour resources into colours. */
class ViewState private constructor() {
    object Resolver {
        @ColorInt
        fun resolve(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)
    }
}
