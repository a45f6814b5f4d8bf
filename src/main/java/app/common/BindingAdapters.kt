/*
 * Data-binding adapters that pick a ShapeableImageView image from a condition status or from
 * emptiness and validity flags, and show or clear a TextView error message according to a flag.
 */
package app.common

import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import com.google.android.material.imageview.ShapeableImageView
import androidx.core.content.ContextCompat
import com.beltara.unicomer.unipay.core.R
import com.beltara.unicomer.unipay.core.models.onboarding.PinConditionStatus

@BindingAdapter("setConditionResource")
fun ShapeableImageView.setConditionImage(status: PinConditionStatus) {
    // Every PinConditionStatus value maps to its own drawable, so adding a value makes this when
    // fail to compile until a drawable is chosen.
    val drawableResId = when (status) {
        PinConditionStatus.EMPTY -> R.drawable.empty_condition_reference_drawable
        PinConditionStatus.PASS -> R.drawable.pass_condition_reference_drawable
        PinConditionStatus.FAIL -> R.drawable.fail_condition_reference_drawable
    }
    setImageDrawable(
        ContextCompat.getDrawable(
            context,
            drawableResId
        )
    )
}

@BindingAdapter("setDrawableResource", "isNotEmpty")
@Deprecated("Old logic", ReplaceWith("setConditionResource"))
fun ShapeableImageView.setDrawableImage(isNotEmpty: Boolean, isValid: Boolean? = null) {
    // Only an explicit false selects the error drawable; true and null both fall through to the
    // emptiness check.
    if (isValid == false) {
        setImageDrawable(
            ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.error_drawable,
                null
            )
        )
    } else {
        setImageDrawable(
            ResourcesCompat.getDrawable(
                context.resources,
                if (isNotEmpty) R.drawable.pass_condition_reference_drawable
                else R.drawable.fail_condition_reference_drawable,
                null
            )
        )
    }
}

@BindingAdapter("showError", "errorMessage")
fun TextView.setErrorText(showError: Boolean, errorMessage: String) {
    // A null text empties the TextView, so the message disappears when showError turns false.
    this.text = if (showError) errorMessage else null
}
