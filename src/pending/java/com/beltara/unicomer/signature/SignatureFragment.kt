package com.beltara.unicomer.signature

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.beltara.unicomer.unipay.credit.R
import common.ErrorDialog
import common.HomeStatusState
import databinding.FragmentSignatureBinding
import dk.b_2
import r3.d_2
import ui.BaseBindingFragment
import ui.DocumentList
import ui.DocumentParams
import ui.SignatureViewModel

@b_2
class SignatureFragment : BaseBindingFragment<FragmentSignatureBinding>() {

    override fun getLayoutType(): Int = 6
    override fun getTitleResId(): Int = R.string.h_menu_credit

    val viewModel: SignatureViewModel by viewModels()

    companion object {
        const val ERROR_DIALOG_TAG = "SIGNATURE_ERROR_DIALOG"
    }

    //region ===== Document Loading =====

    fun loadSignatureDocuments(params: DocumentParams) {
        viewModel.resetState() // Reset antes de recargar
        viewModel.clearErrors()

        // The accent color is resolved from the current context on each load.
        val color = d_2.b_2.a(requireContext(), R.color.signature_accent)

        // The observer is bound to the view lifecycle, so it stops receiving states once the view
        // is destroyed. Only the load gets the colored copy; the uncolored params go to the
        // handler, so a retry recomputes the color.
        viewModel.loadDocuments(params.copy(color)).observe(viewLifecycleOwner) { state ->
            handleViewState(params, state)
        }
    }
    //endregion

    //region ===== Lifecycle =====
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setComposeContent({
            DocumentList(
                viewModel.getDocuments(),
                onBack = { navigateBack() },
                onDocumentLoaded = ::loadSignatureDocuments
            )
        }, getBinding().composeRoot)

    }
    //endregion

    //region ===== State Handling =====
    private fun handleViewState(params: DocumentParams, state: HomeStatusState) {
        when (state) {
            is HomeStatusState.Dismissed -> dismissScreen()
            is HomeStatusState.Completed -> {
                hideLoading()
                // The home credit status screen is reached by deep link URI, not by a destination
                // id.
                navigateTo("android-app://com.beltara.unicomer.unipay.home/homeCreditStatusFragment")
            }
            is HomeStatusState.Error -> {
                hideLoading()
                ErrorDialog(state.message)
                    .show(childFragmentManager, ERROR_DIALOG_TAG)
            }
            is HomeStatusState.Signed -> {
                hideLoading()
                // Retry reruns the full load, including the state reset and error clearing.
                showRetry { loadSignatureDocuments(params) }
            }
        }
    }
    //endregion

}
