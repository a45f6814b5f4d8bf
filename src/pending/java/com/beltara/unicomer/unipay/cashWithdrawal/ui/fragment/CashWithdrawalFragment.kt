package com.beltara.unicomer.unipay.cashWithdrawal.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import base.BaseFragment
import base.StateHandler
import cashwithdrawal.CashWithdrawalViewModel
import com.beltara.unicomer.unipay.core.models.RakingAppData
import com.beltara.unicomer.unipay.payment.R
import common.HomeStatusState
import common.TextHelper
import components.ActionButton
import components.PrimaryButton
import databinding.CashWithdrawalFragmentBinding
import di.FragmentEntryPoint
import dialog.DialogType
import dialog.InfoDialogFragment
import dialog.SuccessLayoutHelper
import logging.AppLog
import state.ResultState
import success.SuccessDialogFragment
import viewmodel.PaymentViewModel

@FragmentEntryPoint
class CashWithdrawalFragment : BaseFragment<CashWithdrawalFragmentBinding>() {

    private val cashWithdrawalViewModel: CashWithdrawalViewModel by viewModels()

    private val paymentViewModel: PaymentViewModel by viewModels()

    override fun getLayoutResId(): Int = R.layout.cash_withdrawal_fragment

    override fun onDestroy() {
        // Cleared only when the fragment itself is destroyed, not when its view is recreated, so
        // the receipt survives view recreation.
        super.onDestroy()
        cashWithdrawalViewModel.clearData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds LiveData-backed views to the view lifecycle, so they stop updating when the view
        // is torn down.
        binding.lifecycleOwner = viewLifecycleOwner
        // The screen always opens in the success state, which shows the success dialog and binds
        // the receipt before the state handler is attached.
        showResultState(ResultState.SUCCESS)
        setupScreen()
        cashWithdrawalViewModel.setStateHandler(StateHandler(this))
    }

    private fun handleResultState(resultState: ResultState) {
        // The go-to-start button is drawn in every state. Sharing is offered only after a success.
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

    fun showResultState(resultState: ResultState) {
        when (resultState) {
            ResultState.SUCCESS -> {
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
        setComposeContent({
            val share = resources.getString(R.string.shareButton_Cw)
            PrimaryButton(
                text = share,
                onClick = {
                    showSuccessLayout()
                }
            )
        }, binding.buttonShareVoucher)
    }

    fun showSuccessLayout() {
        // The button container is hidden during the share call so the screenshot leaves out the
        // buttons. It is shown again right after.
        binding.containerButton.visibility = View.GONE
        SuccessLayoutHelper.shareScreenshot(
            screenNode = binding.paymentSuccessfulConstraint,
            appLayout = binding.containerButton,
            activity = requireActivity()
        )
        binding.containerButton.visibility = View.VISIBLE
    }

    private fun initGoStartButton() {
        setComposeContent({
            val go = resources.getString(R.string.goToStart_Cw)
            ActionButton(
                text = go,
                onClick = {
                    navigateTo("android-app://com.beltara.unicomer.unipay.home/homeCreditLineFragment")
                }
            )
        }, binding.buttonGoStart)
    }

    fun bindReceipt() {
        // Without a stored receipt the fields keep their layout values.
        cashWithdrawalViewModel.receipt?.let { resultData ->
            with(binding) {
                contentSuccessLayout.recTimeCrossBorderTv.text = resultData.time
                creditLineSuccessIncludeReceiptDetailCreditLine.cwMonthlyFee.text =
                    resultData.installmentCard.monthlyInstallment
                creditLineSuccessIncludeReceiptDetailCreditLine.cwTotalFee.text =
                    "${resultData.installmentCard.term} ${requireContext().getString(R.string.months)}"

                // An empty fee card leaves the admin fee, headline amount and total unchanged.
                // Otherwise row 1 supplies them: its first value goes to both the admin fee and
                // the headline amount, and its second to the total.
                if (resultData.adminFeesCard.isNotEmpty()) {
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
        // Each submission observes a new LiveData tied to the view lifecycle, so the observer is
        // removed when the view goes away.
        cashWithdrawalViewModel.sendComment(comment).observe(viewLifecycleOwner, ::setupSubmitState)
    }

    private fun setupSubmitState(submitState: HomeStatusState) {
        // Only Loading shows progress on the button. Every other state restores it.
        when (submitState) {
            is HomeStatusState.Loading -> {
                drawableButtonProgress()
            }

            is HomeStatusState.Error -> {
                normalButton()
            }

            is HomeStatusState.Success -> {
                normalButton()
            }

            else -> normalButton()
        }
    }

    fun showConfirmDialog() {
        val messageConfirm = TextHelper.getSpannable(
            requireContext(),
            R.string.dialog_cancelCw_msg
        )
        // The main button confirms cancelling and closes the flow. The close button continues
        // instead and leads to the comment dialog.
        InfoDialogFragment(
            type = DialogType.CUSTOM,
            topImage = R.drawable.img_dialog_top,
            title = getString(R.string.dialog_cancelCw_title),
            message = messageConfirm,
            button = getString(R.string.dialog_cancelCw_back),
            onButtonCallback = {
                onCancelConfirmed()
            },
            buttonClose = getString(R.string.dialog_cancelCw_confirmExit),
            onCancelCallback = {
                onContinueConfirmed()
            },

            ).show(
            childFragmentManager,
            "Dialog info"
        )
    }

    private fun showCommentDialog() {
        InfoDialogFragment(
            type = DialogType.CUSTOM,
            topImage = R.drawable.img_dialog_top,
            title = getString(R.string.dialog_commentCw_title),
            message = TextHelper.getSpannable(requireContext(), R.string.dialog_commentCw),
            button = getString(R.string.dialog_commentCw_send),
            buttonClose = getString(R.string.dialog_commentCw_skip),
            isInputVisible = true,
            onSubmitCallback = { onCommentEntered(it) },
            onCancelCallback = { noOp() }).show(childFragmentManager, "Dialog info")
    }

    private fun onCancelConfirmed() {
        // The cancel choice is recorded before the flow closes.
        cashWithdrawalViewModel.setRakingAppData(
            RakingAppData(
                isCancel = true
            )
        )
        closeFlow()
    }

    private fun onContinueConfirmed() {
        // The continue choice is recorded with the current customer before the comment dialog is
        // shown.
        cashWithdrawalViewModel.setRakingAppData(
            RakingAppData(
                isContinue = true,
                customer = cashWithdrawalViewModel.getCustomer()
            )
        )
        showCommentDialog()
    }

    private fun onCommentEntered(comment: String) {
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
        // The toolbar and status bar share the cash withdrawal background colour.
        setToolbarColor(ContextCompat.getColor(requireContext(), R.color.cashWithdrawal_background))
        changeStatusBarColor(ContextCompat.getColor(requireContext(), R.color.cashWithdrawal_background))
        setupToolbar()
        showToolbar()
        setupToolbarNavigation()
        setupToolbarIcons()
        setupToolbarMenu()
        val title = resources.getString(R.string.toolbarTitle_Cw)
        setToolbarTitle(title)
        applyToolbarConfig()
    }
}
