/*
 * Hosts a Compose screen for signing credit-line documents inside a view-binding fragment. On view
 * creation it colours the status bar, seeds the view model's expanded flag from the navigation
 * argument, mounts the Compose content and then starts observing the document request. Each UI
 * state of that request drives a loading indicator, an error dialog or a retry dialog. The Compose
 * content turns the view model's pending and signed lists into item models and routes taps to the
 * signing destination or the submission action, recording an analytics event first.
 */
package com.beltara.unicomer.electronic_signature

import android.os.Bundle
import android.view.View

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import com.beltara.unicomer.unipay.core.models.SignDocumentItemModel
import com.beltara.unicomer.unipay.credit.R

import analytics.ConfirmDialogFragment as ConfirmDialog
import analytics.UiState as HomeStatusState

import databinding.stepper.ComposeContentBinding as ElectronicSignatureBinding

import dagger.hilt.android.AndroidEntryPoint

import app.ui.base.BaseFragment
import electronicsignature.ElectronicSignatureFragmentArgs as ElectronicSignatureArgs
import electronicsignature.ElectronicSignatureScreen
import com.beltara.unicomer.electronic_signature.ElectronicSignatureNavigation.Companion.createNavigateToSignDocuments

@AndroidEntryPoint(BaseFragment::class)
class ElectronicSignatureFragment : Hilt_ElectronicSignatureFragment<ElectronicSignatureBinding>() {

    private val navArgs: ElectronicSignatureArgs by navArgs()
    private val viewModel: ElectronicSignatureViewModel by viewModels()

    override val layoutId = R.layout.fragment_electronic_signature

    companion object {
        const val CONFIRM_DIALOG_TAG = "ConfirmDialog"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.electronic_signature_status_bar))

        // Set before the Compose content is mounted, so the screen's first composition already
        // reads the value requested by navigation.
        viewModel.isExpanded.value = navArgs.reSignProcess

        setupComposeView()

        observeDocuments()
    }

    private fun observeDocuments() {
        // The retry dialog calls this method again, so each retry calls getCreditLineDocuments
        // anew and observes what it returns, tied to the view lifecycle.
        viewModel.getCreditLineDocuments().observe(viewLifecycleOwner) {
            handleUiState(it)
        }
    }

    private fun handleUiState(state: HomeStatusState<*>?) {
        // Only Loading shows the indicator; every other non-null state hides it first, and null is
        // ignored.
        when (state) {
            is HomeStatusState.Loading -> showLoading()
            is HomeStatusState.Ready -> hideLoading()
            is HomeStatusState.Error -> {
                hideLoading()
                ConfirmDialog(state.errorMessage).show(childFragmentManager, CONFIRM_DIALOG_TAG)
            }

            is HomeStatusState.Idle -> {
                hideLoading()
                // Idle is treated like a failed load and offers a retry instead of leaving the
                // screen empty.
                showRetryDialog { observeDocuments() }
            }
            null -> {}
        }
    }

    private fun setupComposeView() {
        val content: @Composable () -> Unit = {
            val documents by viewModel.notSignedDocuments.observeAsState(emptyList())
            val signedDocuments by viewModel.signedDocuments.observeAsState(emptyList())

            val pendingItems = remember(documents) {
                // Indices count within each list separately, so with two pending and one signed
                // document the pending items get 0 and 1 and the signed item gets 0.
                documents.mapIndexed { index, document ->
                    SignDocumentItemModel(document.documentName ?: "", index, false)
                }
            }
            val signedItems = remember(signedDocuments) {
                signedDocuments.mapIndexed { index, document ->
                    SignDocumentItemModel(document.documentName ?: "", index, true)
                }
            }

            ElectronicSignatureScreen(
                viewModel.isExpanded,
                { viewModel.toggleExpanded() },
                signedItems,
                pendingItems,
                { index, isSigned ->
                    // The index refers to the signed or the pending list, depending on isSigned
                    val model = (if (!isSigned) pendingItems else signedItems).getOrNull(index)
                    val documentName = model?.documentName ?: ""
                    // An index outside its list gives a null model, and the tap then records no
                    // event and does not navigate.
                    if (model != null) {
                        viewModel.trackDocumentSignatureEvent(documentName)
                        // Only the index and the signed flag are passed on, so the destination
                        // must resolve the document from the same list ordering.
                        navigateToNextFragment(
                            createNavigateToSignDocuments(
                                index,
                                isSigned
                            )
                        )
                    }
                },
                {
                    viewModel.trackGenerateSignatureEvent()
                    navigateToDestination(R.id.action_signature_submitted)
                },
                viewModel.isSignatureRequired
            )
        }
        // The content lambda is handed to the binding's compose view, which must exist by this
        // point in onViewCreated.
        initComposeView(content, binding.composeView)
    }

}
