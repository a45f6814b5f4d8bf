package com.beltara.unicomer.unipay.home.home

import analytics.ConfirmDialogFragment
import analytics.UiState
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.home.credit.HiltCreditStatusFragment
import app.home.credit.HomeCreditStatusFeaturesView
import app.ui.binding.ComposeContainerBinding
import com.beltara.unicomer.unipay.home.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The credit-status home (deep link homeCreditStatusFragment), where the login sends a user whose
 * documents are being signed: the grid of the features the country offers.
 */
@AndroidEntryPoint
class HomeCreditStatusFragment : HiltCreditStatusFragment<ComposeContainerBinding>() {

    private val viewModel: HomeCreditStatusViewModel by viewModels()

    override val layoutId: Int = R.layout.fragment_home_credit_status

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()
        observeFeatures()
    }

    private fun observeFeatures() {
        viewModel.appFeatureList().observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.Loading -> showProgress()
                is UiState.Ready -> {
                    hideProgress()
                    initComposeView({ HomeCreditStatusFeaturesView(state.value) }, binding.composeHost)
                }
                is UiState.Error -> {
                    hideProgress()
                    ConfirmDialogFragment(message = state.errorMessage).show(childFragmentManager, "ConfirmDialog")
                }
                is UiState.Idle -> {
                    hideProgress()
                    showRetryDialog { observeFeatures() }
                }
            }
        }
    }
}
