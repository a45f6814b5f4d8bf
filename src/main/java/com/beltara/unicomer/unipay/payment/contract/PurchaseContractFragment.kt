/*
 * Shows a purchase contract screen. After setting the toolbar and status bar colours, it passes
 * the navigation request id to the view model and observes the unsigned contract. When that load
 * reaches Ready, it renders a Compose view with the documents and one action button. Idle or Error
 * offers a retry that observes the unsigned contract again. The button either starts observing the
 * signing request or, when contractLoadedFlow is true, sets the shared acceptance flag and
 * navigates up.
 */
package com.beltara.unicomer.unipay.payment.contract

import android.os.Bundle
import android.view.View

import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs

import com.beltara.unicomer.unipay.payment.R

import analytics.ConfirmDialogFragment as ConfirmDialog
import analytics.UiState as HomeStatusState

import databinding.FragmentPurchaseContractBinding

import dagger.hilt.android.AndroidEntryPoint as FragmentEntryPoint

import app.ui.base.BaseFragment as BaseBindingFragment
import presentation.PurchaseContractContent
import purchase.contract.PurchaseContractFragmentArgs

import shared.SignatureViewModel

@FragmentEntryPoint(BaseBindingFragment::class)
internal class PurchaseContractFragment :
    Hilt_PurchaseContractFragment<FragmentPurchaseContractBinding>() {

    private val contractViewModel: PurchaseContractViewModel by viewModels()

    /**
     * Scoped to the activity, so the acceptance flag written here outlives this fragment and is
     * shared with other fragments of the same activity.
     */
    private val signatureViewModel: SignatureViewModel by activityViewModels()

    private val navArgs: PurchaseContractFragmentArgs by navArgs()

    override val layoutId: Int = R.layout.fragment_purchase_contract

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        changeToolbarColor(requireContext().getColor(R.color.purchase_contract_background))
        setStatusBarColor(requireContext().getColor(R.color.purchase_contract_background))
        showToolbar()
        hideTabs()
        setToolbarTitle(getString(R.string.purchase_contract_title))
        // Set before observeUnsignedState runs, so the id is in place when the first contract
        // request is observed.
        contractViewModel.documentId = navArgs.requestId
        observeUnsignedState()
    }

    private fun observeSignedState() {
        contractViewModel.getSignedContract().observe(
            viewLifecycleOwner,
            Observer { handleSignedState(it) }
        )
    }

    /**
     * Ready only hides the loader. Error shows its message in a confirm dialog. Idle offers a
     * retry that goes back to loading the unsigned contract, not to signing again.
     */
    private fun handleSignedState(status: HomeStatusState<*>) {
        when (status) {
            is HomeStatusState.Loading -> showLoading()
            is HomeStatusState.Ready -> hideLoading()
            is HomeStatusState.Error -> {
                hideLoading()
                ConfirmDialog(status.errorMessage).show(childFragmentManager, "ConfirmDialog")
            }

            is HomeStatusState.Idle -> {
                hideLoading()
                showRetryDialog { observeUnsignedState() }
            }
        }
    }

    private fun observeUnsignedState() {
        contractViewModel.getUnsignedContract().observe(
            viewLifecycleOwner,
            Observer { handleUnsignedState(it) }
        )
    }

    /**
     * Ready is the only state that renders content. Idle and Error both end in a retry dialog
     * whose action observes the unsigned contract again, tied to the view lifecycle.
     */
    private fun handleUnsignedState(status: HomeStatusState<*>) {
        when (status) {
            is HomeStatusState.Loading -> {
                showLoading()
            }

            is HomeStatusState.Ready -> {
                hideLoading()
                getUnsignedContract()
            }

            is HomeStatusState.Idle,
            is HomeStatusState.Error -> {
                hideLoading()
                showRetryDialog { observeUnsignedState() }
            }
        }
    }

    private fun onContractSigned() {
        // Set before navigateUp, so the flag is already true when this fragment leaves the screen.
        signatureViewModel.contractAccepted = true
        navigateUp()
    }

    private fun getUnsignedContract() {
        // The lambda reads the view model's current values when it is composed, so the list and
        // button reflect them at that moment.
        val composable: @Composable () -> Unit = {
            val contractList = contractViewModel.documents.value
            val buttonText = if (!contractViewModel.contractLoadedFlow.value) {
                getString(R.string.contract_sign)
            } else {
                getString(R.string.contract_continue)
            }
            val isButtonEnabled = !contractViewModel.contractLoadedFlow.value
            PurchaseContractContent(
                contractList = contractList,
                isButtonEnabled = isButtonEnabled,
                titleButton = buttonText,
                onClickAction = {
                    // An already signed contract only needs confirming; otherwise the signing starts.
                    if (contractViewModel.contractLoadedFlow.value) onContractSigned() else observeSignedState()
                }
            )
        }
        // Hosts the Compose content inside the binding's composeContainer view.
        initComposeView(
            content = composable,
            composeView = binding.composeContainer
        )
    }
}
