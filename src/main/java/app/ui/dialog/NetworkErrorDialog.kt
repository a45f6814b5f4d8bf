/*
 * Shows a network error dialog that the user cannot cancel, whose only control is a Compose OK
 * button. Pressing the button cancels the shown dialog and dismisses the fragment. onCreateDialog
 * inflates the binding, wires the button and builds the AlertDialog. onResume then applies a fixed
 * pixel width and height taken from dimension resources.
 */
package app.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.ui.binding.CartSummaryBinding
import app.ui.theme.EmmaTheme as AppTheme
import com.beltara.unicomer.unipay.core.R
import ui.components.compose.EmmaDialogButton

class NetworkErrorDialog : DialogFragment() {
    lateinit var binding: CartSummaryBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreate(savedInstanceState)
        return activity?.let {
            val alertBuilder = AlertDialog.Builder(it,
                R.style.network_error_dialog_style
            )
            binding = CartSummaryBinding.inflate(layoutInflater)

            // The dialog is read with a null-safe call, so the cancel step is skipped when no
            // dialog exists; dismiss still runs.
            setupOkButton {
                dialog?.cancel()
                dismiss()
            }
            alertBuilder.setView(binding.root)
            // Back press and outside touches cannot close it, so the OK button is the only way
            // out.
            isCancelable = false
            alertBuilder.create()
        } ?: throw IllegalStateException("Activity cannot null")
    }

    override fun onResume() {
        super.onResume()
        // Set the width and height programmatically
        val width = resources.getDimensionPixelSize(R.dimen.network_error_dialog_width)
        val height = resources.getDimensionPixelSize(R.dimen.network_error_dialog_height)
        dialog?.window?.setLayout(width, height)
    }

    private fun setupOkButton(action: () -> Unit) {
        binding.composeView.setContent {
            AppTheme {
                val label = getString(R.string.network_error_ok_button_text)

                EmmaDialogButton(
                    buttonText = label,
                    onButtonClick = {
                        action()
                    }
                )
            }
        }
    }
}
