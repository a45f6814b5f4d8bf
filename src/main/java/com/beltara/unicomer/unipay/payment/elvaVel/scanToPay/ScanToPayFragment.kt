/*
 * Hosts a Compose scanner screen whose first callback passes a value to the fragment's own view
 * model, then reacts to the validation state that model publishes. onViewCreated runs initViews,
 * which sets up the toolbar and observes validationCodeState, and only then builds the Compose
 * view. A Ready result is handled by code type: for a barcode, a product is selected in the
 * activity-scoped shared model before navigating, and a QR code navigates to a different
 * destination. Error and Idle states show dialogs, and closing them resets the scanner.
 */
package com.beltara.unicomer.unipay.payment.elvaVel.scanToPay

import androidx.camera.core.ExperimentalGetImage
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.ui.binding.ComposeContainerBinding as FragmentScanToPayBinding
import com.beltara.unicomer.unipay.core.data.external.response.scan_and_pay.EnumValidationCodeResult
import com.beltara.unicomer.unipay.core.data.external.response.scan_and_pay.ValidationCodeResult
import com.beltara.unicomer.unipay.core.data.external.response.scan_and_pay.getEnumValidationCodeByString
import com.beltara.unicomer.unipay.payment.R
import app.common.DialogInfo as InfoDialog
import app.common.IconType as InfoDialogIcon
import dagger.hilt.android.AndroidEntryPoint
import androidx.core.content.ContextCompat
import app.scan.HiltFragmentBase as BaseScanToPayFragment
import app.scan.ScanToPayScreen
import com.beltara.unicomer.unipay.payment.elvaVel.scanToPay.ScanToPayDirections as ScanToPayFragmentDirections
import com.beltara.unicomer.unipay.payment.elvaVel.product.ShoppingCartViewModel as ScanAndPayViewModel
import analytics.UiState as HomeStatusState

@AndroidEntryPoint
@ExperimentalGetImage
class ScanToPayFragment : BaseScanToPayFragment<FragmentScanToPayBinding>() {

    override val layoutId: Int get() {
        return R.layout.fragment_scan_to_pay
    }

    private val viewModel: ScanToPayViewModel by viewModels()
    /**
     * Scoped to the activity, so the product selection and cart it holds are shared with other
     * fragments of the same activity and outlive this fragment's navigation.
     */
    private val sharedViewModel: ScanAndPayViewModel by activityViewModels()

    private fun setupComposeView() {
        initComposeView({
            ScanToPayScreen(
                { viewModel.onCodeScanned(it) },
                {},
                viewLifecycleOwner
            )
        }, binding.composeHost)
    }

    private fun initViews() {
        val toolbarColor = ContextCompat.getColor(requireContext(), R.color.scan_to_pay_toolbar)
        changeToolbarColor(toolbarColor)
        setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.scan_to_pay_toolbar))

        setupToolbarNavigation()
        showToolbar()
        setupToolbarActions()
        setupToolbarAppearance()
        setupToolbarBehavior()
        setToolbarTitle(resources.getString(R.string.scan_to_pay_title))

        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so re-creating the view does not stack duplicate observers.
        viewModel.validationCodeState.observe(viewLifecycleOwner) { homeStatusState ->
            handleResultState(homeStatusState)
        }

        // When the flag is false, the shared cart is emptied every time this view is set up.
        if (!viewModel.elvaVelEnabled) {
            sharedViewModel.clearCart()
        }
    }

    /**
     * A null state is ignored. Idle is treated as a failed attempt and offers a retry. Ready pairs
     * the result with the code the view model last recorded as scanned.
     */
    fun handleResultState(resultState: HomeStatusState<ValidationCodeResult?>?) {
        when (resultState) {
            is HomeStatusState.Loading -> showLoading()
            is HomeStatusState.Idle -> {
                hideLoading()
                showRetryDialog { onRetryRequested() }
            }

            is HomeStatusState.Error -> {
                hideLoading()
                showErrorDialog()
            }

            is HomeStatusState.Ready -> {
                hideLoading()
                // The scanned code is read from the view model rather than from the state, so it
                // must still be set when the state arrives.
                handleValidationCode(resultState.value, the = viewModel.scannedCode)
            }

            null -> return
        }

    }

    fun showBarcodeDialog(code: String) {
        val directions = ScanToPayFragmentDirections.toScanBarcodeProductFragment(code)
        navigateToNextFragment(directions)
    }

    fun showQrDialog(code: String) {
        val directions = ScanToPayFragmentDirections.toIxtaTroFragment(code)
        navigateToNextFragment(directions)
    }

    fun showErrorDialog() {
        // Without an error response, both the title and the body fall back to empty strings.
        val message = viewModel.errorResponse.value?.responseDescription ?: ""
        val label = getString(R.string.accept)

        InfoDialog(
            type = InfoDialogIcon.ERROR_OUTLINE,
            title = viewModel.errorResponse.value?.responseTitle ?: "",
            body = message,
            primaryButtonText = label,
            onPrimaryClick = {
                onDialogDismissed()
            }).show(childFragmentManager, "Dialog info")
    }

    fun handleBarcodeResult(code: String, result: ValidationCodeResult?) {
        // A missing result or field becomes an empty string rather than aborting the selection.
        val storeId = result?.storeId ?: ""
        val warehouseId = result?.warehouseId ?: ""
        val productId = result?.productId ?: ""

        sharedViewModel.selectStoreProduct(
            storeId = storeId,
            warehouseId = warehouseId,
            productId = productId
        )

        showBarcodeDialog(code)
    }

    fun handleValidationCode(result: ValidationCodeResult?, the: String) {
        // A null result becomes the string "null" through toString before it is classified.
        when (getEnumValidationCodeByString(result?.result.toString())) {
            EnumValidationCodeResult.BARCODE -> {
                // Handle barcode result
                handleBarcodeResult(the, result)
            }

            EnumValidationCodeResult.QR -> {
                showQrDialog(the)
            }
        }
        // Runs after either branch, so the handled result does not stay in place to be processed
        // again.
        viewModel.clearValidationState()
    }

    /**
     * Runs on every return to this fragment, including coming back from the barcode or QR
     * destination.
     */
    override fun onResume() {
        super.onResume()
        // Forget the previously scanned code
        viewModel.scannedCode = ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setLifecycleOwner(viewLifecycleOwner)
        // The state observer and toolbar are set up before the scanner screen is composed.
        initViews()
        setupComposeView()
    }

    /**
     * Closing the error dialog and retrying both reset the scanner, so scanning can resume
     * afterwards.
     */
    private fun onDialogDismissed() {
        viewModel.resetScanner()
    }

    private fun onRetryRequested() {
        viewModel.resetScanner()
    }

    /** The activity's toolbar: back navigation, its menu, no subtitle and no tabs. */
    private fun setupToolbarNavigation() = enableNavigation()

    private fun setupToolbarActions() = enableToolbarMenu()

    private fun setupToolbarAppearance() = hideSubtitle()

    private fun setupToolbarBehavior() = hideTabs()
}
