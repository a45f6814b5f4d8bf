package com.beltara.unicomer.unipay.payment.contract

import android.os.Bundle
import android.view.View

import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs

import com.beltara.unicomer.unipay.payment.R

import common.ConfirmDialog
import common.HomeStatusState

import databinding.FragmentPurchaseContractBinding

import di.FragmentEntryPoint

import presentation.BaseBindingFragment
import presentation.PurchaseContractContent
import presentation.PurchaseContractFragmentArgs
import presentation.PurchaseContractViewModel

import shared.SignatureViewModel

@FragmentEntryPoint
internal class PurchaseContractFragment :
    BaseBindingFragment<FragmentPurchaseContractBinding>() {

    private val contractViewModel: PurchaseContractViewModel by viewModels()

    /**
     * Scoped to the activity, so contractAccepted outlives this fragment and can be read by the
     * screen it returns to.
     */
    private val signatureViewModel: SignatureViewModel by activityViewModels()

    private val navArgs: PurchaseContractFragmentArgs by navArgs()

    override fun getLayoutId(): Int = R.layout.fragment_purchase_contract

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Toolbar and status bar share one background color.
        changeToolbarColor(requireContext().getColor(R.color.purchase_contract_background))
        changeStatusBarColor(requireContext().getColor(R.color.purchase_contract_background))
        setupToolbar()
        showToolbar()
        hideBottomBar()
        showBackButton()
        disableToolbarActions()
        setToolbarTitle(getString(R.string.purchase_contract_title))
        contractViewModel.loadContract(navArgs.purchaseData)
        observeUnsignedState()
    }

    private fun observeSignedState() {
        contractViewModel.signContract().observe(
            viewLifecycleOwner,
            Observer { handleSignedState(it) }
        )
    }

    private fun handleSignedState(status: HomeStatusState) {
        when (status) {
            is HomeStatusState.Loading -> showLoading()
            is HomeStatusState.Success -> hideLoading()
            is HomeStatusState.Error -> {
                hideLoading()
                // An Error while signing only shows its message in a dialog, with no retry; only a
                // Failure offers one.
                ConfirmDialog(status.message).show(childFragmentManager, "ConfirmDialog")
            }

            is HomeStatusState.Failure -> {
                hideLoading()
                // Retrying a failed signing reloads the unsigned contract through
                // observeUnsignedState; it does not call signContract again.
                showErrorWithRetry { observeUnsignedState() }
            }
        }
    }

    private fun observeUnsignedState() {
        // Bound to viewLifecycleOwner, so the observer is removed when this fragment's view is
        // destroyed.
        contractViewModel.fetchUnsignedContract().observe(
            viewLifecycleOwner,
            Observer { handleUnsignedState(it) }
        )
    }

    private fun handleUnsignedState(status: HomeStatusState) {
        when (status) {
            is HomeStatusState.Loading -> {
                showLoading()
            }

            is HomeStatusState.Success -> {
                hideLoading()
                // The Compose content is built only after the unsigned contract has loaded
                // successfully.
                getUnsignedContract()
            }

            is HomeStatusState.Failure,
            is HomeStatusState.Error -> {
                hideLoading()
                showErrorWithRetry { observeUnsignedState() }
            }
        }
    }

    private fun onContractSigned() {
        // Set before navigating back so the flag is already true when the previous screen resumes.
        signatureViewModel.contractAccepted = true
        navigateBack()
    }

    private fun getUnsignedContract() {
        val composable: @Composable () -> Unit = {
            val contractList = contractViewModel.documents.value
            val buttonText = if (!contractViewModel.isSigned.value) {
                getString(R.string.contract_sign)
            } else {
                getString(R.string.contract_continue)
            }
            val isButtonEnabled = !contractViewModel.isSigned.value
            PurchaseContractContent(
                contractList = contractList,
                isButtonEnabled = isButtonEnabled,
                titleButton = buttonText,
                onClickAction = {
                    // An already signed contract only needs confirming; otherwise the signing starts.
                    if (contractViewModel.isSigned.value) onContractSigned() else observeSignedState()
                }
            )
        }
        setComposeContent(
            composable = composable,
            viewContainer = binding.composeContainer
        )
    }
}
