/*
 * Shows a non-cancelable alert dialog with a Lottie animation, optional texts and a Compose
 * button, and the button is the only way to close it, running the optional confirm callback first.
 * Content comes from constructor arguments held in fields and is applied in onCreateDialog, and
 * the window is sized again on each resume.
 */
package app.selnora

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.common.closeIfRecreated
import app.home.binding.LottieComposeBinding
import com.beltara.unicomer.unipay.core.R as AppResources
import ui.components.compose.EmmaDialogButton
import app.ui.theme.EmmaTheme as Wallet4YouTheme

class CreditApprovedDialogFragment(
    private val onConfirm: (() -> Unit)? = null,
    private val title: String? = null,
    private val message: String? = null,
    private val buttonText: String? = null,
    private val animationResId: Int? = null
) : DialogFragment() {

    companion object {
        const val TAG = "MyCreditApprovedDialog"
    }

    /**
     * Set in onCreateDialog, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LottieComposeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        closeIfRecreated(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = activity
        return if (activity != null) {
            val builder = AlertDialog.Builder(activity, AppResources.style.DialogTheme)
            binding = LottieComposeBinding.inflate(layoutInflater)
            animationResId?.let { binding.lottieView.setAnimation(animationResId)}
            // The title goes to subtitleText and the message to titleText, and a null argument
            // leaves that view's inflated text unchanged.
            title?.let { binding.subtitleText.text = it }
            message?.let { binding.titleText.text = it }

            with(binding.composeView) {
                setContent {
                    Wallet4YouTheme {
                        // Without buttonText the label falls back to the text_continue string.
                        EmmaDialogButton(buttonText ?: getString(AppResources.string.text_continue), onButtonClick = {onConfirm?.let { it() } ;dialog?.cancel(); dismiss()})
                    }
                }
            }

            // Disables dismissal by back press and outside touch.
            isCancelable = false
            builder.setView(binding.root )
            builder.create()
        } else return null ?: throw IllegalStateException("Activity cannot null")
    }

    override fun onResume() {
        super.onResume()
        // Width and height are dimension resources converted to pixels.
        val width = resources.getDimensionPixelSize(AppResources.dimen.dialog_width)
        val height = resources.getDimensionPixelSize(AppResources.dimen.dialog_height)
        dialog?.window?.setLayout(width, height)
    }
}
