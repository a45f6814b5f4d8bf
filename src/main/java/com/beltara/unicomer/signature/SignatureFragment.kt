/*
 * Shows a Compose screen built from the view model's documents. On submit, it logs two events,
 * renders the drawing with the accent color and sends the result to the view model. The returned
 * state stream is observed on the view lifecycle. Loading shows the indicator, Ready follows a
 * deep link, Error opens a dialog, and Idle offers a retry that repeats the whole submission with
 * the same drawing.
 */
package com.beltara.unicomer.signature

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.beltara.unicomer.unipay.credit.R
import analytics.ErrorDialogFragment as ErrorDialog
import analytics.UiState as HomeStatusState
import app.ui.binding.ComposeContainerBinding as FragmentSignatureBinding
import dagger.hilt.android.AndroidEntryPoint
import androidx.core.content.ContextCompat
import signature.HiltFragment as BaseBindingFragment
import signature.SignatureScreen as DocumentList
import signature.SignatureDrawing as DocumentParams

@AndroidEntryPoint
class SignatureFragment : BaseBindingFragment<FragmentSignatureBinding>() {

    override val layoutId: Int = R.layout.fragment_signature
    fun getTitleResId(): Int = R.string.h_menu_credit

    val viewModel: SignatureViewModel by viewModels()

    companion object {
        const val ERROR_DIALOG_TAG = "SIGNATURE_ERROR_DIALOG"
    }

    //region ===== Document Loading =====

    fun loadSignatureDocuments(params: DocumentParams) {
        // These events are logged on every call, so each retry from the Idle prompt logs them
        // again.
        viewModel.trackSignatureSaved()
        viewModel.logCountryCodeEvent()

        val color = ContextCompat.getColor(requireContext(), R.color.signature_accent)

        // Observing with viewLifecycleOwner ties updates to the view, so states that arrive after
        // the view is destroyed are not handled.
        viewModel.submitSignature(params.render(color)).observe(viewLifecycleOwner) { state ->
            handleViewState(params, state)
        }
    }
    //endregion

    //region ===== Lifecycle =====
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initComposeView({
            DocumentList(
                viewModel.documents,
                onBack = { navigateUp() },
                onSubmit = ::loadSignatureDocuments
            )
        }, binding.composeHost)

    }
    //endregion

    //region ===== State Handling =====
    private fun handleViewState(params: DocumentParams, state: HomeStatusState<*>) {
        when (state) {
            is HomeStatusState.Loading -> showLoading()
            is HomeStatusState.Ready -> {
                hideLoading()
                navigateToDeeplink("android-app://com.beltara.unicomer.unipay.home/homeCreditStatusFragment")
            }
            is HomeStatusState.Error -> {
                hideLoading()
                ErrorDialog(state.errorMessage)
                    .show(childFragmentManager, ERROR_DIALOG_TAG)
            }
            is HomeStatusState.Idle -> {
                hideLoading()
                // The retry lambda captures params, so a retry renders and resubmits the same
                // drawing.
                showRetryDialog { loadSignatureDocuments(params) }
            }
        }
    }
    //endregion

}
