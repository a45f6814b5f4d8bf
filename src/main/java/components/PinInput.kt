/*
 * Wraps an OutlinedTextField for numeric PINs. Each edit is filtered to digits and cut to length
 * before the caller sees it. The text is masked unless isVisible, and the keyboard shows a number
 * pad. Focus changes are forwarded, and the Go key runs onAction when one is given.
 */
package components

import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.sp

/**
 * A PIN field of at most [length] digits, hidden unless [isVisible]; it takes input only while
 * [enabled]. [inputTextSize] (pixels) is the room one digit takes. [inputAction] 0 keeps the
 * keyboard's default key, another value gives it the Go key, which calls [onAction].
 */
@Composable
fun PinInput(
    value: String,
    modifier: Modifier,
    isVisible: Boolean,
    enabled: Boolean,
    length: Int,
    inputTextSize: Int,
    onValueChange: (String) -> Unit,
    onFocusChange: (Boolean) -> Unit,
    fontSize: Int,
    inputAction: Int,
    onAction: (() -> Unit)?,
) {
    // The minimum width is one digit's room times the allowed digits plus two. For example,
    // inputTextSize 30 and length 4 give 30 × 6 = 180 px, which is converted to dp for the current
    // density.
    val minWidth = with(LocalDensity.current) { (inputTextSize * (length + 2)).toDp() }
    // The field always shows value, so it changes only when the caller stores what onValueChange
    // passes. For example, pasting "12a345" with length 4 hands back "1234".
    OutlinedTextField(
        value = value,
        onValueChange = { text -> onValueChange(text.filter { it.isDigit() }.take(length)) },
        modifier = modifier.widthIn(min = minWidth).onFocusChanged { onFocusChange(it.isFocused) },
        enabled = enabled,
        textStyle = TextStyle(fontSize = fontSize.sp),
        singleLine = true,
        visualTransformation = if (isVisible) VisualTransformation.None else PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.NumberPassword,
            imeAction = if (inputAction == 0) ImeAction.Default else ImeAction.Go,
        ),
        keyboardActions = KeyboardActions(onGo = { onAction?.invoke() }),
    )
}
