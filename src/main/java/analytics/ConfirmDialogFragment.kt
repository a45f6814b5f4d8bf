package analytics

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.common.closeIfRecreated
import com.beltara.unicomer.unipay.core.R

class ConfirmDialogFragment(val message: String,
    private val confirmText: String? = null,
    val title: String? = null,
    val onConfirm: (() -> Unit)? = null,) : DialogFragment() {

    /** The system recreates a shown dialog through this constructor. */
    constructor() : this("")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        closeIfRecreated(savedInstanceState)
    }

    /**
     * Only the exact text "Unexpected Error" is replaced by the localized string. If context is
     * null at that point, the dialog shows no message.
     */
    override fun onCreateDialog(bundle: Bundle?): Dialog {

        // 🔥 Si el mensaje viene como "Unexpected Error", lo reemplazamos por un texto amigable
        val displayMessage = if (message == "Unexpected Error") {
            // ✅ Aquí lo traduces usando tu string resource
            context?.getString(R.string.unexpected_error)
        } else {
            // ✅ Si es otro mensaje, lo mostramos normal
            message
        }



        return AlertDialog.Builder(requireActivity(), R.style.ConfirmDialogTheme).apply {

            title?.let { setTitle(it) }
            // Back press cannot dismiss it, so the positive button is the intended way out.
            setCancelable(false)
            setMessage(displayMessage)
            // Without confirmText the button falls back to the ok_dialog string.
            setPositiveButton(confirmText ?: resources.getString(R.string.ok_dialog), ::onPositiveClick)
        }.also { isCancelable = false }.create()
    }

    /**
     * onConfirm runs before b0. A null onConfirm goes straight to b0.
     */
    private fun onPositiveClick(di: DialogInterface, which: Int) {
        onConfirm?.invoke()
        dismiss()
    }
    companion object {
        const val DIALOG_TITLE = "Confirm Basic Dialog"
        const val DIALOG_TAG = "ConfirmDialog"
    }
}
