package com.beltara.unicomer.unipay.payment.elvaVel.ixtaTro

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.beltara.unicomer.unipay.payment.R
import common.GenericErrorDialog
import common.HomeStatusState
import common.buildSpannable
import credit.ClientInArrearsDialog
import dagger.hilt.android.AndroidEntryPoint
import databinding.QrPurchaseBinding
import dialog.DialogType
import dialog.MessageDialog
import extensions.getColorTheme
import installments.InstallmentsQrType
import ui.BaseFragment
import ui.IxtaTroContent

/**
 * Hilt needs this entry point so that viewModels() can build the injected IxtaTroViewModel.
 */
@AndroidEntryPoint
internal class IxtaTroFragment : BaseFragment<QrPurchaseBinding>() {

    private val viewModel: IxtaTroViewModel by viewModels()

    companion object {
        // Every error dialog here is shown under this one tag, so dismissErrorDialog closes
        // whichever was shown last, without knowing its kind.
        const val ERROR_DIALOG_TAG = "ErrorDialog"
    }

    override fun getLayoutResId(): Int = R.layout.fragment_qr_purchase

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Ties data-bound LiveData to the view lifecycle, so the bindings stop updating once the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        setupViews()
        initComposableViews()

        // Observing with viewLifecycleOwner removes the observers when the view is destroyed. A
        // recreated view then gets one fresh pair instead of stacking duplicates.
        viewModel.viewState.observe(viewLifecycleOwner, ::handleViewState)
        viewModel.submitState.observe(viewLifecycleOwner, ::handleActionState)
    }

    private fun setupViews() {
        setToolbarColor(requireContext().getColorTheme(R.attr.toolbarBackgroundColor))
        changeStatusBarColor(requireContext().getColorTheme(R.attr.toolbarBackgroundColor))
        setupToolbar()
        showToolbar()
        setupBackButton()
        setupCloseButton()
        setupContainer()
        setTitle(resources.getString(R.string.qr_purchase_title))
    }

    private fun initComposableViews() {
        setComposeView({
            val uiState by viewModel.uiState.observeAsState()

            IxtaTroContent(
                state = uiState!!,
                onCodeSubmitted = { code -> viewModel.submitCode(code) },
                onConfirm = ::confirmPurchase,
                amount = viewModel.amountToPay,
            )
        }, binding.composeContainer)
    }

    private fun confirmPurchase() = viewModel.confirm()
    private fun cancelPurchase() = viewModel.cancel()
    private fun retryRequest() = viewModel.retry()

    private fun navigateToInstallments() {
        val qrType = InstallmentsQrType.STATIC_QR
        // The path carries the amount first and then the QR type. This screen always sends
        // STATIC_QR.
        openDeepLink("android-app://com.beltara.unicomer.unipay.payment.installments/lanriRenEmmaFragment/${viewModel.amount.value}/$qrType")
    }

    private fun navigateToHomeCreditLine() {
        navigateToDeepLink("android-app://com.beltara.unicomer.unipay.home/homeCreditLineFragment")
    }

    private fun navigateBack() {
        popBackStack()
    }

    private fun showClientInArrearsDialog() {
        val dialog = ClientInArrearsDialog {
            navigateToHomeCreditLine()
        }
        // This dialog is not under ERROR_DIALOG_TAG, so a ViewState.Dismiss leaves it open.
        dialog.show(childFragmentManager, "ClientInArrearsDialog")
    }

    private fun showCustomErrorDialog() {
        MessageDialog(
            type = DialogType.CUSTOM,
            title = getString(R.string.qr_purchase_custom_error_title),
            complexText = buildSpannable(requireContext(), R.string.qr_purchase_custom_error_message),
            icon = R.drawable.ic_qr_purchase_custom_error,
            buttonText = getString(R.string.qr_purchase_go_to_credit_line),
            onClick2 = ::navigateToHomeCreditLine
        ).show(childFragmentManager, ERROR_DIALOG_TAG)
    }

    private fun showErrorMessage(message: String) {
        MessageDialog(
            type = DialogType.ERROR,
            title = getString(R.string.qr_purchase_error_title),
            text = message,
            buttonText = getString(R.string.qr_purchase_error_button),
            onClick2 = ::navigateBack
        ).show(childFragmentManager, ERROR_DIALOG_TAG)
    }

    private fun showInfoErrorDialog(error: String) {
        MessageDialog(
            type = DialogType.INFO_ERROR_OUTLINED,
            title = getString(R.string.qr_purchase_info_error_title),
            complexText = buildSpannable(requireContext(), R.string.qr_purchase_info_error_message, error),
            buttonText = getString(R.string.qr_purchase_retry_button),
            onClick2 = ::retryRequest
        ).show(childFragmentManager, ERROR_DIALOG_TAG)
    }

    private fun showInfoErrorDialogRetry(error: String) {
        MessageDialog(
            type = DialogType.INFO_ERROR_OUTLINED,
            title = getString(R.string.qr_purchase_info_error_retry_title),
            complexText = buildSpannable(requireContext(), R.string.qr_purchase_info_error_retry_message, error),
            buttonText = getString(R.string.qr_purchase_retry_button),
            onClick2 = ::retryRequest
        ).show(childFragmentManager, ERROR_DIALOG_TAG)
    }

    private fun showCustomDialog() {
        MessageDialog(
            type = DialogType.CUSTOM,
            title = getString(R.string.qr_purchase_custom_retry_title),
            text = getString(R.string.qr_purchase_custom_retry_message),
            icon = R.drawable.ic_qr_purchase_custom_retry,
            buttonText = getString(R.string.qr_purchase_go_to_credit_line),
            onClick2 = ::navigateToHomeCreditLine
        ).show(childFragmentManager, ERROR_DIALOG_TAG)
    }

    /**
     * findFragmentByTag returns null when no error dialog is showing, and the safe call then does
     * nothing. The arrears dialog uses its own tag, so it stays open.
     */
    private fun dismissErrorDialog() {
        val tag = childFragmentManager.findFragmentByTag(ERROR_DIALOG_TAG)
        (tag as DialogFragment?)?.dismiss()
    }

    /**
     * The spinner is hidden first, so no error branch leaves it over a dialog. Retry is the only
     * branch that shows nothing and confirms the purchase again at once.
     */
    private fun handleErrorState(error: ErrorState) {
        hideLoading()
        when (error) {
            is ErrorState.InfoError -> showInfoErrorDialog(error.message)
            is ErrorState.InfoErrorRetry -> showInfoErrorDialogRetry(error.message)
            is ErrorState.Retry -> runOnMain { confirmPurchase() }
            is ErrorState.Custom -> showCustomErrorDialog()
            is ErrorState.CustomRetry -> showCustomDialog()
            is ErrorState.Code -> when (error.code) {
                // Code returned when the client is in arrears
                -312 -> showClientInArrearsDialog()
                else -> GenericErrorDialog(message = "Unexpected Error").show(
                    childFragmentManager,
                    ERROR_DIALOG_TAG
                )
            }
        }
    }

    /**
     * Every outcome except Loading hides the spinner. A failed action shows the server message,
     * and its button pops this screen.
     */
    private fun handleActionState(actionState: HomeStatusState<Unit>) {
        when (actionState) {
            HomeStatusState.Cancelled -> {
                hideLoading()
                runOnMain { cancelPurchase() }
            }
            is HomeStatusState.Error -> {
                hideLoading()
                showErrorMessage(actionState.message)
            }
            HomeStatusState.Loading -> {
                showLoading()
            }
            is HomeStatusState.Success -> {
                hideLoading()
            }
        }
    }

    private fun handleViewState(viewState: ViewState) {
        when (viewState) {
            is ViewState.Dismiss -> {
                dismissErrorDialog()
                hideLoading()
            }
            is ViewState.Error -> handleErrorState(viewState.error)
            is ViewState.Loading -> showLoading()
            is ViewState.Success -> {
                // The purchase is marked as started before leaving for the installments screen.
                hideLoading()
                viewModel.onPurchaseStarted()
                navigateToInstallments()
            }
        }
    }
}
