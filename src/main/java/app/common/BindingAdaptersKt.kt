package app.common

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter

/**
 * Data Binding adapters for Views.
 */

/**
 * Sets the visibility of a view based on a boolean value.
 * Used with: app:display="@{viewModel.isVisible}"
 */
@BindingAdapter("display")
fun View.setDisplayVisibility(visible: Boolean) {
    // GONE, not INVISIBLE, so a hidden view takes no layout space.
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Sets the visibility of a TextView based on a boolean value.
 * TextView-specific version.
 */
@BindingAdapter("display")
fun TextView.setTextDisplayVisibility(visible: Boolean) {
    // This overload uses the same attribute, and data binding picks it for TextViews because it is
    // the more specific type.
    visibility = if (visible) View.VISIBLE else View.GONE
}
