/*
 * Data-binding adapter that shows or removes a check drawable at the end of a MaskedEditText.
 */
package app.callback

import androidx.core.content.res.ResourcesCompat

import androidx.databinding.BindingAdapter

import com.arefbhrn.maskededittext.MaskedEditText
import com.beltara.unicomer.unipay.core.R

@BindingAdapter("showGreenInputCheck")
fun MaskedEditText.showInputCheck(show: Boolean) {
    val icon = if (show) ResourcesCompat.getDrawable(
        context.resources,
        R.drawable.ic_input_check,
        null
    ) else null
    // Only the right-hand slot is set, so passing a null icon removes any check shown before.
    setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
}
