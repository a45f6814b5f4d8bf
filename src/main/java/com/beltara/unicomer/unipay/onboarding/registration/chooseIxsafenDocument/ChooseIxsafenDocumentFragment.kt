/*
 * Shows identity documents fetched through the view model and, once one is picked, requests an SDK
 * token, starts an Ixsafen capture of that document and the face, then checks the capture status.
 * Each request is a LiveData of UiState observed on viewLifecycleOwner, where Loading shows
 * progress, Ready moves on, Error shows a ConfirmDialogFragment and Idle shows a retry dialog.
 * onViewCreated sets userEmail and bundleId before the list can be clicked, since token and status
 * requests read both. The capture result returns through onActivityResult, and a completed capture
 * leads to the status check and a deeplink to a review screen.
 */
package com.beltara.unicomer.unipay.onboarding.registration.chooseIxsafenDocument

import analytics.ConfirmDialogFragment
import analytics.UiState
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.onboarding.ixsafen.HiltFragmentBase
import app.ui.binding.ComposeContainerBinding as OnboardingScreenBase
import callbacks.OnfidoCallbacks
import app.document.capture.toFlowStep
import com.ixsafen.android.sdk.capture.ExitCode
import com.ixsafen.android.sdk.capture.Ixsafen
import com.ixsafen.android.sdk.capture.IxsafenConfig
import com.ixsafen.android.sdk.capture.IxsafenFactory
import com.ixsafen.android.sdk.capture.IxsafenTheme
import com.ixsafen.android.sdk.capture.errors.IxsafenException
import com.ixsafen.android.sdk.capture.ui.options.FlowStep
import com.ixsafen.android.sdk.capture.upload.Captures
import com.beltara.unicomer.unipay.core.data.external.response.ixsafen.IxsafenDocument
import com.beltara.unicomer.unipay.core.data.external.response.ixsafen.IxsafenDocumentListResponse
import com.beltara.unicomer.unipay.onboarding.R
import document.DocumentType2 as DocumentType
import dagger.hilt.android.AndroidEntryPoint as InjectedEntryPoint

/**
 * fetchSdkToken and startIxsafenSdk override members of OnfidoCallbacks, and layoutId supplies the
 * layout to HiltFragmentBase.
 */
@InjectedEntryPoint
class ChooseIxsafenDocumentFragment : HiltFragmentBase<OnboardingScreenBase>(), OnfidoCallbacks {
    /**
     * Scoped to this fragment by viewModels(); DocumentSelection also reaches it through its
     * fragment reference to save the chosen document type.
     */
    val viewModel: ChooseIxsafenDocumentViewModel by viewModels()
    /**
     * Assigned by startIxsafenSdk, or by onActivityResult when no client has been set yet.
     */
    private lateinit var ixsafen: Ixsafen
    /**
     * Assigned in onViewCreated and sent with both the token request and the status request.
     */
    private lateinit var userEmail: String
    /**
     * The app's package name, sent with the token request.
     */
    private lateinit var bundleId: String

    /**
     * The Idle retry calls this method again, which adds another observer on viewLifecycleOwner.
     */
    private fun observeDocumentList() {
        viewModel.getIxsafenDocumentList().observe(viewLifecycleOwner) { onState ->
            when (onState) {
                is UiState.Loading -> showProgress()
                is UiState.Ready -> {
                    // The list is drawn before navigation is enabled, so rows exist when the
                    // screen becomes usable.
                    showDocumentList(onState.value.response)
                    enableNavigation()
                }
                is UiState.Error -> {
                    enableNavigation()
                    ConfirmDialogFragment(onState.errorMessage)
                        .show(childFragmentManager, CONFIRM_DIALOG_TAG)
                }
                is UiState.Idle -> {
                    enableNavigation()
                    showRetryDialog { observeDocumentList() }
                }
            }
        }
    }

    /**
     * A null data list becomes empty, giving an empty column; a null name shows as an empty row
     * that can still be clicked.
     */
    private fun showDocumentList(response: IxsafenDocumentListResponse) {
        val documents = response.data.orEmpty()
        initComposeView({
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // One clickable row per document, each with its own DocumentSelection holding that
                // document.
                items(documents) { document ->
                    Text(
                        text = document.nameIxsafen.orEmpty(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(onClick = DocumentSelection(document, this@ChooseIxsafenDocumentFragment))
                    )
                }
            }
        }, binding.composeHost)
    }

    override val layoutId: Int get() = R.layout.fragment_choose_ixsafen_document

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the data binding follow the view lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        hideToolbar()
        setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.statusBar))
        changeToolbarColor(ContextCompat.getColor(requireContext(), R.color.statusBar))
        // Both fields are set here, before observeDocumentList shows any row that could trigger
        // fetchSdkToken.
        userEmail = viewModel.currentUserEmail.toString()
        bundleId = requireActivity().packageName
        observeDocumentList()
    }

    /**
     * Only the two listed type strings are tracked; any other type records no event.
     */
    private fun selectDocumentType(documentType: String) {
        if (documentType == "national_identity_card") viewModel.trackIdentityDocumentEvent()
        else if (documentType == "residence_permit") viewModel.trackResidencePermitEvent()
    }

    /**
     * The selfie event is tracked on every call, so each Idle retry records it again.
     */
    private fun checkDocumentStatus() {
        viewModel.trackSelfieEvent()
        viewModel.getIxsafenStatusResolver(userEmail).observe(viewLifecycleOwner) { onState ->
            when (onState) {
                is UiState.Loading -> showProgress()
                is UiState.Ready -> {
                    enableNavigation()
                    // Navigation to the review screen happens only after the status request
                    // reaches Ready.
                    navigateToDeeplink("android-app://com.beltara.unicomer.unipay.onboarding.registration.ixsafen.document/reviewDocumentFragment")
                }
                is UiState.Error -> {
                    enableNavigation()
                    ConfirmDialogFragment(onState.errorMessage)
                        .show(childFragmentManager, CONFIRM_DIALOG_TAG)
                }
                is UiState.Idle -> {
                    enableNavigation()
                    showRetryDialog { checkDocumentStatus() }
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Keeps handleActivityResult from hitting an uninitialized lateinit field when
        // startIxsafenSdk has not run in this instance.
        if (!::ixsafen.isInitialized) ixsafen = IxsafenFactory.create(requireContext()).client
        ixsafen.handleActivityResult(resultCode, data, object : Ixsafen.IxsafenResultListener {
            override fun userCompleted(captures: Captures) {
                // Only a completed capture continues the flow, by checking the document status for
                // userEmail.
                checkDocumentStatus()
            }

            override fun onError(exception: IxsafenException) {

            }

            override fun userExited(exitCode: ExitCode) {

            }

        })
    }

    /**
     * docType is not sent with the request; only bundleId, userEmail and slug are, and docType is
     * passed on to startIxsafenSdk once the token is Ready.
     */
    override fun fetchSdkToken(docType: String, slug: String) {
        viewModel.getIxsafenToken(bundleId, userEmail, slug)
            .observe(viewLifecycleOwner) { onState ->
                when (onState) {
                    is UiState.Loading -> showProgress()
                    is UiState.Ready -> {
                        enableNavigation()
                        startIxsafenSdk(sdkToken = onState.value, docType = docType)
                    }
                    is UiState.Error -> {
                        enableNavigation()
                        // Confirming the error dialog leaves the screen through handleBackPress
                        // instead of retrying.
                        ConfirmDialogFragment(onState.errorMessage, onConfirm = { handleBackPress() })
                            .show(childFragmentManager, CONFIRM_DIALOG_TAG)
                    }
                    is UiState.Idle -> {
                        enableNavigation()
                        // The retry dialog's action here also goes back, unlike the other two
                        // observers, which call their own method again.
                        showRetryDialog { handleBackPress() }
                    }
                }
            }
    }

    override fun startIxsafenSdk(sdkToken: String, docType: String) {
        // A new client is created on every start, and onActivityResult reads this same field,
        // creating a client itself if none has been set yet.
        ixsafen = IxsafenFactory.create(requireContext()).client
        // If fromName finds no match, or toFlowStep yields null, documentType is null and the SDK
        // is not started.
        val documentType =
            DocumentType.fromName(docType)?.toFlowStep(viewModel.savedDocumentType)
        documentType?.let {
            val configuration = IxsafenConfig.builder(requireContext())
                .withCustomFlow(arrayOf(documentType, FlowStep.CAPTURE_FACE))
                .withTheme(IxsafenTheme.LIGHT)
                .withSDKToken(sdkToken)
                .build()

            // The result is delivered to this fragment's onActivityResult.
            ixsafen.startActivityForResult(this, 777, configuration)
        }
    }

    // Click on a document: stores its type, tracks it and requests an SDK token for it
    private class DocumentSelection(
        private val document: IxsafenDocument,
        private val fragment: ChooseIxsafenDocumentFragment
    ) : () -> Unit {
        /**
         * Runs on the main thread as the row's click handler.
         */
        override fun invoke() {
            // Documents without ixsafenHomologation do nothing when clicked; a missing slug is sent
            // as an empty string.
            document.ixsafenHomologation?.let { docType ->
                fragment.viewModel.saveDocumentType(docType)
                fragment.selectDocumentType(docType)
                fragment.fetchSdkToken(docType, document.slug.orEmpty())
            }
        }
    }

    companion object {
        /**
         * Shared tag for every ConfirmDialogFragment this screen shows.
         */
        const val CONFIRM_DIALOG_TAG = "ConfirmDialog"
    }
}
