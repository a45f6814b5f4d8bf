/*
 * Hosts the ValidateInputOnboarding composable in a dialog window. All text and callbacks arrive
 * through the constructor and live only in fields, never in the arguments bundle. The confirm and
 * cancel actions run their optional handler and then dismiss the dialog.
 */
package ui.components.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import app.common.closeIfRecreated
import com.beltara.unicomer.unipay.core.R

class ValidateInputOnboardingDialog(
    var title: String = "",
    val description: String = "",
    val bodyType: BodyType = BodyType.FLAT,
    val phoneNumber: String = "",
    val email: String = "",
    val buttonConfirmText: String = "",
    val onConfirm: (() -> Unit)? = null,
    val buttonCancelText: String = "",
    val onCancel: (() -> Unit)? = null,
) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every parameter has a default, so the framework can rebuild this fragment with the
        // no-arg constructor, and that leaves empty strings and null callbacks. savedInstanceState
        // is non-null in that case, and it is passed to closeIfRecreated.
        closeIfRecreated(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The title bar must be removed before the dialog's content is installed. The background
        // drawable replaces the default window frame.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window?.setBackgroundDrawableResource(
            R.drawable.dialog_background
        )
        val context = requireContext()
        return ComposeView(context).apply {
            setContent {
                // Both button lambdas call the caller's handler only when it is non-null and
                // always dismiss the dialog after that.
                ValidateInputOnboarding(
                    title, description, bodyType, phoneNumber, email, buttonConfirmText, {
                        onConfirm?.let { it() }
                        dialog?.dismiss()
                    }, buttonCancelText, {
                        onCancel?.let { it() }
                        dialog?.dismiss()
                    }
                )
            }
        }
    }
}
