/*
 * Data-binding adapter that sets or clears a TextInputLayout's error text from two bound
 * attributes.
 */
package app.callback

import androidx.databinding.BindingAdapter

import com.google.android.material.textfield.TextInputLayout

@BindingAdapter(value = ["showInputError", "errorMessage"])
fun TextInputLayout.setError(errorVisible : Boolean, errorMessage: String) {
    error = if (errorVisible) null else errorMessage
}
