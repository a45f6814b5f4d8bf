package app.common

import android.os.Bundle
import android.view.View
import androidx.compose.ui.res.stringResource
import app.ui.base.BottomSheetDialogBaseFragment
import app.ui.binding.PaymentSummaryBinding
import com.beltara.unicomer.unipay.core.R
import ui.components.compose.EmmaDialogButton

/**
 * Bottom sheet dialog for displaying informative messages with OK/Cancel actions.
 *
 * This dialog shows a title, body text, an icon, and buttons for confirming
 * or canceling the action. Uses Compose for button rendering and provides callbacks for
 * user interactions.
 *
 * **Features:**
 * - Title and body text display
 * - Optional OK and Cancel buttons
 * - Customizable button text
 * - Icon display
 * - Callback functions for button clicks
 * - Cancelable/non-cancelable options
 *
 * **Usage:**
 * ```kotlin
 * val dialog = BottomSheetDialogInfo(
 *     title = "Title",
 *     body = "Description",
 *     okButtonText = "Confirm",
 *     cancelButtonText = "Cancel",
 *     iconRes = iconResId,
 *     onOkClick = { /* handle confirm */ },
 *     onCancelClick = { /* handle cancel */ }
 * )
 * dialog.show(fragmentManager, "tag")
 * ```
 *
 * @property title Title text.
 * @property body Body text.
 * @property okButtonText Text for the OK button (the button is made visible only when set).
 * @property cancelButtonText Text for the Cancel button (the button is made visible only when set).
 * @property iconRes Resource ID for the icon to display.
 * @property onOkClick Callback invoked when OK button is clicked.
 * @property onCancelClick Callback invoked when Cancel button is clicked.
 * @property cancelable Whether the dialog can be canceled (default: true).
 */
class BottomSheetDialogInfo(
    var title: String,
    var body: String,
    var okButtonText: String? = null,
    var cancelButtonText: String? = null,
    var iconRes: Int,
    var onOkClick: (() -> Unit)? = null,
    var onCancelClick: (() -> Unit)? = null,
    val cancelable:Boolean = true,
) : BottomSheetDialogBaseFragment<PaymentSummaryBinding>() {
    /** The system recreates a shown dialog through this constructor. */
    constructor() : this("", "", iconRes = 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        closeIfRecreated(savedInstanceState)
    }

    override fun getLayoutResId(): Int = R.layout.payment_summary
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner

        // This applies the constructor flag to the fragment, which controls whether back or an
        // outside tap can close the sheet.
        isCancelable = cancelable
        binding.run {
            // The reused layout's views are repurposed here: title goes into amountView and body
            // goes into titleView.
            amountView.text = title
            titleView.text = body
            // Buttons are only ever switched to visible here, never hidden, so their starting
            // visibility comes from the layout.
            if (cancelButtonText != null) footerCompose.visibility = View.VISIBLE
            if (okButtonText != null) headerCompose.visibility = View.VISIBLE
            iconView.setImageResource(iconRes)

            setComposeContent({
                // Without okButtonText the button falls back to the accept string, while cancel
                // falls back to an empty label.
                EmmaDialogButton(okButtonText ?: stringResource(R.string.accept)) {
                    // The dialog is non-null while the view exists. cancel() also fires the
                    // dialog's cancel path for OK, and the callback runs only after the sheet is
                    // closing.
                    dialog!!.cancel()
                    dismiss()
                    onOkClick?.invoke()
                }
            }, headerCompose)
            setComposeContent({
                EmmaDialogButton(cancelButtonText ?: "") {
                    dialog!!.cancel()
                    dismiss()
                    onCancelClick?.invoke()
                }
            }, footerCompose)
        }

    }
}
