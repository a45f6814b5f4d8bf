/*
 * Shows a blocking dialog whose message view displays the description passed in, built on the
 * activity with a custom theme and resized to fixed dimensions on every resume.
 */
package analytics

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.common.closeIfRecreated
import app.ui.binding.LoadingOverlayBinding
import com.beltara.unicomer.unipay.core.R

class ErrorDialogFragment(val description: String) : DialogFragment() {

    /**
     * Assigned in onCreateDialog; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LoadingOverlayBinding

    /** The system recreates a shown dialog through this constructor. */
    constructor() : this("")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        closeIfRecreated(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = this.activity

        var alert: AlertDialog? = null
        activity?.let {
            val builder = AlertDialog.Builder(it, R.style.DialogTheme)
            binding = LoadingOverlayBinding.inflate(layoutInflater)
            binding.messageView.text = description
            builder.setView(binding.root)
            // Turns off both back-press and outside-touch dismissal, so the dialog stays until
            // code dismisses it.
            isCancelable = false
            alert = builder.create()
        }

        // With no attached activity, alert stays null, so an exception is thrown instead.
        return alert ?: throw IllegalStateException("Activity cannot null")
    }

    override fun onResume() {
        super.onResume()
        val width = resources.getDimensionPixelSize(R.dimen.dialog_width)
        val height = resources.getDimensionPixelSize(R.dimen.dialog_height)
        dialog?.window?.setLayout(width, height)
    }
}
