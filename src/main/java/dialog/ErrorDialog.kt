/*
 * Builds dialogs as DialogInfo instances by renaming arguments: message becomes body, and the
 * button text and callback become the primary button's. showMessage is a Toast shortcut for
 * fragments.
 */
package dialog

import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.common.DialogInfo
import app.common.IconType

/** The dialogs' icon types. */
typealias DialogType = IconType

/** An error dialog with one button, which runs onButtonClick. */
fun ErrorDialog(
    type: DialogType,
    title: String,
    message: String,
    buttonText: String,
    onButtonClick: () -> Unit,
): DialogFragment = DialogInfo(
    type = type,
    title = title,
    body = message,
    primaryButtonText = buttonText,
    onPrimaryClick = onButtonClick,
)

/** Shows a short message over the screen. */
fun Fragment.showMessage(message: String) {
    // requireContext throws IllegalStateException when the fragment is not attached, so this must
    // run while it is.
    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
}
