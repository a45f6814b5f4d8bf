package cashwithdrawal.dialog

import Y1.d
import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import app.payment.binding.LoadingAnimationBinding
import com.beltara.unicomer.unipay.core.R
import ui.components.compose.PrimaryDialogButton
import ui.theme.AppTheme

class CashWithdrawalSuccessDialog(
    val onClose: (() -> Unit)? = null
): DialogFragment() {

    companion object {
        const val SUCCESS_TAG = "Cash Withdrawal Dialog Success"
    }

    /**
     * Set in onCreateDialog; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: LoadingAnimationBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity()
        val builder = AlertDialog.Builder(activity, R.style.DialogTheme)

        binding = LoadingAnimationBinding.inflate(layoutInflater)
        // getText keeps any styling spans in the subtitle resource, unlike getString used for the
        // title.
        binding.subtitleText.text = getText(R.string.cash_withdrawal_success_subtitle)
        binding.titleText.text = getString(R.string.cash_withdrawal_success_title)
        // The button dismisses the dialog before calling onClose; with no callback it only
        // dismisses.
        initComposeView({
            PrimaryDialogButton(
                text = d(R.string.cash_withdrawal_success_button),
                onClick = {
                    requireDialog().dismiss()
                    onClose?.invoke()
                },
            )
        }, binding.cvConfirmButton)

        builder.setView(binding.root)
        return builder.create()
    }

    // Renders the given content inside the app theme.
    private fun initComposeView(content: @Composable () -> Unit, view: ComposeView) {
        view.setContent {
            AppTheme {
                content()
            }
        }
    }
}
