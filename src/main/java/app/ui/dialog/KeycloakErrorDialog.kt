/*
 * Shows an error dialog built from an inflated view binding. It has a title from resources, the
 * caller's message, an underlined caption that runs a secondary action, and a Compose login
 * button. onCreateDialog inflates the binding, then bindContent fills the views and wires both
 * actions. Each action runs the caller's callback and then dismisses the dialog. onCreate passes
 * the saved state to closeIfRecreated, and onResume sets the width to 90 percent through
 * setDialogWidthPercent.
 */
package app.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import androidx.fragment.app.DialogFragment
import app.common.closeIfRecreated
import app.common.setDialogWidthPercent
import app.ui.binding.ReceiptHeaderBinding
import app.ui.theme.EmmaTheme as AppTheme
import com.beltara.unicomer.unipay.core.R
import ui.components.compose.EmmaDialogButton

/**
 * The callbacks live only in constructor fields, so an instance built by the no-argument
 * constructor gets empty text and do-nothing actions.
 */
class KeycloakErrorDialog(val message:String,
                               private val textViewActionTitle:String,
                               private val buttonAction : ( ) -> Unit,
                               private val textViewAction:  () -> Unit = {}

) :
    DialogFragment() {

    /** The system recreates a shown dialog through this constructor. */
    constructor() : this("", "", {})

    // Assigned in onCreateDialog; every view access in bindContent and the setup methods depends
    // on that happening first.
    private lateinit var binding: ReceiptHeaderBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        closeIfRecreated(savedInstanceState)
    }
    private fun bindContent(
        message: String,
        textViewActionTitle: String,
        buttonAction: () -> Unit,
        textViewAction: () -> Unit
    ) {
        binding.subtitleView.text=message
        setupComposeButton(buttonAction)
        setupTextAction(textViewAction)
        binding.titleView.text = getString(R.string.keycloak_error_title)
        val content = SpannableString(textViewActionTitle)
        // The span runs from index 0 to the title's length, so the whole caption is underlined; an
        // empty title gives a zero-length span.
        content.setSpan(UnderlineSpan(), 0, textViewActionTitle.length, 0)
        binding.captionView.text = content
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With no attached activity there is no context for the builder, so the method throws
        // instead.
        return activity?.let {
            val alertBuilder =
                AlertDialog.Builder(it, R.style.keycloak_error_dialog_style)

            binding = ReceiptHeaderBinding.inflate(layoutInflater)

            alertBuilder.setView(binding.root)

            isCancelable = true

            bindContent(
                message,
                textViewActionTitle,
                buttonAction,
                // Run the text action, then close the dialog
                textViewAction = { textViewAction() ; dismiss() }
            )

            // Create the AlertDialog object and return it
            alertBuilder.create()

        } ?: throw IllegalStateException("Activity cannot be null")
    }

    override fun onResume() {
        super.onResume()
        // Set the width of the dialog programmatically
        this.setDialogWidthPercent(90)
    }



    private fun setupComposeButton(action:  () -> Unit) {
        binding.headerCompose.setContent {
            AppTheme {
                // Tapping the button runs the caller's action first, then dismisses the dialog.
                val label = getString(R.string.text_log_in)

                EmmaDialogButton(
                    buttonText = label,
                    onButtonClick = {
                        action()
                        dismiss()
                    }
                )
            }
        }
    }

    private fun setupTextAction(action: () -> Unit) {
        // The listener calls the wrapped action passed in from onCreateDialog, which also
        // dismisses the dialog.
        binding.captionView.isClickable = true
        binding.captionView.setOnClickListener { action() }
    }


}
