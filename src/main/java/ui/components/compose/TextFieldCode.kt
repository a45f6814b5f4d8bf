/*
 * A stateless field: the caller owns code and must feed each onTextChange value back into it, or
 * typing has no visible effect.
 */
package ui.components.compose

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

/** The field of a code sent to the user: shows [code], reports each edit, and [onDone] on the keyboard's done. */
@Composable
fun TextFieldCode(
    code: String,
    onTextChange: (String) -> Unit,
    keyboardType: KeyboardType,
    onDone: () -> Unit,
) {
    // The field is single-line and uses the Done IME action, so the keyboard shows a done key
    // instead of a new line. The given keyboardType, such as Number, is passed through unchanged.
    OutlinedTextField(
        value = code,
        onValueChange = onTextChange,
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { onDone() }),
    )
}
