/*
 * Shows a list of document details in a Compose screen inside this fragment's binding. On view
 * creation it sets the status bar color, then picks a document list from the view model and passes
 * it to showDocuments. The navArgs flag navigateToSignDocuments decides three things: which list
 * is shown, whether continue is offered, and what continue does.
 */
package com.beltara.unicomer.electronic_signature.documents

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.beltara.unicomer.unipay.core.data.external.response.customer.DocumentDetail
import com.beltara.unicomer.unipay.credit.R
import databinding.stepper.ComposeHeaderBinding as FragmentElectronicSignatureDocumentsBinding
import dagger.hilt.android.AndroidEntryPoint as Injectable
import electronicsignature.documents.ElectronicSignatureDocumentsFragmentBase as BaseBindingFragment
import electronicsignature.documents.ElectronicSignatureDocumentsFragmentArgs
import electronicsignature.documents.ElectronicSignatureDocumentsScreen

@Injectable
class ElectronicSignatureDocumentsFragment : BaseBindingFragment<FragmentElectronicSignatureDocumentsBinding>() {
    /**
     * documentTabInitialIndex is passed to the screen as its documentType.
     */
    private val navArgs: ElectronicSignatureDocumentsFragmentArgs by navArgs()
    private val viewModel: ElectronicSignatureDocumentsViewModel by viewModels()

    override val layoutId: Int
        get() = R.layout.fragment_electronic_signature_documents

    private fun updateDocuments() {
        // For example, with navigateToSignDocuments true the full documents list is used; with
        // false, only pendingDocuments.
        val documents = if (navArgs.navigateToSignDocuments) {
            viewModel.documents
        } else {
            viewModel.pendingDocuments
        }
        showDocuments(documents)
    }


    private fun showDocuments(documents: List<DocumentDetail>) {
        // An empty list mounts nothing, so binding.composeView is left without screen content.
        if (documents.isNotEmpty()) {
            initComposeView(
                {
                    val documentType = navArgs.documentTabInitialIndex
                    val showContinue = navArgs.navigateToSignDocuments

                    ElectronicSignatureDocumentsScreen(
                        documents,
                        documentType,
                        showContinue,
                        { navigateUp() },
                        {
                            // Continue moves on in the signing flow, otherwise it just returns
                            if (navArgs.navigateToSignDocuments) {
                                // Tracking runs before navigation, so acceptance is recorded only
                                // on the signing path.
                                viewModel.trackDocumentsAccepted()
                                navigateToDestination(R.id.action_electronic_signature_documents_continue)
                            } else {
                                navigateUp()
                            }
                        }
                    )
                },
                binding.composeView
            )
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.electronic_signature_status_bar
            )
        )
        // This is the only call that reads the lists, once per view creation, so later view model
        // changes are not picked up here.
        updateDocuments()
    }
}
