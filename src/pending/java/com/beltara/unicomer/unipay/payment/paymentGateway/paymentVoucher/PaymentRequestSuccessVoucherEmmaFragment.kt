package com.beltara.unicomer.unipay.payment.paymentGateway.paymentVoucher

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.beltara.unicomer.unipay.core.models.RakingAppData
import com.beltara.unicomer.unipay.payment.R
import common.BaseBindingFragment
import common.VoucherViewModel
import components.PrimaryButton
import databinding.PaymentVoucherBinding
import dialog.DialogType
import dialog.InfoDialog
import dk.b_2
import logging.AppLog
import r3.d_2
import shared.HomeStatusState
import shared.SpannableUtils

@b_2
class PaymentRequestSuccessVoucherEmmaFragment : BaseBindingFragment<PaymentVoucherBinding>() {

    private val viewModel by viewModels<VoucherViewModel>()
    private fun setupToolbar() {
        setToolbarBackgroundColor(d_2.b_2.a(requireContext(), R.color.toolbar_background))
        changeStatusBarColor(d_2.b_2.a(requireContext(), R.color.toolbar_background))
        hideBottomNavigation()
        showToolbar()
        hideBackButton()
        showCloseButton()
        hideHelpButton()
        setToolbarTitle(resources.getString(R.string.payment_voucher_title))
        setupBackPressHandler()
    }

    override fun getLayoutId(): Int = R.layout.payment_voucher // Layout XML de la vista

    /**
     * The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed, even if
     * the fragment itself remains.
     */
    private fun observeCommentResult(comment: String) {
        viewModel.sendComment(comment)
            .observe(viewLifecycleOwner) { state ->

                handleStateChange(state)
            }
    }

    /**
     * Only Success shows the success message; every other state, Loading included, dismisses the
     * loading indicator.
     */
    private fun handleStateChange(state: HomeStatusState) {
        when (state) {
            is HomeStatusState.Success -> {
                showSuccessMessage()
            }
            is HomeStatusState.Failure -> {
                dismissLoading()
            }
            is HomeStatusState.Loading -> {
                dismissLoading()
            }
            else -> {
                dismissLoading()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.resetState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding().setViewModel(viewModel)
        // Lets the binding observe view model data within the view's lifecycle, not the
        // fragment's.
        getBinding().setLifecycleOwner(viewLifecycleOwner)

        setupToolbar()
        setComposeContent(
            {
                // The home button clears the view model state after navigating; onDestroy clears
                // it again.
                PrimaryButton(
                    stringContext = resources.getString(R.string.go_to_home),
                    onClick = {
                        navigateToDeepLink("android-app://home.example/homeCreditLineFragment")
                        viewModel.resetState()
                    }
                )
            },
            getBinding().buttonGoToHomeSuccess
        )


        // The rating dialog appears only when the view model invokes this listener.
        viewModel.setOnShowRatingListener {
            showConfirmationDialog()
        }

    }

    /**
     * This dialog and the comment dialog share the tag "Dialog info".
     */
    private fun showConfirmationDialog() {
        InfoDialog(
            dialogType = DialogType.CUSTOM,
            message = getString(R.string.rate_app_title),
            messageStyled = SpannableUtils.getSpannable(
                requireContext(),
                R.string.rate_app_message
            ),
            firstButtonText = getString(R.string.rate_app_not_now),
            secondButtonText = getString(R.string.rate_app_rate),
            onFirstButtonClick = { submitExit() },
            onSecondButtonClick = { submitRatingAndExit() },
            styleRes = R.style.RatingDialogStyle,
        ).show(
            childFragmentManager,
            "Dialog info"
        )
    }

    /**
     * "Not now" records skip = true and leaves the flow without offering the comment dialog.
     */
    private fun submitExit() {
        viewModel.saveRanking(RakingAppData(skip = true))
        exitFlow()
    }

    /**
     * The rating is saved before the comment dialog opens, so it is recorded even when the user
     * skips the comment.
     */
    private fun submitRatingAndExit() {
        viewModel.saveRanking(
            RakingAppData(
                valueRaking = true,
                textReport = viewModel.getTextReport()
            )
        )
        showCommentDialog()
    }

    private fun showCommentDialog() {
        // Skipping sends nothing; only a submitted comment reaches sendComment.
        InfoDialog(
            dialogType = DialogType.CUSTOM,
            message = getString(R.string.comment_dialog_title),
            messageStyled = SpannableUtils.getSpannable(
                requireContext(),
                R.string.comment_dialog_message
            ),
            firstButtonText = getString(R.string.comment_dialog_send),
            secondButtonText = getString(R.string.comment_dialog_skip),
            commentHint = true,
            onCommentSubmitted = { onCommentEntered(it) },
            styleRes = R.style.RatingDialogStyle,
            onSecondButtonClick = {}
        ).show(childFragmentManager, "Dialog info")
    }

    private fun onCommentEntered(comment: String) {
        observeCommentResult(comment)
        AppLog.logger.d("User comment: $comment")
    }

}
