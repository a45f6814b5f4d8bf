/*
 * The same masked numeric OutlinedTextField as PinInput, but it passes each edit straight to
 * onValueChange without filtering or limiting. It shows the error style instead of sizing itself.
 */
package components

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.sp

/**
 * A PIN field: digits, hidden unless [pinIsVisible]; shown in error when [statusText] is false.
 * [imeAction] 0 keeps the keyboard's default key, another value gives it the Go key, which calls
 * [onImeAction].
 */
@Composable
fun PinTextField(
    value: String,
    onValueChange: (String) -> Unit,
    pinIsVisible: Boolean,
    statusText: Boolean,
    onFocusChange: (Boolean) -> Unit,
    fontSize: Int,
    imeAction: Int,
    onImeAction: (() -> Unit)?,
) {
    // Edits reach onValueChange unchanged, so any length or character limit is the caller's to
    // apply. isError is the inverse of statusText, so true means valid. With imeAction 0 the
    // keyboard shows its default key, which does not trigger onGo.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.onFocusChanged { onFocusChange(it.isFocused) },
        textStyle = TextStyle(fontSize = fontSize.sp),
        isError = !statusText,
        singleLine = true,
        visualTransformation = if (pinIsVisible) VisualTransformation.None else PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.NumberPassword,
            imeAction = if (imeAction == 0) ImeAction.Default else ImeAction.Go,
        ),
        keyboardActions = KeyboardActions(onGo = { onImeAction?.invoke() }),
    )
}
