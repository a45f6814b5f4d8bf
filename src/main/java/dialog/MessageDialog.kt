package dialog

import android.text.Spanned
import androidx.annotation.DrawableRes
import androidx.fragment.app.DialogFragment
import app.common.DialogInfo

/**
 * A message dialog with one button, which runs onClick2: the message as plain [text] or as
 * [complexText] with its spans; [icon] is the picture of a CUSTOM type.
 */
fun MessageDialog(
    type: DialogType,
    title: String,
    text: String = "",
    complexText: Spanned? = null,
    @DrawableRes icon: Int = 0,
    buttonText: String,
    onClick2: () -> Unit,
): DialogFragment = DialogInfo(
    type = type,
    title = title,
    body = text,
    bodySpanned = complexText,
    customIconRes = icon,
    primaryButtonText = buttonText,
    onPrimaryClick = onClick2,
)
