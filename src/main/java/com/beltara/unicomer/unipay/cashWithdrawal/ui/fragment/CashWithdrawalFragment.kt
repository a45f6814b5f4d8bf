/*
 * Shows the result screen of a cash withdrawal. On view creation it always enters the success
 * state, which opens a success dialog, shows the success layout, fills the receipt from the view
 * model and builds the share and go-to-start Compose buttons. Other result states only show their
 * own layout and the go-to-start button. showConfirmDialog starts a rating flow: either choice
 * stores RakingAppData in the view model, and the continue choice then opens a comment dialog
 * whose text is posted and observed to drive the progress indicator.
 */
package com.beltara.unicomer.unipay.cashWithdrawal.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.ui.base.BaseFragment
import com.beltara.unicomer.unipay.cashWithdrawal.ui.viewmodel.CashWithDrawalViewModel as CashWithdrawalViewModel
import com.beltara.unicomer.unipay.core.models.RakingAppData
import com.beltara.unicomer.unipay.payment.R
import analytics.UiState as HomeStatusState
import analytics.formatBoldSegments
import ui.components.compose.EmmaOutlineButton as ActionButton
import ui.components.compose.EmmaButton as PrimaryButton
import databinding.CashWithdrawalFragmentBinding
import dagger.hilt.android.AndroidEntryPoint as FragmentEntryPoint
import app.common.IconType as DialogType
import app.common.DialogInfo as InfoDialogFragment
import dialog.SuccessLayoutHelper
import logging.Logger as AppLog
import state.ResultState
import cashwithdrawal.dialog.CashWithdrawalSuccessDialog as SuccessDialogFragment

@FragmentEntryPoint(BaseFragment::class)
class CashWithdrawalFragment : Hilt_CashWithdrawalFragment<CashWithdrawalFragmentBinding>() {

    /**
     * The view model is scoped to this fragment, so the receipt, the rating data and the comment
     * request all go through one instance for the fragment's life.
     */
    private val cashWithdrawalViewModel: CashWithdrawalViewModel by viewModels()

    override val layoutId: Int = R.layout.cash_withdrawal_fragment

    /**
     * Rating data saved by the dialogs is cleared through the view model once the fragment itself
     * is destroyed, not when only its view is.
     */
    override fun onDestroy() {
        super.onDestroy()
        cashWithdrawalViewModel.resetRakingData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets data-binding expressions in the layout follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        // The screen is forced into the success state each time the view is created. ERROR and
        // IN_REVIEW are reached only when another caller invokes showResultState.
        showResultState(ResultState.SUCCESS)
        setupScreen()
    }

    private fun handleResultState(resultState: ResultState) {
        // SUCCESS gets both buttons. Every other state, including ones showResultState ignores,
        // still gets the go-to-start button, so the user can always leave the screen.
        when (resultState) {
            ResultState.SUCCESS -> {
                initShareButton()
                initGoStartButton()
            }

            else -> {
                initGoStartButton()
            }
        }
    }

    /**
     * Each state only makes its own layout visible and never hides the others. Calling this again
     * with a different state leaves the earlier layout showing as well.
     */
    fun showResultState(resultState: ResultState) {
        when (resultState) {
            ResultState.SUCCESS -> {
                // This is the same dialog and tag used by showSuccessDialog, so a later call to
                // that method adds a second dialog rather than reusing this one.
                SuccessDialogFragment().show(
                    childFragmentManager,
                    "Cash Withdrawal Dialog Success"
                )
                binding.contentSuccessLayout.root.visibility = View.VISIBLE
                bindReceipt()
            }

            ResultState.ERROR -> {
                binding.contentError.root.visibility = View.VISIBLE
            }

            ResultState.IN_REVIEW -> binding.contentInReview.root.visibility = View.VISIBLE
            else -> Unit
        }
        handleResultState(resultState)
    }

    private fun initShareButton() {
        initComposeView({
            val share = resources.getString(R.string.shareButton_Cw)
            PrimaryButton(
                buttonText = share,
                onButtonClick = {
                    showSuccessLayout()
                }
            )
        }, binding.buttonShareVoucher)
    }

    /**
     * The button container is set to GONE only for the duration of shareScreenshot and is restored
     * as soon as that call returns. Anything captured inside the call is drawn without the
     * buttons.
     */
    fun showSuccessLayout() {
        binding.containerButton.visibility = View.GONE
        SuccessLayoutHelper.shareScreenshot(
            screenNode = binding.paymentSuccessfulConstraint,
            appLayout = binding.containerButton,
            activity = requireActivity()
        )
        binding.containerButton.visibility = View.VISIBLE
    }

    private fun initGoStartButton() {
        initComposeView({
            val go = resources.getString(R.string.goToStart_Cw)
            ActionButton(
                buttonText = go,
                onButtonClick = {
                    navigateToDeeplink("android-app://com.beltara.unicomer.unipay.home/homeCreditLineFragment")
                }
            )
        }, binding.buttonGoStart)
    }

    fun bindReceipt() {
        // When the view model has no receipt, nothing is bound and the views keep their layout
        // defaults.
        cashWithdrawalViewModel.getReceipt()?.let { resultData ->
            with(binding) {
                contentSuccessLayout.recTimeCrossBorderTv.text = resultData.time
                creditLineSuccessIncludeReceiptDetailCreditLine.cwMonthlyFee.text =
                    resultData.installmentCard.monthlyInstallment
                // Shows the term followed by the localized months string. For example, a term of
                // 12 becomes "12" plus a space plus that string.
                creditLineSuccessIncludeReceiptDetailCreditLine.cwTotalFee.text =
                    "${resultData.installmentCard.term} ${requireContext().getString(R.string.months)}"

                // A fee card without a row 1 leaves the admin fee, headline amount and total
                // unchanged. Otherwise row 1 supplies them: its first value goes to both the admin
                // fee and the headline amount, and its second to the total.
                if (resultData.adminFeesCard.size > 1) {
                    includeReceiptAmountDetail.cwAdminFee.text =
                        resultData.adminFeesCard[1][0].value
                    contentSuccessLayout.recAmountTv.text =
                        resultData.adminFeesCard[1][0].value
                    includeReceiptAmountDetail.cwTotalAmount.text =
                        resultData.adminFeesCard[1][1].value
                }

                includeReceiptAmountDetail.recAmountCrossBorderTv.text = resultData.amountDescriptionCard.amount
            }
        }
    }

    fun submitComment(comment: String) {
        // Each call adds a new observer to the LiveData returned for that comment. The observer is
        // tied to the view lifecycle and stops when the view is destroyed.
        cashWithdrawalViewModel.postUserComment(comment).observe(viewLifecycleOwner, ::setupSubmitState)
    }

    private fun setupSubmitState(submitState: HomeStatusState<*>) {
        // Only Loading shows the progress indicator. Error, Ready and any other state all hide it,
        // so a failed post gives no other feedback here.
        when (submitState) {
            is HomeStatusState.Loading -> {
                showProgress()
            }

            is HomeStatusState.Error -> {
                hideProgress()
            }

            is HomeStatusState.Ready -> {
                hideProgress()
            }

            else -> hideProgress()
        }
    }

    fun showConfirmDialog() {
        val messageConfirm = requireContext().formatBoldSegments(
            R.string.dialog_cancelCw_msg
        )
        // Primary (back) stores that the dialog was shown and goes home. Secondary (confirm exit)
        // also records that the user rates the app and then opens the comment dialog.
        InfoDialogFragment(
            type = DialogType.CUSTOM,
            customIconRes = R.drawable.img_dialog_top,
            title = getString(R.string.dialog_cancelCw_title),
            bodySpanned = messageConfirm,
            primaryButtonText = getString(R.string.dialog_cancelCw_back),
            onPrimaryClick = {
                onCancelConfirmed()
            },
            secondaryButtonText = getString(R.string.dialog_cancelCw_confirmExit),
            onSecondaryClick = {
                onContinueConfirmed()
            },

            ).show(
            childFragmentManager,
            "Dialog info"
        )
    }

    private fun showCommentDialog() {
        // Entered text is sent through onInputSubmit. The skip button runs noOp, so it does not
        // send anything.
        InfoDialogFragment(
            type = DialogType.CUSTOM,
            customIconRes = R.drawable.img_dialog_top,
            title = getString(R.string.dialog_commentCw_title),
            bodySpanned = requireContext().formatBoldSegments(R.string.dialog_commentCw),
            primaryButtonText = getString(R.string.dialog_commentCw_send),
            secondaryButtonText = getString(R.string.dialog_commentCw_skip),
            onInputSubmit = { onCommentEntered(it) },
            onSecondaryClick = { noOp() }).show(childFragmentManager, "Dialog info")
    }

    private fun onCancelConfirmed() {
        cashWithdrawalViewModel.saveRakingAppData(
            RakingAppData(
                isDialogShowed = true
            )
        )
        navigateToDeeplink("android-app://com.beltara.unicomer.unipay.home/homeCreditLineFragment")
    }

    private fun onContinueConfirmed() {
        // The continue choice (the customer rates) is recorded before the comment dialog is shown.
        cashWithdrawalViewModel.saveRakingAppData(
            RakingAppData(
                userRateApp = true,
                isDialogShowed = true
            )
        )
        showCommentDialog()
    }

    private fun onCommentEntered(comment: String) {
        // The comment is posted first and then written to the debug log in full.
        submitComment(comment)
        AppLog.d("User comment: $comment")
    }

    private fun noOp() = Unit

    fun showSuccessDialog() {
        SuccessDialogFragment().show(
            childFragmentManager,
            "Cash Withdrawal Dialog Success"
        )
    }

    private fun setupScreen() {
        // The toolbar and the status bar share the same background color, so the screen looks like
        // one continuous block.
        changeToolbarColor(ContextCompat.getColor(requireContext(), R.color.cashWithdrawal_background))
        setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.cashWithdrawal_background))
        showToolbar()
        val title = resources.getString(R.string.toolbarTitle_Cw)
        setToolbarTitle(title)
    }
}
