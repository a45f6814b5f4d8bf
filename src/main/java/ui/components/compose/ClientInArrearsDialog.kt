/*
 * Shows the ClientInArrears card inside a DialogFragment by rendering it through a ComposeView. A
 * button press calls the optional onDismiss and then dismisses the dialog.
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

class ClientInArrearsDialog(
    val onDismiss: (() -> Unit)? = null
) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Receives the saved state, which Android passes as non-null only when the fragment is
        // being recreated.
        closeIfRecreated(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The dialog already exists by the time onCreateView runs, so its title bar can be removed
        // and its window background set here.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window?.setBackgroundDrawableResource(R.drawable.dialogBackground)

        val context = requireContext()
        return ComposeView(context).apply {
            setContent {
                // The caller's callback runs first, then the dialog is dismissed.
                ClientInArrears(onClick = {
                    onDismiss?.invoke()
                    dialog?.dismiss()
                })
            }
        }
    }
}
