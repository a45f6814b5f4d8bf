/*
 * Shows the payment voucher screen with a toolbar and a Compose button that goes to the
 * credit-line home, and may then ask the user to rate the app. The view model decides whether that
 * rating dialog appears. One dialog button saves a dismissal with a next date and leaves the
 * screen. The other saves a rating flag and opens a comment dialog. A submitted comment is posted
 * through the view model, and its observed state either shows a thank-you message or hides
 * loading.
 */
package com.beltara.unicomer.unipay.payment.paymentGateway.paymentVoucher

import app.ui.base.changeStatusBarColor
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.beltara.unicomer.unipay.core.models.RakingAppData
import com.beltara.unicomer.unipay.payment.R
import app.paymentvoucher.HiltPaymentRequestSuccessVoucherEmmaFragmentBase as BaseBindingFragment
import com.beltara.unicomer.unipay.payment.paymentGateway.paymentVoucher.PaymentVoucherViewModel as VoucherViewModel
import ui.components.compose.EmmaButton as PrimaryButton
import app.payment.binding.PaymentVoucherBinding2 as PaymentVoucherBinding
import app.common.IconType as DialogType
import app.common.DialogInfo as InfoDialog
import dagger.hilt.android.AndroidEntryPoint
import logging.Logger as AppLog
import androidx.core.content.ContextCompat
import analytics.UiState as HomeStatusState
import analytics.formatBoldSegments

@AndroidEntryPoint
class PaymentRequestSuccessVoucherEmmaFragment : BaseBindingFragment<PaymentVoucherBinding>() {

    /**
     * viewModels() scopes the view model to this fragment rather than to its view, so its state
     * outlives view recreation until onDestroy resets it.
     */
    private val viewModel by viewModels<VoucherViewModel>()
    private fun setupToolbar() {
        setToolbarBackgroundColor(ContextCompat.getColor(requireContext(), R.color.toolbar_background))
        changeStatusBarColor(ContextCompat.getColor(requireContext(), R.color.toolbar_background))
        hideBottomNavigation()
        showToolbar()
        hideBackButton()
        showCloseButton()
        hideHelpButton()
        setToolbarTitle(resources.getString(R.string.payment_voucher_title))
        setupBackPressHandler()
    }

    override val layoutId: Int get() = R.layout.payment_voucher // Layout XML de la vista

    /**
     * Each call posts the comment and adds a new observer tied to the view lifecycle, so updates
     * stop once the view is destroyed.
     */
    private fun observeCommentResult(comment: String) {
        viewModel.postUserComment(comment)
            .observe(viewLifecycleOwner) { state ->

                handleStateChange(state)
            }
    }

    /**
     * Only Ready shows the success message; Error, Loading and any other state all just hide
     * loading, so no error text appears here.
     */
    private fun handleStateChange(state: HomeStatusState<*>) {
        when (state) {
            is HomeStatusState.Ready<*> -> {
                showSuccessMessage()
            }
            is HomeStatusState.Error -> {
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

    /**
     * The view model state is cleared when the fragment itself is destroyed, as well as on the two
     * navigation paths to the home screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.resetState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding gets the view model and the view lifecycle owner first, so layout
        // expressions can read the view model and stop updating when the view goes away.
        getBinding().setViewModel(viewModel)
        getBinding().setLifecycleOwner(viewLifecycleOwner)

        setupToolbar()
        initComposeView(
            {
                PrimaryButton(
                    buttonText = resources.getString(R.string.go_to_home),
                    onButtonClick = {
                        navigateToDeepLink("android-app://home.example/homeCreditLineFragment")
                        viewModel.resetState()
                    }
                )
            },
            getBinding().composeView
        )


        // The lambda runs only if the view model calls it, so the rating dialog is optional.
        viewModel.showRatingIfNeeded {
            showConfirmationDialog()
        }

    }

    /**
     * The primary button leads to submitExit and the secondary to submitRatingAndExit; the comment
     * dialog uses the same "Dialog info" tag.
     */
    private fun showConfirmationDialog() {
        InfoDialog(
            type = DialogType.INFO,
            title = getString(R.string.rate_app_title),
            bodySpanned = requireContext().formatBoldSegments(
                R.string.rate_app_message
            ),
            primaryButtonText = getString(R.string.rate_app_not_now),
            secondaryButtonText = getString(R.string.rate_app_rate),
            onPrimaryClick = { submitExit() },
            onSecondaryClick = { submitRatingAndExit() },
        ).show(
            childFragmentManager,
            "Dialog info"
        )
    }

    private fun submitExit() {
        // The dismissal is recorded together with the view model's next rating date, then the
        // screen exits to home.
        viewModel.saveRakingData(RakingAppData(isDialogShowed = true, nextDateToShow = viewModel.nextRatingDate()))
        exitFlow()
    }

    private fun submitRatingAndExit() {
        // Unlike submitExit, no next date is stored, and the user stays on the voucher screen to
        // be asked for a comment.
        viewModel.saveRakingData(
            RakingAppData(
                userRateApp = true,
                isDialogShowed = true
            )
        )
        showCommentDialog()
    }

    private fun showCommentDialog() {
        // The skip action runs no code, so skipping leaves the user on the voucher screen without
        // posting anything.
        InfoDialog(
            type = DialogType.INFO,
            title = getString(R.string.comment_dialog_title),
            bodySpanned = requireContext().formatBoldSegments(
                R.string.comment_dialog_message
            ),
            primaryButtonText = getString(R.string.comment_dialog_send),
            secondaryButtonText = getString(R.string.comment_dialog_skip),
            onInputSubmit = { onCommentEntered(it) },
            onSecondaryClick = {}
        ).show(childFragmentManager, "Dialog info")
    }

    private fun onCommentEntered(comment: String) {
        // The comment is posted before it is logged at debug level.
        observeCommentResult(comment)
        AppLog.d("User comment: $comment")
    }


    // The base fragment of the build names these screen calls differently.
    private fun getBinding() = binding

    private fun setToolbarBackgroundColor(color: Int) = changeToolbarColor(color)


    /**
     * These four adapters return Unit and do nothing, so setupToolbar's calls to them have no
     * effect.
     */
    private fun hideBottomNavigation() = Unit

    private fun hideBackButton() = Unit

    private fun hideHelpButton() = Unit

    private fun setupBackPressHandler() = Unit

    private fun dismissLoading() = hideLoading()

    private fun navigateToDeepLink(link: String) = navigateToDeeplink(link)

    /** Leaves the voucher for the credit-line home, as its home button does. */
    private fun exitFlow() {
        navigateToDeepLink("android-app://home.example/homeCreditLineFragment")
        viewModel.resetState()
    }

    /** The comment reached the backend: the voucher screen thanks the customer. */
    private fun showSuccessMessage() = showMessageRes(R.string.comment_sent_message)
}
