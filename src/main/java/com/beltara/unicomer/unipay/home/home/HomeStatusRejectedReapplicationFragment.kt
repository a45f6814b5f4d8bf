/*
 * Loads the reapply evaluation from HomeStatusReapplicationViewModel once the view exists, and
 * draws a Compose body into binding.composeHost for each Ready state. The reapply button appears
 * only when the evaluation says available is true. Pressing it starts a second request, and only
 * that request's success navigates away. Both requests share the same progress and error handling.
 * An Idle state hides the progress and offers a retry that repeats the same request.
 */
package com.beltara.unicomer.unipay.home.home

import analytics.ConfirmDialogFragment
import analytics.UiState
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import app.home.credit.HomeCreditStatusReapplicationBody
import app.home.credit.RejectedReapplicationFragmentBase
import app.ui.binding.ComposeContainerBinding
import com.beltara.unicomer.unipay.home.R
import dagger.hilt.android.AndroidEntryPoint
import ui.components.compose.EmmaButton

/**
 * The home of a user whose credit request was rejected while re-applying is on (deep link
 * homeStatusRejectedReapplicationFragment): the date from which the user may apply again, or, once
 * it has come, the button that asks for a new evaluation.
 */
@AndroidEntryPoint
class HomeStatusRejectedReapplicationFragment : RejectedReapplicationFragmentBase<ComposeContainerBinding>() {

    /**
     * Scoped to this fragment by viewModels(), so it lives as long as the fragment, not the
     * activity.
     */
    private val viewModel: HomeStatusReapplicationViewModel by viewModels()

    override val layoutId: Int = R.layout.fragment_home_status_rejected

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()
        // Observes with viewLifecycleOwner, so the observer is dropped when the view is destroyed
        // and a recreated view subscribes again through onViewCreated.
        observeReapplyDate()
    }

    private fun observeReapplyDate() {
        viewModel.getReapplyLineEvaluation().observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.Loading -> showProgress()
                is UiState.Ready -> {
                    hideProgress()
                    // available is nullable; null counts as not available, so the button stays
                    // hidden unless the backend answers true.
                    val available = state.value.available == true
                    initComposeView({
                        Column(modifier = Modifier.padding(16.dp)) {
                            // A null formattedDate becomes an empty string, so the body always
                            // receives a string.
                            HomeCreditStatusReapplicationBody(state.value.formattedDate.orEmpty(), available)
                            if (available) {
                                EmmaButton(buttonText = getString(R.string.reapply_button), onButtonClick = { reapply() })
                            }
                        }
                    }, binding.composeHost)
                }
                is UiState.Error -> showError(state.errorMessage)
                is UiState.Idle -> {
                    hideProgress()
                    // The retry calls observeReapplyDate again, which calls
                    // getReapplyLineEvaluation and observes what it returns.
                    showRetryDialog { observeReapplyDate() }
                }
            }
        }
    }

    /** A new evaluation starts at the credit status stepper. */
    private fun reapply() {
        viewModel.getReapplySetStatusLineEvaluation().observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.Loading -> showProgress()
                is UiState.Ready -> {
                    hideProgress()
                    // Only an explicit true navigates; false or null leaves the user here with the
                    // progress hidden and no message.
                    if (state.value.success == true) {
                        // Opens the credit status screen by deep link, with false as its path
                        // argument.
                        navigateToDeeplink("android-app://com.beltara.unicomer.status.view/creditStatusFragment/false")
                    }
                }
                is UiState.Error -> showError(state.errorMessage)
                is UiState.Idle -> {
                    hideProgress()
                    showRetryDialog { reapply() }
                }
            }
        }
    }

    /**
     * Hides the progress first so the dialog is not left under a spinner, then shows the message
     * on the child fragment manager.
     */
    private fun showError(message: String) {
        hideProgress()
        ConfirmDialogFragment(message = message).show(childFragmentManager, "ConfirmDialog")
    }
}
