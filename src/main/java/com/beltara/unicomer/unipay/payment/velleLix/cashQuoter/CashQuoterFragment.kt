/*
 * Drives a cash loan quote screen: it loads credit limits first when the view model already holds
 * an amount, then renders the Compose form and loads optional fees, and submits a quote when the
 * form's button fires. Each backend call returns LiveData of a UiState with Loading, Ready, Error
 * and Idle cases. The handle methods map these onto a progress overlay, an error dialog, or a
 * retry dialog whose callback subscribes to the same call again. A successful quote clears the fee
 * selections and navigates onward with the request id and the entered amount.
 */
package com.beltara.unicomer.unipay.payment.velleLix.cashQuoter

import app.ui.base.BaseFragment as BaseBindingFragment
import vellelix.quoter.ui.VelleLixScreen as CashQuoterScreen
import analytics.formatBoldSegments
import databinding.FragmentCashQuoterBinding
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.beltara.unicomer.unipay.core.data.external.response.cash_loan.CreditRequestResponse
import com.beltara.unicomer.unipay.core.data.external.response.cash_loan.FeesResponse
import com.beltara.unicomer.unipay.core.models.cash_loan.Fee
import com.beltara.unicomer.unipay.payment.R
import dagger.hilt.android.AndroidEntryPoint
import app.common.formatDoubleAmount
import app.common.IconType as DialogIcon
import app.common.DialogInfo as LowHighDialog
import analytics.ConfirmDialogFragment as ConfirmDialog
import analytics.UiState as HomeStatusState

/**
 * Cash loan quote screen. The form is drawn by [CashQuoterScreen], backed by
 * [CashQuoterViewModel]; this fragment handles the backend states, dialogs and navigation.
 */
@AndroidEntryPoint(BaseBindingFragment::class)
class CashQuoterFragment : Hilt_CashQuoterFragment<FragmentCashQuoterBinding>() {

    /**
     * Scoped to this fragment by viewModels(), so the entered amount and fee selections outlive a
     * recreated view while the fragment itself remains.
     */
    val viewModel: CashQuoterViewModel by viewModels()

    override val layoutId: Int = R.layout.m0

    override fun onResume() {
        super.onResume()
        viewModel.trackCashWithdrawalScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets data binding expressions in the layout observe LiveData for as long as the view
        // exists.
        binding.lifecycleOwner = viewLifecycleOwner
        loadQuoteState()
    }

    private fun loadQuoteState() {
        // With an empty amount the limit request is skipped. Otherwise setupViews and observeFees
        // run only from the Ready branch of handleLimitsState, so the form is not built until
        // limits arrive.
        if (viewModel.amountInput.value.isEmpty()) {
            setupViews()
            observeFees()
        } else {
            observeLimits()
        }
    }

    private fun setupViews() {
        showToolbar()
        changeToolbarColor(ContextCompat.getColor(requireContext(), R.color.E0))
        setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.E0))
        setToolbarTitle(getString(R.string.g2))
        initComposeView(viewModel)
        setupBackNavigation()
    }

    fun initComposeView(viewModel: CashQuoterViewModel) {
        initComposeView(
            {
                // The button is routed through checkQuoteStatus rather than straight to the view
                // model, so the range check runs before any request.
                CashQuoterScreen(viewModel = viewModel, onLanriRenButtonClicked = ::checkQuoteStatus)
            },
            binding.velleLixContainer
        )
    }

    fun setupBackNavigation() {
        // Back press jumps to the home deeplink instead of popping the back stack.
        addBackPressCallback { navigateToHome() }
    }

    fun observeFees() {
        // Each call, including every retry, adds an observer tied to viewLifecycleOwner, and it is
        // removed when the view is destroyed.
        viewModel.getOptionalFees().observe(viewLifecycleOwner) { handleFeesState(it) }
    }

    fun observeLimits() {
        viewModel.loadCreditInformation().observe(viewLifecycleOwner) { handleLimitsState(it) }
    }

    private fun handleLimitsState(state: HomeStatusState<*>) {
        // Loading limits uses only showProgress, because the toolbar is not set up yet; every
        // other branch calls enableNavigation to undo it.
        when (state) {
            is HomeStatusState.Loading -> showProgress()
            is HomeStatusState.Ready -> {
                enableNavigation()
                setupViews()
                observeFees()
            }
            is HomeStatusState.Error -> {
                enableNavigation()
                ConfirmDialog(state.errorMessage).show(childFragmentManager, "ConfirmDialog")
            }
            is HomeStatusState.Idle -> {
                enableNavigation()
                // Idle arrives with no message, so it is shown as a retry prompt that calls
                // observeLimits again.
                showRetryDialog(::loadLimits)
            }
        }
    }

    private fun handleFeesState(state: HomeStatusState<*>) {
        when (state) {
            is HomeStatusState.Loading -> setLoading(true)
            is HomeStatusState.Ready -> {
                // Unchecked cast: a Ready value of any other type throws ClassCastException here.
                val response = state.value as FeesResponse
                viewModel.setOptionalFees(response)
                setLoading(false)
            }
            is HomeStatusState.Error -> {
                setLoading(false)
                ConfirmDialog(state.errorMessage).show(childFragmentManager, "ConfirmDialog")
            }
            is HomeStatusState.Idle -> {
                setLoading(false)
                showRetryDialog(::loadFees)
            }
        }
    }

    fun checkQuoteStatus() {
        hideKeyboard()
        if (viewModel.isAmountOutOfRange) {
            showLowHighDialog()
            return
        }
        observeQuote()
    }

    fun observeQuote() {
        viewModel.onLanriRenButtonClicked().observe(viewLifecycleOwner) { handleCreditState(it) }
    }

    private fun handleCreditState(state: HomeStatusState<*>) {
        when (state) {
            is HomeStatusState.Loading -> setLoading(true)
            is HomeStatusState.Ready -> {
                // Selections are cleared before leaving, so coming back to the form starts with no
                // fees chosen.
                viewModel.clearFeeSelections()
                setLoading(false)
                val response = state.value as CreditRequestResponse
                openRequestDetail(response.requestId)
            }
            is HomeStatusState.Error -> {
                setLoading(false)
                ConfirmDialog(state.errorMessage).show(childFragmentManager, "ConfirmDialog")
            }
            is HomeStatusState.Idle -> {
                setLoading(false)
                showRetryDialog(::retryQuote)
            }
        }
    }

    fun openRequestDetail(requestId: Int) {
        navigateToNextFragment(
            LanriRenRoute.create(
                requestId = requestId,
                totalAmount = viewModel.amountInput.value.toInt()
            )
        )
    }

    fun showLowHighDialog() {
        val icon = DialogIcon.ERROR_OUTLINE
        // Only above-max is tested; any other out-of-range amount gets the below-minimum title and
        // message, since this dialog is reached only when isAmountOutOfRange is true.
        val title = if (viewModel.isAmountAboveMax) R.string.Z else R.string.b0
        val message = if (viewModel.isAmountAboveMax) {
            requireContext().formatBoldSegments(
                R.string.Y,
                viewModel.currencyCode,
                formatDoubleAmount(viewModel.maxAmount.value.toDouble(), viewModel.authToken)
            )
        } else {
            requireContext().formatBoldSegments(
                R.string.a0,
                viewModel.currencyCode,
                formatDoubleAmount(viewModel.minAmount.value.toDouble(), viewModel.authToken)
            )
        }
        val velleLixLowHighDialog = LowHighDialog(
            type = icon,
            title = getString(title),
            bodySpanned = message,
            primaryButtonText = getString(R.string.hr),
            onPrimaryClick = ::refreshQuote
        )
        velleLixLowHighDialog.show(childFragmentManager, "VelleLixLowHighDialog")
    }

    private fun navigateToHome() {
        navigateToDeeplink("android-app://wallet.example/homeCreditLineFragment")
    }

    private fun refreshQuote() {
        viewModel.resetAmountInput()
    }

    private fun retryQuote() {
        observeQuote()
    }

    private fun loadFees() {
        observeFees()
    }

    private fun loadLimits() {
        observeLimits()
    }

    fun setLoading(isLoading: Boolean) {
        // Loading hides the toolbar and shows both the shared progress and the layout overlay;
        // false restores navigation and the toolbar.
        if (isLoading) {
            hideToolbar()
            showProgress()
            binding.loadingView.visibility = View.VISIBLE
        } else {
            enableNavigation()
            binding.loadingView.visibility = View.GONE
            showToolbar()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model can outlive the view, so selections are dropped here as well as after a
        // successful quote.
        viewModel.clearFeeSelections()
    }
}
