package app.common

import android.os.Bundle
import android.view.View
import app.ui.base.DialogBaseFragment
import app.ui.binding.CardSummaryBinding
import com.beltara.unicomer.unipay.core.R

/**
 * Alert dialog for confirmation actions with custom buttons.
 *
 * This dialog shows an icon, message, and two action buttons (confirm and cancel).
 *
 * @property iconResId Resource ID for the icon drawable.
 * @property messageResId Resource ID for the message text.
 * @property onConfirmClick Callback invoked when the confirm button is clicked.
 * @property cancelButtonName Text for the cancel button.
 * @property confirmButtonName Text for the confirm button.
 */
class AlertDialogInfo(
    var iconResId: Int,
    var messageResId: Int,
    var onConfirmClick: (() -> Unit)? = null,
    val cancelButtonName: String,
    val confirmButtonName: String,
) : DialogBaseFragment<CardSummaryBinding>() {

    /** The system recreates a shown dialog through this constructor. */
    constructor() : this(0, 0, null, "", "")

    override fun getLayoutResId(): Int = R.layout.card_summary

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        closeIfRecreated(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // The reused layout has valueView acting as the cancel button and subtitleView acting
            // as the confirm button.
            valueView.text = cancelButtonName
            // Dismisses the dialog without performing any action
            valueView.setOnClickListener { dismiss() }

            subtitleView.text = confirmButtonName
            // Dismisses the dialog and executes the confirm action
            subtitleView.setOnClickListener {
                // Dismissing first lets the confirm action, such as starting the settings
                // activity, run once the dialog is closing.
                dismiss()
                onConfirmClick?.invoke()
            }

            // messageResId must be a string resource and iconResId a drawable.
            labelView.setText(messageResId)
            chevronIcon.setImageResource(iconResId)
        }
    }
}
