/*
 * Generic data-binding adapters for images, Lottie animations, PinView line color, bold text,
 * visibility and a calendar icon. Each adapter applies its bound value directly to the view. The
 * two visibility adapters differ only in the hidden state: GONE versus INVISIBLE.
 */
package app.callback

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.airbnb.lottie.LottieAnimationView
import com.chaos.view.PinView
import com.google.android.material.textfield.TextInputEditText
import com.beltara.unicomer.unipay.core.R

import androidx.annotation.RawRes
import androidx.core.content.ContextCompat

/**
 * No-op extension, so a Throwable can be deliberately discarded in a lambda.
 */
fun Throwable.ignoreError() {}

@BindingAdapter("android:imageResource")
fun imageResource(imageView: ImageView, imageResource: Int) {
    imageView.setImageResource(imageResource)
}

fun Throwable.ignoreException() {}

@BindingAdapter(value = ["setRawRes"])
fun LottieAnimationView.setRawRes(@RawRes rawResId: Int) {
    // Load failures are passed to a listener that does nothing with them, so they are dropped
    // instead of handled.
    setFailureListener { it.ignoreException() }
    setAnimation(rawResId)
    // Playback starts as soon as the animation is set, on every binding update.
    playAnimation()
}

@BindingAdapter("setPinViewStrokeColor")
fun PinView.setPinViewStrokeColor(enabled: Boolean) {
    val currentItemBackgroundColor = currentLineColor

    if (enabled) {
        setLineColor(ContextCompat.getColor(context, R.color.primaryColorLight))
    } else if (currentItemBackgroundColor == R.color.primaryColorLight) {
        setLineColor(currentItemBackgroundColor)
    }
}

@BindingAdapter("setBoldText")
fun TextView.setTextStyle(isBoldStyle: Boolean) {
    if (isBoldStyle) setTypeface(Typeface.DEFAULT_BOLD)
    else setTypeface(Typeface.DEFAULT)
}

@BindingAdapter("setVisibility")
fun View.setVisibility(show: Boolean?) {
    // A null binding value counts as false and hides the view.
    visibility = if (show != null && show) View.VISIBLE else View.GONE
}

@BindingAdapter("setVisibility2")
fun View.setVisibilityInvisible(show: Boolean?) {
    // INVISIBLE keeps the view's layout space while hiding it.
    visibility = if (show != null && show) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter("showAndHideCalendarIcon")
fun TextInputEditText.showAndHideCalendarIcon(icon: Boolean) {
    if (icon) {
        // These overloads take resource ids, where 0 means no drawable in that position.
        this.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_calendar, 0)
    } else {
        this.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }
}
