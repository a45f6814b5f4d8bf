package app.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.ui.binding.CartSummaryBinding
import com.beltara.unicomer.unipay.core.AppResources
import theme.AppTheme
import ui.components.compose.DialogButton

class NetworkErrorDialog : DialogFragment() {
    /**
     * Unset until onCreateDialog runs; reading it before then throws.
     */
    lateinit var binding: CartSummaryBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreate(savedInstanceState)
        return activity?.let {
            val alertBuilder = AlertDialog.Builder(it,
                AppResources.StyleResources.network_error_dialog_style
            )
            binding = CartSummaryBinding.inflate(layoutInflater)

            setupOkButton {
                // Cancel first so cancel listeners fire, then dismiss the fragment itself.
                dialog?.cancel()
                dismiss()
            }
            alertBuilder.M(binding.root)
            // The only way out is the OK button, since back and outside taps are ignored.
            isCancelable = false
            alertBuilder.a()
        } ?: throw IllegalStateException("Activity cannot null")
    }

    override fun onResume() {
        super.onResume()
        // Set the width and height programmatically
        val width = resources.getDimensionPixelSize(AppResources.DimenResources.network_error_dialog_width)
        // Both sizes come from dimension resources and are set again on every resume.
        val height = resources.getDimensionPixelSize(AppResources.DimenResources.network_error_dialog_height)
        dialog?.window?.setLayout(width, height)
    }

    private fun setupOkButton(action: () -> Unit) {
        binding.composeView.setContent {
            AppTheme {
                val label = getString(AppResources.TextResources.network_error_ok_button_text)

                DialogButton(
                    operationLabel = label,
                    onClick = {
                        action()
                    }
                )
            }
        }
    }
}
