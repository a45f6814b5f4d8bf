/*
 * Shows a cash withdrawal success message as an AlertDialog built from an inflated
 * LoadingAnimationBinding, with a Compose button inside that layout. Tapping the button dismisses
 * the dialog and then calls the optional onClose callback. onCreate hands the saved state to
 * closeIfRecreated before onCreateDialog builds any views.
 */
package cashwithdrawal.dialog

import androidx.compose.ui.res.stringResource
import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import app.common.closeIfRecreated
import app.payment.binding.LoadingAnimationBinding
import com.beltara.unicomer.unipay.core.R
import ui.components.compose.EmmaDialogButton as PrimaryDialogButton
import app.ui.theme.EmmaTheme as AppTheme

class CashWithdrawalSuccessDialog(
    val onClose: (() -> Unit)? = null
): DialogFragment() {

    companion object {
        const val SUCCESS_TAG = "Cash Withdrawal Dialog Success"
    }

    /**
     * Assigned only in onCreateDialog, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LoadingAnimationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        closeIfRecreated(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity()
        val builder = AlertDialog.Builder(activity, R.style.DialogTheme)

        binding = LoadingAnimationBinding.inflateView(layoutInflater)
        // getText returns a CharSequence that keeps any styling in the string resource, while the
        // title uses getString and gets plain text.
        binding.subtitleText.text = getText(R.string.cash_withdrawal_success_subtitle)
        binding.titleText.text = getString(R.string.cash_withdrawal_success_title)
        // The click handler dismisses the dialog before invoking onClose, and does nothing more
        // when onClose is null.
        initComposeView({
            PrimaryDialogButton(
                buttonText = stringResource(R.string.cash_withdrawal_success_button),
                onButtonClick = {
                    requireDialog().dismiss()
                    onClose?.invoke()
                },
            )
        }, binding.composeView)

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
