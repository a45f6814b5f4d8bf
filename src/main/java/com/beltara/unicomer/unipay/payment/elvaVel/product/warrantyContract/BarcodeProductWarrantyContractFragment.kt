/*
 * Loads the warranty contract for the product code and warranty quantity passed in navigation
 * arguments and shows it as a Compose card. Once the view exists, the view model's observable
 * state drives the screen: loading, the first unsigned document, an error dialog, or a retry
 * prompt. The user's choice goes back to the caller as a fragment result under the request key
 * "request_id_view_warranty", and then the fragment navigates up. Accepting sends a true flag, and
 * the secondary action sends the product key.
 */
package com.beltara.unicomer.unipay.payment.elvaVel.product.warrantyContract

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.beltara.unicomer.unipay.core.data.external.response.customer.DocumentCreditLineResponse
import com.beltara.unicomer.unipay.core.data.external.response.customer.DocumentDetail
import com.beltara.unicomer.unipay.payment.R
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ComposeContainerBinding as BarcodeProductWarrantyContractBinding
import app.ui.base.BaseFragment
import com.beltara.unicomer.unipay.payment.elvaVel.product.warrantyContract.BarcodeProductWarrantyContractViewModel as BarcodeProductWarrantyViewModel
import lanvaRa.BarcodeProductWarrantyContractScreen as DocumentDetailCard
import analytics.ConfirmDialogFragment as ConfirmDialog
import analytics.UiState as HomeStatusState
import com.beltara.unicomer.unipay.payment.elvaVel.product.warrantyContract.BarcodeProductWarrantyContractFragmentArgs as WarrantyContractArgs

@AndroidEntryPoint(BaseFragment::class)
class BarcodeProductWarrantyContractFragment : Hilt_BarcodeProductWarrantyContractFragment<BarcodeProductWarrantyContractBinding>() {

    companion object {
        /**
         * Tag for the error dialog, which is shown in childFragmentManager.
         */
        const val CONFIRM_DIALOG_TAG = "ConfirmDialog"
    }

    val viewModel: BarcodeProductWarrantyViewModel by viewModels()
    val navArgs: WarrantyContractArgs by navArgs()

    override val layoutId: Int = R.layout.fragment_barcode_product_warranty_contract

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        observeState()
    }

    private fun setupUI() {
        hideToolbar()
        setStatusBarColor(color = ContextCompat.getColor(requireContext(), R.color.status_bar_color))
    }

    private fun observeState() {
        // Every call starts a new request and adds an observer tied to the view lifecycle. The
        // retry path comes back here through reloadDocuments.
        viewModel.getWarrantyContract(navArgs.productCode, navArgs.warrantyQuantity)
            .observe(viewLifecycleOwner, ::onUiStateChanged)
    }

    private fun onUiStateChanged(state: HomeStatusState<DocumentCreditLineResponse>) {
        handleState(state)
    }

    private fun handleState(state: HomeStatusState<DocumentCreditLineResponse>) {
        // Idle is treated as a failed load to retry, not as a state where nothing happens.
        when (state) {
            is HomeStatusState.Loading -> showLoading()
            is HomeStatusState.Ready -> handleSuccess(state.value)
            is HomeStatusState.Error -> handleError(state.errorMessage)
            is HomeStatusState.Idle -> handleRetry()
        }
    }

    private fun handleSuccess(response: DocumentCreditLineResponse) {
        hideLoading()
        // Only the documentsNotSign list from the nested response data reaches the screen.
        showDocuments(response.response.data.documentsNotSign)
    }

    private fun handleError(message: String) {
        hideLoading()
        ConfirmDialog(message).show(childFragmentManager, CONFIRM_DIALOG_TAG)
    }

    private fun handleRetry() {
        hideLoading()
        showRetryDialog { retryLoadDocuments() }
    }

    private fun retryLoadDocuments() {
        reloadDocuments()
    }

    private fun reloadDocuments() {
        observeState()
    }

    private fun dismissFragment() {
        navigateUp()
    }

    private fun showDocuments(documents: List<DocumentDetail>) {
        // With an empty list nothing is composed, so the user sees a blank screen with the loader
        // already hidden.
        if (documents.isNotEmpty()) {
            initComposeView({
                // If the list has several documents, only the first one is shown.
                val document = documents[0]
                DocumentDetailCard(
                    document = document,
                    onBack = ::dismissFragment,
                    onPrimaryButtonClicked = ::setAcceptedResult,
                    onSecondaryButtonClicked = ::setRemovedProductResult
                )
            }, binding.composeHost)
        }
    }

    private fun setRemovedProductResult() {
        // Both callbacks use the same request key, so the listener tells the outcomes apart by the
        // bundle key: the removed product's key here, or the accept flag.
        setFragmentResult(
            "request_id_view_warranty",
            bundleOf("key_warranty_removed_product_key" to WarrantyContractArgs.fromBundle(requireArguments()).productKey)
        )
        // The result is set before navigating up, so it is waiting for the caller when the caller
        // comes back.
        dismissFragment()
    }

    private fun setAcceptedResult() {
        setFragmentResult("request_id_view_warranty", bundleOf("key_accept_warranties" to true))
        dismissFragment()
    }
}
