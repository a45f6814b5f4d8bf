package app.common

import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import com.google.android.material.imageview.ShapeableImageView
import com.beltara.unicomer.unipay.core.AppResources
import com.beltara.unicomer.unipay.core.models.onboarding.PinConditionStatus

/**
 * The when is exhaustive, so adding a PinConditionStatus value forces a drawable mapping here.
 */
@BindingAdapter("setConditionResource")
fun ShapeableImageView.setConditionImage(status: PinConditionStatus) {
    val drawableResId = when (status) {
        PinConditionStatus.EMPTY -> AppResources.drawables.empty_condition_reference_drawable
        PinConditionStatus.PASS -> AppResources.drawables.pass_condition_reference_drawable
        PinConditionStatus.FAIL -> AppResources.drawables.fail_condition_reference_drawable
    }
    setImageDrawable(
        Y2.d_2.a_2.b(
            context,
            drawableResId
        )
    )
}

/**
 * Attributes bind by position: setDrawableResource feeds isNotEmpty, and the isNotEmpty attribute
 * feeds isValid.
 */
@BindingAdapter("setDrawableResource", "isNotEmpty")
@Deprecated("Old logic", ReplaceWith("setConditionResource"))
fun ShapeableImageView.setDrawableImage(isNotEmpty: Boolean, isValid: Boolean? = null) {
    // Only an explicit false shows the error drawable. Null falls through to the empty or
    // non-empty choice.
    if (isValid == false) {
        setImageDrawable(
            ResourcesCompat.getDrawable(
                context.resources,
                AppResources.drawables.error_drawable,
                null
            )
        )
    } else {
        setImageDrawable(
            ResourcesCompat.getDrawable(
                context.resources,
                if (isNotEmpty) AppResources.drawables.pass_condition_reference_drawable
                else AppResources.drawables.fail_condition_reference_drawable,
                null
            )
        )
    }
}

@BindingAdapter("showError", "errorMessage")
fun TextView.setErrorText(showError: Boolean, errorMessage: String) {
    // When no error is shown, the text is cleared.
    this.text = if (showError) errorMessage else null
}
