/*
 * Visibility is held in Compose state, so setting visible recomposes whatever reads it.
 * rememberCredentialWarningDialogState keeps one instance across recompositions, and its visible
 * argument only seeds the first one.
 */
package credential

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/** Whether the e-mail warning dialog shows. */
class CredentialWarningDialogState(visible: Boolean) {
    var visible by mutableStateOf(visible)
}

@Composable
fun rememberCredentialWarningDialogState(visible: Boolean) = remember { CredentialWarningDialogState(visible) }
