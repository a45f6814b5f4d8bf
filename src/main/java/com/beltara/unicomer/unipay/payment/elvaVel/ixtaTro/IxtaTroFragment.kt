/*
 * Hosts a Compose amount-entry screen for a QR purchase and turns two view-model LiveData streams
 * into loading, dialogs and navigation. purchaseState drives validation results: each failure
 * picks a dialog or a retry, and success moves to the installments deeplink. uiState drives the
 * loading indicator, a message dialog on error and a cancel call on Idle. Every dialog except the
 * arrears one goes under ERROR_DIALOG_TAG, so a later ViewState.Idle can find and dismiss it. The
 * toolbar and Compose content are set up before both observers are registered.
 */
package com.beltara.unicomer.unipay.payment.elvaVel.ixtaTro

import app.ui.base.changeStatusBarColor
import app.ui.base.setToolbarColor
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.beltara.unicomer.unipay.payment.R
import analytics.ConfirmDialogFragment as GenericErrorDialog
import analytics.UiState as HomeStatusState
import analytics.formatBoldSegments as buildSpannable
import ui.components.compose.ClientInArrearsDialog
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ComposeContainerBinding as QrPurchaseBinding
import dialog.DialogType
import dialog.MessageDialog
import extensions.getColorTheme
import app.payment.installments.InstallmentPaymentType as InstallmentsQrType
import app.ui.base.BaseFragment
import app.ixtatro.IxtaTroScreen as IxtaTroContent
import com.beltara.unicomer.unipay.payment.elvaVel.ixtaTro.IxtaTroState as ViewState
import com.beltara.unicomer.unipay.payment.elvaVel.ixtaTro.IxtaTroError as ErrorState

/**
 * Hilt needs this entry point so that viewModels() can build the injected IxtaTroViewModel.
 */
@AndroidEntryPoint(BaseFragment::class)
internal class IxtaTroFragment : Hilt_IxtaTroFragment<QrPurchaseBinding>() {

    /**
     * The Compose content, both observers and the navigation path all use this one fragment-scoped
     * instance.
     */
    private val viewModel: IxtaTroViewModel by viewModels()

    companion object {
        // dismissErrorDialog looks dialogs up by this tag, so a dialog shown under another tag is
        // not closed by it.
        const val ERROR_DIALOG_TAG = "ErrorDialog"
    }

    override val layoutId: Int = R.layout.fragment_qr_purchase

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Data-binding expressions in the layout follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        setupViews()
        initComposableViews()

        // Both observers are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed and registered again on the next onViewCreated.
        viewModel.purchaseState.observe(viewLifecycleOwner, ::handleViewState)
        viewModel.uiState.observe(viewLifecycleOwner, ::handleActionState)
    }

    private fun setupViews() {
        setToolbarColor(requireContext().getColorTheme(R.attr.toolbarBackgroundColor))
        changeStatusBarColor(requireContext().getColorTheme(R.attr.toolbarBackgroundColor))
        setupToolbar()
        showToolbar()
        setupBackButton()
        setupCloseButton()
        setupContainer()
        setToolbarTitle(resources.getString(R.string.qr_purchase_title))
    }

    private fun initComposableViews() {
        initComposeView({
            // screenState must already hold a value on the first composition, because the state is
            // passed on with !!.
            val uiState by viewModel.screenState.observeAsState()

            IxtaTroContent(
                state = uiState!!,
                onAmountChanged = { code -> viewModel.onAmountChanged(code) },
                onConfirm = ::confirmPurchase,
                countryCode = viewModel.countryCode,
            )
        }, binding.composeHost)
    }

    /**
     * This is also called again after an UnknownError, so that validation runs once more.
     */
    private fun confirmPurchase() = viewModel.validateAmount()
    private fun cancelPurchase() = viewModel.cancel()
    private fun retryRequest() = viewModel.resetAmount()

    private fun navigateToInstallments() {
        val qrType = InstallmentsQrType.STATIC_QR
        // The path carries the purchase's identifier first and then the QR type. This screen always sends
        // STATIC_QR.
        navigateToDeeplink("android-app://com.beltara.unicomer.unipay.payment.installments/lanriRenEmmaFragment/${viewModel.emmaIdentity.value}/$qrType")
    }

    private fun navigateToHomeCreditLine() {
        // The custom error dialog, the custom retry dialog and the arrears dialog all lead here.
        navigateToDeeplink("android-app://com.beltara.unicomer.unipay.home/homeCreditLineFragment")
    }

    private fun navigateBack() {
        // The button of the error message dialog calls this, leaving the screen.
        navigateUp()
    }

    private fun showClientInArrearsDialog() {
        val dialog = ClientInArrearsDialog {
            navigateToHomeCreditLine()
        }
        // This dialog is not under ERROR_DIALOG_TAG, so a ViewState.Idle leaves it open.
        dialog.show(childFragmentManager, "ClientInArrearsDialog")
    }

    /**
     * Shown for ServiceError.
     */
    private fun showCustomErrorDialog() {
        MessageDialog(
            type = DialogType.CUSTOM,
            title = getString(R.string.qr_purchase_custom_error_title),
            complexText = requireContext().buildSpannable(R.string.qr_purchase_custom_error_message),
            icon = R.drawable.ic_qr_purchase_custom_error,
            buttonText = getString(R.string.qr_purchase_go_to_credit_line),
            onClick2 = ::navigateToHomeCreditLine
        ).show(childFragmentManager, ERROR_DIALOG_TAG)
    }

    /**
     * Shown for HomeStatusState.Error, with the message text as received.
     */
    private fun showErrorMessageDialog(message: String) {
        MessageDialog(
            type = DialogType.ERROR,
            title = getString(R.string.qr_purchase_error_title),
            text = message,
            buttonText = getString(R.string.qr_purchase_error_button),
            onClick2 = ::navigateBack
        ).show(childFragmentManager, ERROR_DIALOG_TAG)
    }

    /**
     * Shown for MaxError. The maximum amount is formatted into the bold-segment message, and the
     * button calls resetAmount.
     */
    private fun showInfoErrorDialog(error: String) {
        MessageDialog(
            type = DialogType.INFO_ERROR_OUTLINED,
            title = getString(R.string.qr_purchase_info_error_title),
            complexText = requireContext().buildSpannable(R.string.qr_purchase_info_error_message, error),
            buttonText = getString(R.string.qr_purchase_retry_button),
            onClick2 = ::retryRequest
        ).show(childFragmentManager, ERROR_DIALOG_TAG)
    }

    /**
     * Shown for MinError with the minimum amount; apart from its strings it matches
     * showInfoErrorDialog.
     */
    private fun showInfoErrorDialogRetry(error: String) {
        MessageDialog(
            type = DialogType.INFO_ERROR_OUTLINED,
            title = getString(R.string.qr_purchase_info_error_retry_title),
            complexText = requireContext().buildSpannable(R.string.qr_purchase_info_error_retry_message, error),
            buttonText = getString(R.string.qr_purchase_retry_button),
            onClick2 = ::retryRequest
        ).show(childFragmentManager, ERROR_DIALOG_TAG)
    }

    /**
     * Shown for NotAvailableError. It uses a plain text message instead of a formatted one.
     */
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

    private fun dismissErrorDialog() {
        // This is null when no dialog is under the tag, and then the ?. call does nothing.
        val tag = childFragmentManager.findFragmentByTag(ERROR_DIALOG_TAG)
        (tag as DialogFragment?)?.dismiss()
    }

    private fun handleErrorState(error: ErrorState) {
        // The loading indicator is hidden before any branch, including the UnknownError retry.
        hideLoading()
        // For example, Failure(UnknownError) posts confirmPurchase, so validateAmount runs again
        // only after this observer callback has returned. Each other case shows one dialog.
        when (error) {
            is ErrorState.MaxError -> showInfoErrorDialog(error.maxAmount)
            is ErrorState.MinError -> showInfoErrorDialogRetry(error.minAmount)
            is ErrorState.UnknownError -> runOnMain { confirmPurchase() }
            is ErrorState.ServiceError -> showCustomErrorDialog()
            is ErrorState.NotAvailableError -> showCustomDialog()
            is ErrorState.ApiError -> when (error.errorCode) {
                // Code returned when the client is in arrears
                -312 -> showClientInArrearsDialog()
                else -> GenericErrorDialog(message = "Unexpected Error").show(
                    childFragmentManager,
                    ERROR_DIALOG_TAG
                )
            }
        }
    }

    private fun handleActionState(actionState: HomeStatusState<Unit>) {
        when (actionState) {
            HomeStatusState.Idle -> {
                hideLoading()
                // The call is posted rather than made here, so the view model is not called from
                // inside its own observer callback.
                runOnMain { cancelPurchase() }
            }
            is HomeStatusState.Error -> {
                hideLoading()
                // Its button navigates back instead of retrying.
                showErrorMessageDialog(actionState.errorMessage)
            }
            HomeStatusState.Loading -> {
                showLoading()
            }
            is HomeStatusState.Ready -> {
                hideLoading()
            }
        }
    }

    private fun handleViewState(viewState: ViewState) {
        when (viewState) {
            is ViewState.Idle -> {
                // This clears the dialog left by an earlier Failure when the state returns to
                // Idle.
                dismissErrorDialog()
                hideLoading()
            }
            is ViewState.Failure -> handleErrorState(viewState.error)
            is ViewState.Loading -> showLoading()
            is ViewState.Success -> {
                hideLoading()
                // onPurchaseStarted is called before navigating. The deeplink then reads
                // emmaIdentity.value at that moment.
                viewModel.onPurchaseStarted()
                navigateToInstallments()
            }
        }
    }

    // The toolbar and container calls of this screen, on the base fragment's members.


    private fun setupToolbar() = enableNavigation()

    /**
     * Despite its name, this only hides the tabs.
     */
    private fun setupBackButton() = hideTabs()

    private fun setupCloseButton() = showCloseButton()

    /**
     * This only hides the subtitle.
     */
    private fun setupContainer() = hideSubtitle()

    /** Runs [block] on the main thread once the current observer has returned. */
    private fun runOnMain(block: () -> Unit) = view?.post(block)
}
