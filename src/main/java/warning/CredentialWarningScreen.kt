/*
 * The dialog's visibility lives in CredentialWarningDialogState and the typed e-mail in
 * CredentialWarningState. Both are hoisted, so the caller reads them when a button fires. The
 * composable only renders them and writes the typed text and dismissal back.
 */
package warning

import androidx.compose.foundation.layout.Column
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import com.beltara.unicomer.unipay.onboarding.R
import credential.CredentialWarningDialogState

/** The e-mail the customer signed up with, and the one they type in the warning. */
class CredentialWarningState(val oldEmail: String) {
    /**
     * Backed by Compose state, so each keystroke recomposes the field. It starts empty, not at
     * oldEmail.
     */
    var newEmail by mutableStateOf("")
}

/** Asks the customer to keep signing in with a new e-mail (confirm) or to save it as theirs. */
@Composable
fun CredentialWarningScreen(
    dialogState: CredentialWarningDialogState,
    state: CredentialWarningState,
    onConfirmClicked: () -> Unit,
    onSaveClicked: () -> Unit,
) {
    // While visible is false, nothing is composed at all.
    if (!dialogState.visible) return
    // Dismissing sets visible to false. The confirm slot runs onConfirmClicked and the dismiss
    // slot runs onSaveClicked, but neither button hides the dialog itself.
    AlertDialog(
        onDismissRequest = { dialogState.visible = false },
        text = {
            Column {
                // The message's only argument is the old e-mail.
                Text(stringResource(R.string.credential_warning_message, state.oldEmail))
                TextField(value = state.newEmail, onValueChange = { state.newEmail = it })
            }
        },
        confirmButton = { TextButton(onClick = onConfirmClicked) { Text(stringResource(R.string.credential_warning_confirm)) } },
        dismissButton = { TextButton(onClick = onSaveClicked) { Text(stringResource(R.string.credential_warning_save)) } },
    )
}
