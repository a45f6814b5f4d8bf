package com.beltara.unicomer.unipay.payment.velleLix.cashQuoter

import Bj.BaseBindingFragment
import Bj.CashQuoterScreen
import Bj.CashQuoterViewModel
import Ci.navigateToDestination
import Dj.FragmentCashQuoterBinding
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.beltara.unicomer.unipay.core.data.external.response.cash_loan.CreditRequestResponse
import com.beltara.unicomer.unipay.core.data.external.response.cash_loan.FeesResponse
import com.beltara.unicomer.unipay.core.models.cash_loan.Fee
import com.beltara.unicomer.unipay.payment.R
import dk.AndroidEntryPoint
import vh.CurrencyFormatter
import vh.DialogIcon
import vh.LowHighDialog
import wi.ConfirmDialog
import wi.HomeStatusState
import wi.StyledText

/**
 * Cash loan quote screen. The form is drawn by [CashQuoterScreen], backed by
 * [CashQuoterViewModel]; this fragment handles the backend states, dialogs and navigation.
 */
@AndroidEntryPoint
class CashQuoterFragment : BaseBindingFragment<FragmentCashQuoterBinding>() {

    val viewModel: CashQuoterViewModel by viewModels()

    override fun getLayoutResId(): Int = R.layout.m0

    override fun onResume() {
        super.onResume()
        viewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        loadQuoteState()
    }

    private fun loadQuoteState() {
        // With no amount entered, the form is built and fees are fetched at once. Otherwise limits
        // are loaded first, and the form is only built once they succeed.
        if (viewModel.amountInput.text().isEmpty()) {
            setupViews()
            observeFees()
        } else {
            observeLimits()
            viewModel.loadInitialData()
        }
    }

    private fun setupViews() {
        showToolbar()
        setupToolbar()
        setupLayout()
        setupListeners()
        setToolbarColor(ContextCompat.getColor(requireContext(), R.color.E0))
        changeStatusBarColor(ContextCompat.getColor(requireContext(), R.color.E0))
        setTitle(getString(R.string.g2))
        setupInputs()
        initComposeView(viewModel)
        setupBackNavigation()
    }

    fun initComposeView(viewModel: CashQuoterViewModel) {
        setComposeContent(
            {
                CashQuoterScreen(viewModel = viewModel, onRequestLoan = ::checkQuoteStatus)
            },
            binding.velleLixContainer
        )
    }

    fun setupBackNavigation() {
        // Back always leaves for the home credit line deep link rather than popping the back
        // stack.
        setOnBackPressed { navigateToHome() }
    }

    fun observeFees() {
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed.
        viewModel.fetchFees().observe(viewLifecycleOwner) { handleFeesState(it) }
    }

    fun observeLimits() {
        viewModel.fetchLimits().observe(viewLifecycleOwner) { handleLimitsState(it) }
    }

    /**
     * Navigation stays locked while limits load. Every other outcome unlocks it, so a failure or
     * retry cannot leave the screen stuck.
     */
    private fun handleLimitsState(state: HomeStatusState) {
        when (state) {
            is HomeStatusState.Loading -> lockNavigation()
            is HomeStatusState.Success -> {
                unlockNavigation()
                // Building the form here, and not in loadQuoteState, means it never shows before
                // the limits it depends on have arrived.
                setupViews()
                observeFees()
            }
            is HomeStatusState.Failure -> {
                unlockNavigation()
                ConfirmDialog(state.message).show(childFragmentManager, "ConfirmDialog")
            }
            is HomeStatusState.Retry -> {
                unlockNavigation()
                showRetry(::loadLimits)
            }
        }
    }

    private fun handleFeesState(state: HomeStatusState) {
        when (state) {
            is HomeStatusState.Loading -> setLoading(true)
            is HomeStatusState.Success -> {
                // A Success state on this stream must carry a FeesResponse, or this cast throws.
                val response = state.value as FeesResponse
                viewModel.setFeesResponse(response)
                // Every fee in the response is added with init = true. An empty list adds none.
                response.data.forEach { fee ->
                    viewModel.addFee(Fee(fee.attributes.fee, key = fee.attributes.key), init = true)
                }
                setLoading(false)
            }
            is HomeStatusState.Failure -> {
                setLoading(false)
                ConfirmDialog(state.message).show(childFragmentManager, "ConfirmDialog")
            }
            is HomeStatusState.Retry -> {
                setLoading(false)
                showRetry(::loadFees)
            }
        }
    }

    fun checkQuoteStatus() {
        hideKeyboard()
        // An amount outside the limits opens the range dialog and no quote is requested.
        if (viewModel.isOutOfRange()) {
            showLowHighDialog()
            return
        }
        observeQuote()
    }

    fun observeQuote() {
        viewModel.fetchQuote().observe(viewLifecycleOwner) { handleCreditState(it) }
    }

    private fun handleCreditState(state: HomeStatusState) {
        when (state) {
            is HomeStatusState.Loading -> setLoading(true)
            is HomeStatusState.Success -> {
                // The view model is reset before leaving for the request detail, so it starts
                // clean when this screen is shown again.
                viewModel.reset()
                setLoading(false)
                val response = state.value as CreditRequestResponse
                openRequestDetail(response.requestId)
            }
            is HomeStatusState.Failure -> {
                setLoading(false)
                ConfirmDialog(state.message).show(childFragmentManager, "ConfirmDialog")
            }
            is HomeStatusState.Retry -> {
                setLoading(false)
                showRetry(::retryQuote)
            }
        }
    }

    fun openRequestDetail(requestId: Int) {
        navigateToDestination(
            VelleLixRoutes.requestDetail(
                requestId = requestId,
                amount = viewModel.amountText.value.toInt()
            )
        )
    }

    fun showLowHighDialog() {
        val icon = DialogIcon.INFO_ERROR_OUTLINED
        // The above-limit case shows the high limit. Any other out-of-range amount is treated as
        // below the low limit and shows that one.
        val title = if (viewModel.isAboveLimit()) R.string.Z else R.string.b0
        val message = if (viewModel.isAboveLimit()) {
            StyledText.format(
                requireContext(),
                R.string.Y,
                viewModel.currencyCode,
                CurrencyFormatter.format(viewModel.highLimit.value.toDouble(), viewModel.currencyFormat)
            )
        } else {
            StyledText.format(
                requireContext(),
                R.string.a0,
                viewModel.currencyCode,
                CurrencyFormatter.format(viewModel.lowLimit.value.toDouble(), viewModel.currencyFormat)
            )
        }
        val velleLixLowHighDialog = LowHighDialog(
            icon = icon,
            title = getString(title),
            bodyText = message,
            updateText = getString(R.string.hr),
            onPrimaryBtnClick = ::refreshQuote
        )
        velleLixLowHighDialog.show(childFragmentManager, "VelleLixLowHighDialog")
    }

    private fun navigateToHome() {
        navigateToDeepLink("android-app://wallet.example/homeCreditLineFragment")
    }

    private fun refreshQuote() {
        viewModel.refresh()
    }

    private fun retryQuote() {
        viewModel.fetchQuote()
    }

    private fun loadFees() {
        viewModel.fetchFees()
    }

    private fun loadLimits() {
        viewModel.fetchLimits()
    }

    /**
     * Showing the overlay hides the toolbar and locks navigation; hiding it undoes both.
     */
    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            hideToolbar()
            lockNavigation()
            binding.loadingView.visibility = View.VISIBLE
        } else {
            unlockNavigation()
            binding.loadingView.visibility = View.GONE
            showToolbar()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resources are released with the view, not with the fragment, and onResume refreshes
        // again on return.
        viewModel.release()
    }
}
