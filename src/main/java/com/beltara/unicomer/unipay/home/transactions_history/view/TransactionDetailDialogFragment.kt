/*
 * Shows a dialog describing one transaction's status. The Transaction comes from the navigation
 * arguments and fills an inflated view binding with an icon, title, optional subtitle and footer.
 * A Compose button in the same binding returns home. onCreateDialog must inflate the binding
 * before calling bindTransaction and setupBackHomeButton, because both write into it.
 */
package com.beltara.unicomer.unipay.home.transactions_history.view

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.callbacks.TransactionDetailDialogArgs
import app.home.binding.ComposeIconTextBinding
import com.beltara.unicomer.unipay.core.ui.components.model.Transaction
import com.beltara.unicomer.unipay.core.ui.components.model.TransactionStatusType
import com.beltara.unicomer.unipay.home.R
import ui.components.compose.EmmaDialogButton as DialogButton
import app.ui.theme.EmmaTheme as AppTheme

class TransactionDetailDialogFragment : DialogFragment() {

    /**
     * Assigned only in onCreateDialog; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ComposeIconTextBinding

    val navArgs by navArgs<TransactionDetailDialogArgs>()

    /**
     * Throws IllegalStateException when the fragment has no attached activity.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let { ctx ->
            val dialog =
                AlertDialog.Builder(ctx, R.style.TransactionDetailDialogTheme)
            binding = ComposeIconTextBinding.inflate(layoutInflater)
            // A null transaction skips binding, leaving the views as inflated while the button is
            // still set up.
            navArgs.transactionItem?.let(::bindTransaction)
            setupBackHomeButton()
            dialog.setView(binding.root)
            dialog.create()
        } ?: throw IllegalStateException("Activity cannot null")
    }

    fun bindTransaction(transaction: Transaction) {
        // Any status without a branch here leaves the layout untouched.
        when(transaction.status) {
            TransactionStatusType.APPROVED ->  {
                showStatus(R.drawable.ic_transaction_approved,
                            R.string.transaction_detail_approved_footer,
                            R.string.transaction_detail_approved_subtitle,
                            R.string.transaction_detail_approved_title)
            }
            TransactionStatusType.ANALYSIS -> {
                showStatus(R.drawable.ic_transaction_analysis,
                            R.string.transaction_detail_analysis_footer,
                            R.string.transaction_detail_analysis_subtitle,
                            R.string.transaction_detail_analysis_title)
            }
            // A null subtitle makes showStatus hide the subtitle view instead of setting its text.
            TransactionStatusType.REJECTED -> {
                showStatus(R.drawable.ic_transaction_rejected,
                            R.string.transaction_detail_rejected_footer,
                            null,
                            R.string.transaction_detail_rejected_title)
            }
            else -> { /* no op */ }
        }
    }

    fun setupBackHomeButton() {
        binding.composeView.setContent {
            AppTheme {
                val text = getString(R.string.transaction_detail_button_back_home_text)
                // The button's only action is leaving through the back-home navigation action.
                DialogButton(text, onButtonClick = {
                    navigateHome()
                })
            }
        }
    }

    /**
     * Resource ids are resolved against requireContext(), so this must run while the fragment is
     * attached. A non-null subtitle sets the text but does not restore visibility, so a view
     * hidden earlier stays hidden.
     */
    fun showStatus(
        @DrawableRes iconRes: Int,
        @StringRes footerRes: Int,
        @StringRes subtitleRes: Int?,
        @StringRes titleRes: Int) {
        binding.iconImage.setImageDrawable(
            AppCompatResources.getDrawable(requireContext(),
            iconRes))
        binding.footerText.text = requireContext().getText(footerRes)
        if(subtitleRes != null) {
            binding.subtitleText.text = requireContext().getText(subtitleRes)
        } else {
            binding.subtitleText.visibility = View.GONE
        }
        binding.titleText.text = requireContext().getText(titleRes)
    }
    fun navigateHome() {
        // Navigates by action id, so the current destination must define action_back_home.
        findNavController().navigate(R.id.action_back_home)
    }
}
