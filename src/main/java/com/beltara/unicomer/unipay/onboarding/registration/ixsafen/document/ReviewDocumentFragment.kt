/*
 * Hosts a Compose credential-warning screen with a review footer, and routes the user by deep link
 * according to state published by ReviewDocumentViewModel. After the view is created, the fragment
 * subscribes to the view model's flows (uiState, submitState, reviewEvent, credentialState) and
 * LiveData (checkCredential, redirectState, checkReviewState), then asks for a fresh review.
 * Redirect results pass through handleRedirect, which turns an OnboardingRedirectState into a
 * navigation call or an extra observer. Failures surface as dialogs whose buttons either retry a
 * view model load or start the already-registered recovery flow.
 */
package com.beltara.unicomer.unipay.onboarding.registration.ixsafen.document

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.beltara.unicomer.unipay.core.data.external.response.ixsafen.IxsafenStatus
import com.beltara.unicomer.unipay.core.models.firebase.PushNotification
import com.beltara.unicomer.unipay.core.models.ixsafen.OnboardingRedirectState
import com.beltara.unicomer.unipay.onboarding.R
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ComposeContainerBinding as FragmentReviewDocumentBinding
import kotlinx.coroutines.launch
import onboarding.documentreview.ReviewDocumentFragmentBase as BaseFragment
import review.ReviewDocumentFooter
import review.ReviewDocumentNavigation
import analytics.formatBoldSegments
import app.common.DialogInfo as InfoDialog
import app.common.IconType as ShowInfoDialog
import analytics.ConfirmDialogFragment as ConfirmDialog
import analytics.UiState as HomeStatusState
import analytics.Result as ReviewState
import warning.CredentialWarningScreen
import credential.rememberCredentialWarningDialogState
import base.SubmitState
import base.ReviewEvent

@AndroidEntryPoint
class ReviewDocumentFragment : BaseFragment<FragmentReviewDocumentBinding>(), ReviewDocumentNavigation {

    /**
     * Scoped to this fragment through viewModels(), so every observer below reads the same
     * instance.
     */
    private val viewModel: ReviewDocumentViewModel by viewModels()

    override fun getLayoutResId(): Int {
        return R.layout.fragment_review_document
    }

    /**
     *              Lifecycle
     */

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComposeView(
            {
                // Starts hidden and is remembered across recompositions; only a Submitting
                // emission from submitState makes it visible.
                val dialogState = rememberCredentialWarningDialogState(false)
                val state by viewModel.uiState.collectAsState()
                // Keyed on Unit, so the collection starts once when this content enters
                // composition and is not restarted on recomposition.
                LaunchedEffect(Unit) {
                    viewModel.submitState.collect { submitState ->
                        if (submitState is SubmitState.Submitting) {
                            dialogState.visible = true
                        }
                    }
                }
                // Both callbacks send the current state.newEmail to updateEmail and differ only in
                // the flag (false on confirm, true on save); the loading shown here is hidden when
                // reviewEvent emits Error or Retry.
                CredentialWarningScreen(
                    dialogState = dialogState,
                    state = state,
                    onConfirmClicked = {
                        viewModel.updateEmail(state.newEmail, false)
                        dialogState.visible = false
                        showLoading()
                    },
                    onSaveClicked = {
                        viewModel.updateEmail(state.newEmail, true)
                        dialogState.visible = false
                        showLoading()
                    }
                )
                ReviewDocumentFooter()

            },
            binding.composeHost
        )

        // repeatOnLifecycle cancels this collection when the view drops below STARTED and restarts
        // it on the next start.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.reviewEvent.collect { event ->
                    when (event) {
                        is ReviewEvent.Error -> {
                            hideLoading()
                            // The dialog action for both Error and Retry is
                            // handleAlreadyRegistered, so its button opens the recovery flow
                            // rather than repeating the email update.
                            showErrorDialog { handleAlreadyRegistered() }
                        }

                        is ReviewEvent.Retry -> {
                            hideLoading()
                            showErrorWithRetry { handleAlreadyRegistered() }
                        }
                    }
                }
            }
        }
        viewModel.redirectToCredential()
        setupView()
        observeCredentialState()
        observeUpdateCredentialState()
        observeRedirectState()
        // Runs after every observer above is registered; it is requested again on each Ready
        // credential state and on an IXSAFEN_STATUS push.
        viewModel.refreshReview()
    }

    /**
     * The navigation methods pass fixed deep-link URIs to the base fragment; only
     * navigateToIxsafenOnboarding uses navigateToReplacing.
     */
    override fun navigateToCreditLine() {
        navigateTo("android-app://com.beltara.unicomer.unipay.home/homeCreditLineFragment")
    }

    override fun navigateToCreditStatusRejected() {
        navigateTo("android-app://com.beltara.unicomer.status.view/creditStatusFragment/false")
    }

    override fun navigateToPrequalificationRejected() {
        navigateTo("android-app://com.beltara.unicomer.unipay.home/homePrequalificationRejectedFragment")
    }

    override fun navigateToIxsafenOnboarding() {
        navigateToReplacing("android-app://com.beltara.unicomer.unipay.onboarding.registration.ixsafen/ixsafenOnboardingFragment")
    }

    /**
     * The status text is appended as the last path segment exactly as given.
     */
    override fun navigateToIxsafenError(ixsafenStatus: String) {
        navigateTo("android-app://com.beltara.unicomer.unipay.credit.ixsafen.error/errorMessageFragment/$ixsafenStatus")
    }


    /**
     * On Ready, REVIEW_DOCUMENT is ignored and any other destination is redirected. The view model
     * is then told to refresh the review document for a WRONG_DOCUMENT payload, or to track the
     * destination otherwise. Idle offers a retry that reloads the credential, and Error shows the
     * message with a confirm action that does nothing.
     */
    private fun observeCredentialState() {
        viewModel.checkCredential.observe(viewLifecycleOwner) { state ->
            when (state) {
                is HomeStatusState.Ready -> {
                    // The user is already on this screen, so this destination neither navigates
                    // nor is tracked.
                    if (state.value.first == OnboardingRedirectState.REVIEW_DOCUMENT) return@observe

                    handleRedirect(state.value.first, state.value.second)
                    // The payload is nullable, so a null status takes the tracking branch; for
                    // example, Ready(HOME, null) opens the credit line and then tracks HOME.
                    if (state.value.second?.status == "WRONG_DOCUMENT") {
                        viewModel.refreshReviewDocument()
                    } else {
                        viewModel.trackIxsafenError(state.value.first)
                    }
                }

                is HomeStatusState.Idle -> {
                    showErrorWithRetry { viewModel.loadCredential() }
                }

                is HomeStatusState.Error -> {
                    ConfirmDialog(state.errorMessage, onConfirm = {}).show(childFragmentManager, "ConfirmDialog")
                }

                else -> {}
            }
        }
    }

    /**
     * Each Ready state triggers a review refresh, which is preceded by the login email screen when
     * the view model still requires an email change.
     */
    private fun observeUpdateCredentialState() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.credentialState.collect { state ->
                    if (state is HomeStatusState.Ready) {
                        if (viewModel.modifyEmailRequired){
                            // Reads uiState at the moment Ready arrives, before
                            // clearEmailValidation runs.
                            openLoginEmail(viewModel.uiState.value.oldEmail)
                            viewModel.clearEmailValidation()
                        }
                        viewModel.refreshReview()
                    }
                }
            }
        }
    }

    fun openLoginEmail(email: String) {
        navigateTo("android-app://com.beltara.unicomer.unipay.home.login.email/loginEmailFragment?email=${email}")
    }

    /**
     * Mirrors observeCredentialState, but without tracking or the WRONG_DOCUMENT refresh; Loading
     * does nothing and Error uses ConfirmDialog's default confirm.
     */
    private fun observeRedirectState() {
        viewModel.redirectState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is HomeStatusState.Loading -> {
                }

                is HomeStatusState.Ready -> {
                    if (state.value.first != OnboardingRedirectState.REVIEW_DOCUMENT) {
                        handleRedirect(state.value.first, state.value.second)
                    }
                }

                is HomeStatusState.Error -> {
                    ConfirmDialog(state.errorMessage)
                        .show(childFragmentManager, "ConfirmDialog")
                }

                is HomeStatusState.Idle -> {
                    showErrorWithRetry { viewModel.loadCredential() }
                }

                else -> {}
            }
        }
    }

    private fun openCreditApplicationReview() {
        navigateTo("android-app://com.beltara.unicomer.unipay.home.home.HomeCreditApplicationReviewFragment")
    }

    private fun openCreditStatus() {
        navigateTo("android-app://com.beltara.unicomer.unipay.home/homeCreditStatusFragment")
    }

    private fun openElectronicSignature() {
        navigateTo("android-app://com.beltara.unicomer.credit.electronic_signature/ElectronicSignatureFragment/")
    }

    private fun openCarousel() {
        navigateTo("android-app://com.beltara.unicomer.unipay.onboarding.registration.carousel/CarouselFragment")
    }

    /**
     * Maps a destination to a screen. HOME_CREDIT_REJECTED does not navigate directly: it attaches
     * the review-state observer, which picks the screen later. Destinations not listed fall to the
     * else branch, which opens the error screen with a WARNING status built from string resources.
     */
    private fun handleRedirect(
        destination: OnboardingRedirectState,
        payload: IxsafenStatus? = null
    ) {
        when (destination) {
            OnboardingRedirectState.HOME -> navigateToCreditLine()
            OnboardingRedirectState.STEPPER,
            OnboardingRedirectState.STEPPER_COMPLETE -> navigateToCreditStatusRejected()

            OnboardingRedirectState.HOME_REJECTED -> navigateToPrequalificationRejected()
            // Navigation waits for checkReviewState to emit Success.
            OnboardingRedirectState.HOME_CREDIT_REJECTED -> observeReviewState()
            OnboardingRedirectState.HOME_SIGN_DOCUMENT -> openElectronicSignature()
            OnboardingRedirectState.HOME_CREDIT_APPLICATION_REVIEW -> openCreditApplicationReview()
            OnboardingRedirectState.HOME_CREDIT_STATUS -> openCreditStatus()
            // These states navigate only when a payload is present; with a null payload nothing
            // happens.
            OnboardingRedirectState.IXSAFEN_ERROR_GENERIC,
            OnboardingRedirectState.IXSAFEN_ERROR_WARNING,
            OnboardingRedirectState.IXSAFEN_ERROR_AGE_VALIDATION,
            OnboardingRedirectState.IXSAFEN_ERROR_DOCUMENT_EXPIRED,
            OnboardingRedirectState.IXSAFEN_ERROR_DOCUMENT_NOT_ALLOWED,
            OnboardingRedirectState.IXSAFEN_ERROR_DUPLICATE_FACE,
            OnboardingRedirectState.IXSAFEN_VALIDATION_FINISHED -> payload?.let {
                navigateToIxsafenError(it.toString())
            }

            OnboardingRedirectState.CARROUSEL -> openCarousel()
            OnboardingRedirectState.IXSAFEN_STARTED -> navigateToIxsafenOnboarding()
            OnboardingRedirectState.ERROR_USER_ALREADY_REGISTERED -> handleAlreadyRegistered()
            else -> navigateToIxsafenError(
                IxsafenStatus(
                    "WARNING",
                    getString(R.string.ixsafen_warning_title),
                    getString(R.string.ixsafen_warning_description)
                ).toString()
            )
        }
    }

    private fun observeReviewState() {
        // Clearing first keeps a single observer even if HOME_CREDIT_REJECTED arrives several
        // times, since each call would otherwise add another.
        viewModel.checkReviewState.removeObservers(viewLifecycleOwner)
        viewModel.checkReviewState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ReviewState.Loading -> showLoading()

                is ReviewState.Success -> {
                    hideLoading()
                    // true replaces the current screen with the reapplication screen; false pushes
                    // the plain rejected screen on top.
                    if (state.data) {
                        navigateToReplacing("android-app://com.beltara.unicomer.unipay.home/homeStatusRejectedReapplicationFragment")
                    } else {
                        navigateTo("android-app://com.beltara.unicomer.unipay.home/homeStatusRejectedFragment")
                    }
                }

                is ReviewState.Failure -> {
                    hideLoading()
                    // The observer stays attached, so the reloaded result comes back through this
                    // same callback.
                    showErrorWithRetry { viewModel.loadReviewState() }
                }

                else -> hideLoading()
            }
        }
    }

    override fun onPushNotificationReceived(pushNotification: PushNotification) {
        // The event name is uppercased first, so any casing of IXSAFEN_STATUS triggers a refresh.
        if ("IXSAFEN_STATUS" == pushNotification.event.uppercase()) viewModel.refreshReview()
    }

    /**
     * Clears the already-registered flag and calls recoveryEmail with summaryEmail, or with ""
     * when it is null. The info dialog is built inside the callback handed to recoveryEmail, and
     * its button opens login with an empty email parameter.
     */
    override fun handleAlreadyRegistered() {
        viewModel.clearAlreadyRegistered()
        val email = viewModel.summaryEmail.value ?: ""
        viewModel.recoveryEmail(email) {
            InfoDialog(
                ShowInfoDialog.CUSTOM,
                getString(R.string.already_registered_title),
                getString(R.string.already_registered_subtitle),
                bodySpanned = requireContext().formatBoldSegments(R.string.already_registered_message),
                primaryButtonText = getString(R.string.already_registered_button),
                customIconRes = R.drawable.img_already_registered,
                onPrimaryClick = {
                    navigateTo("android-app://com.beltara.unicomer.unipay.home.login.email/loginEmailFragment?email=")
                }
            ).show(childFragmentManager, "Dialog info")
        }
    }

    /**
     * The primary button runs the given action; in this fragment the only caller passes
     * handleAlreadyRegistered.
     */
    fun showErrorDialog(retryAction: () -> Unit) {
        InfoDialog(
            ShowInfoDialog.SORRY,
            getString(R.string.error_dialog_title),
            bodySpanned = requireContext().formatBoldSegments(
                R.string.error_dialog_message,
            ),
            primaryButtonText = getString(R.string.error_dialog_button),
            onPrimaryClick = { retryAction() }
        ).show(childFragmentManager, "TAG_ERROR_DIALOG")
    }
}
