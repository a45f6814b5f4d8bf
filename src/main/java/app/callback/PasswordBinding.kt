/*
 * Data-binding adapters for a PinView password field and its eye toggle. One picks the line color
 * and cell background from emptiness and enabled state, one swaps the eye icon, and one maps a
 * visibility flag onto the PinView's hidden mode. The eye icon takes a hidden flag while the
 * PinView adapter takes a visible flag, so they expect opposite values for the same state.
 */
package app.callback

import androidx.core.content.res.ResourcesCompat

import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.chaos.view.PinView
import com.beltara.unicomer.unipay.core.R

@BindingAdapter(value = ["isNotEmpty", "isEnabled"])
fun PinView.updatePassword(isNotEmpty: Boolean, isEnabled: Boolean) {
    val lineColor : Int
    val itemBackground : Int
    // When disabled, emptiness is ignored and the disabled color and background always apply.
    if (isEnabled) {
        lineColor = if (isNotEmpty) R.color.primaryColor else R.color.nonSelectedColorLight
        itemBackground = if (isNotEmpty) R.drawable.general_edittext_filled else R.drawable.general_edittext_pdr
    } else {
        lineColor = R.color.nonSelectedColor
        itemBackground = R.drawable.general_disabled_edittext
    }

    setLineColor(ResourcesCompat.getColor(context.resources, lineColor, null))
    itemBackground.let {
        setItemBackground(ResourcesCompat.getDrawable(context.resources, it, null))
    }
}

@BindingAdapter("changeEyeIcon")
fun ImageView.changeEyeIcon(isPasswordHidden: Boolean) {
    val imageId = if (isPasswordHidden) {
        R.drawable.ic_pass_ojo
    } else {
        R.drawable.ic_pass_ojo2
    }
    setImageDrawable(ResourcesCompat.getDrawable(context.resources, imageId, null))
}

@BindingAdapter("showHidePassword")
fun PinView.showHidePassword(visible: Boolean) {
    // visible true turns hidden mode off, and false turns it on.
    isPasswordHidden = !visible
}
