/*
 * Shows the installments a user still has to pay in a Compose list inside a data-bound fragment,
 * and sends a tapped installment on to payment options. onViewCreated styles and titles the
 * toolbar, then subscribes to the view model's pay-button state. Loading shows the spinner,
 * Failure hides it and opens an error dialog, and Success hides it and builds the Compose content
 * with the received flag.
 */
package com.beltara.unicomer.unipay.payment.inAppPayments.installmentsToPayList

import app.ui.base.changeStatusBarColor
import app.ui.base.setToolbarColor
import androidx.navigation.fragment.findNavController

import app.ui.base.BaseFragment
import app.installments.ui.InstallmentsToPayListScreen as InstallmentsList
import com.beltara.unicomer.unipay.payment.inAppPayments.installmentsToPayList.InstallmentsToPayListViewModel as InstallmentsToPayViewModel

import app.ui.binding.ComposeContainerBinding as InstallmentsToPayBinding

import android.os.Bundle
import android.view.View

import androidx.compose.runtime.Composable
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels

import com.beltara.unicomer.unipay.core.models.preferences.InstallmentsToPayData
import com.beltara.unicomer.unipay.payment.R

import dagger.hilt.android.AndroidEntryPoint

import analytics.ErrorDialogFragment as BasicDialog
import analytics.Result as InstallmentsToPayState

/**
 * With the Hilt plugin, the generated Hilt_ superclass extends BaseFragment, which lets
 * viewModels() receive injected dependencies.
 */
@AndroidEntryPoint(BaseFragment::class)
class InstallmentsToPayListFragment : Hilt_InstallmentsToPayListFragment<InstallmentsToPayBinding>() {

    private val viewModel: InstallmentsToPayViewModel by viewModels()

    override val layoutId: Int get() = R.layout.fragment_installments_to_pay_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner

        setToolbarColor(ContextCompat.getColor(requireContext(), R.color.toolbar_background))
        changeStatusBarColor(ContextCompat.getColor(requireContext(), R.color.toolbar_background))
        setupToolbar()
        showToolbar()
        setupBackButton()
        hideLoading()
        setupListeners()
        setupBottomButton()

        // Using context?. instead of requireContext means a fragment without a context gets an
        // empty title rather than an exception.
        val title = context?.getString(R.string.installments_to_pay_title).orEmpty()
        setToolbarTitle(title)

        observeState()
    }

    /**
     * Tied to viewLifecycleOwner, so delivery stops when the view is destroyed and starts again
     * for a recreated view.
     */
    private fun observeState() {
        viewModel.showPaymentButton().observe(viewLifecycleOwner) { state ->
            handleState(state)
        }
    }

    private fun handleState(state: InstallmentsToPayState<Boolean>) {
        when (state) {
            is InstallmentsToPayState.Failure -> {
                hideLoading()
                // Each Failure delivered opens another dialog under the same tag.
                BasicDialog("Unexpected Error").show(childFragmentManager, "Confirm Basic Dialog")
            }
            is InstallmentsToPayState.Loading -> {
                showLoading()
            }

            is InstallmentsToPayState.Success -> {
                hideLoading()
                // Each Success replaces the Compose content, and its Boolean only decides whether
                // the pay button appears.
                setUpComposeView(state.data)
            }

        }
    }

    private fun setUpComposeView(enableInstallments: Boolean) {
        val content = @Composable {
            // A null installment list becomes an empty one, and each pay click hands its
            // InstallmentsToPayData to openInstallment.
            InstallmentsList(
                list = viewModel.installmentsToPay.orEmpty(),
                country = viewModel.currencyCode,
                showPayButton = enableInstallments,
                onPayClick = ::openInstallment,
            )
        }
        initComposeView(content, binding.composeHost)
    }

    private fun openInstallment(data: InstallmentsToPayData) {
        // The tapped installment travels as the navigation argument of the payment-options route.
        findNavController().navigate(InstallmentsToPayListFragmentDirections.toPaymentOptions(data))
    }

    // The base fragment of the build names these toolbar and status-bar calls differently.


    private fun setupToolbar() = Unit

    private fun setupBackButton() = Unit

    private fun setupListeners() = Unit

    private fun setupBottomButton() = Unit
}
