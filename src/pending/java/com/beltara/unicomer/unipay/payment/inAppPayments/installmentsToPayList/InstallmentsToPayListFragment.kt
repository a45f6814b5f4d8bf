package com.beltara.unicomer.unipay.payment.inAppPayments.installmentsToPayList

import navigation.safeNavigate

import ui.BaseFragment
import ui.InstallmentsList
import ui.InstallmentsToPayViewModel

import databinding.InstallmentsToPayBinding

import android.os.Bundle
import android.view.View

import androidx.compose.runtime.Composable
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels

import com.beltara.unicomer.unipay.core.models.preferences.InstallmentsToPayData
import com.beltara.unicomer.unipay.payment.R

import dk.b_2

import common.BasicDialog
import common.InstallmentsToPayState

@b_2
class InstallmentsToPayListFragment : BaseFragment<InstallmentsToPayBinding>() {

    private val viewModel: InstallmentsToPayViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.fragment_installments_to_pay_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner

        setToolbarColor(ContextCompat.getColor(requireContext(), R.color.toolbar_background))
        changeStatusBarColor(ContextCompat.getColor(requireContext(), R.color.toolbar_background))
        setupToolbar()
        showToolbar()
        setupBackButton()
        // Clears any leftover loading indicator. A later Loading state shows it again.
        hideLoading()
        setupListeners()
        setupBottomButton()

        // If the fragment is detached, `context` is null and the title becomes an empty string.
        val title = context?.getString(R.string.installments_to_pay_title).orEmpty()
        setToolbarTitle(title)

        observeState()
    }

    private fun observeState() {
        // Observing with the view's lifecycle drops the observer when the view is destroyed, and a
        // recreated view re-subscribes and receives the latest state again.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            handleState(state)
        }
    }

    private fun handleState(state: InstallmentsToPayState<Boolean>) {
        when (state) {
            is InstallmentsToPayState.Error -> {
                hideLoading()
                // A new dialog is shown on every Error emission. The child fragment manager ties
                // it to this fragment.
                BasicDialog("Unexpected Error").show(childFragmentManager, "Confirm Basic Dialog")
            }
            is InstallmentsToPayState.Loading -> {
                showLoading()
            }

            is InstallmentsToPayState.Success -> {
                hideLoading()
                // Each Success replaces the whole Compose content, and the list is read from the
                // view model when the content is composed.
                setUpComposeView(state.enableInstallments)
            }

        }
    }

    private fun setUpComposeView(enableInstallments: Boolean) {
        val content = @Composable {
            InstallmentsList(
                installments = viewModel.installments.orEmpty(),
                title = viewModel.title,
                enableInstallments = enableInstallments,
                onItemSelected = ::openInstallment,
            )
        }
        setComposeContent(content, binding.composeContainer)
    }

    private fun openInstallment(data: InstallmentsToPayData) {
        safeNavigate(InstallmentsToPayListFragmentDirections.actionToInstallmentDetail(data))
    }
}
