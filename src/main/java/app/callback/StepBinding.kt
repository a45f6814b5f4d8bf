/*
 * Data-binding adapters that style a step indicator from booleans. Each adapter picks between two
 * resources, such as color, text style, icon or Lottie animation, or sets VISIBLE versus GONE. No
 * state is kept between calls, so each binding update fully restyles its view.
 */
package app.callback

import androidx.core.widget.TextViewCompat

import androidx.core.content.res.ResourcesCompat

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter

import com.airbnb.lottie.LottieAnimationView
import com.beltara.unicomer.unipay.core.R

@BindingAdapter("textStep")
fun AppCompatTextView.setTextStepped(stepActive: Boolean) {
    val textColor = if (stepActive) R.color.stepOrange else R.color.stepGrey
    val textStyle = if (stepActive) R.style.todays_step_bold else R.style.todays_step_normal

    setTextColor(ResourcesCompat.getColor(this.resources, textColor, null))
    // The appearance is applied after the color, so if the style defines its own text color, that
    // color replaces the one just set.
    TextViewCompat.setTextAppearance(this, textStyle)
}

@BindingAdapter("widgetVisibility")
fun View.setVisibility(lastStartedCall: Boolean) {
    // GONE also removes the view from layout, unlike INVISIBLE.
    visibility = if (lastStartedCall) View.VISIBLE else View.GONE
}

@BindingAdapter("iconStep")
fun AppCompatImageView.stepIcon(stepActive: Boolean) {
    val icon = if (stepActive) R.drawable.ic_check_white_24dp else R.drawable.ic_step_shallows
    this.setImageDrawable(ResourcesCompat.getDrawable(context.resources, icon, null))
}

@BindingAdapter("lottieResourceStatus")
fun LottieAnimationView.setLottieResourceStatus(processInProgress: Boolean) {
    val fileName = if (processInProgress) R.raw.step_in_progress else R.raw.step_done
    // Calls the setRawRes extension in this package, which also installs a no-op failure listener
    // and starts playback.
    setRawRes(fileName)
}
