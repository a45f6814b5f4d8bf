/*
 * Shows a Compose screen built from two view-model streams and reacts to one kind of push.
 * onViewCreated hides the toolbar and starts two observers tied to the view lifecycle. The first
 * is the feature list, whose Ready state fills binding.composeHost with the available-amount text
 * over the features view. The second is the document credit status, which only surfaces errors. A
 * push whose event equals CREDIT_STATUS starts a third observer on userInfo(); a HOME redirect
 * logs two tracking events and opens the approved dialog, whose confirm button logs another event
 * and navigates by deep link.
 */
package com.beltara.unicomer.unipay.home.home

import analytics.ConfirmDialogFragment
import analytics.UiState
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import app.home.credit.HiltCreditStatusFragment
import app.home.credit.HomeCreditStatusFeaturesView
import app.selnora.CreditApprovedDialogFragment
import app.ui.binding.ComposeContainerBinding
import com.beltara.unicomer.unipay.core.models.firebase.NotificationIdentifier
import com.beltara.unicomer.unipay.core.models.firebase.PushNotification
import com.beltara.unicomer.unipay.core.models.ixsafen.OnboardingRedirectState
import com.beltara.unicomer.unipay.home.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The credit-status home (deep link homeCreditStatusFragment), where the login sends a user whose
 * documents are being signed: the amount of the line being signed (the document credit status's
 * lemAvailable) above the grid of the features the country offers. A CREDIT_STATUS push that finds
 * the line active shows the approved dialog, whose button opens the credit-line home.
 */
@AndroidEntryPoint
class HomeCreditStatusFragment : HiltCreditStatusFragment<ComposeContainerBinding>() {

    private val viewModel: HomeCreditStatusViewModel by viewModels()

    override val layoutId: Int = R.layout.fragment_home_credit_status

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()
        observeFeatures()
        observeCreditStatus()
    }

    private fun observeCreditStatus() {
        // Only the Error state is acted on here; Loading, Ready and Idle from this stream change
        // nothing on screen.
        viewModel.documentCreditStatus().observe(viewLifecycleOwner) { state ->
            if (state is UiState.Error) {
                ConfirmDialogFragment(message = state.errorMessage).show(childFragmentManager, "ConfirmDialog")
            }
        }
    }

    private fun observeFeatures() {
        viewModel.appFeatureList().observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.Loading -> showProgress()
                is UiState.Ready -> {
                    hideProgress()
                    // Each Ready emission calls initComposeView again with a fresh content lambda,
                    // so the latest feature list replaces whatever composeHost showed before.
                    initComposeView({
                        Column {
                            // Collected inside composition, so the text recomposes whenever
                            // lemAvailable changes; until it emits, the string resource is
                            // formatted with an empty amount.
                            val amount by viewModel.lemAvailable.observeAsState("")
                            Text(getString(R.string.home_credit_status_available, amount), Modifier.padding(16.dp))
                            HomeCreditStatusFeaturesView(state.value)
                        }
                    }, binding.composeHost)
                }
                is UiState.Error -> {
                    hideProgress()
                    ConfirmDialogFragment(message = state.errorMessage).show(childFragmentManager, "ConfirmDialog")
                }
                is UiState.Idle -> {
                    hideProgress()
                    // Retry runs observeFeatures again, which registers the observer anew on
                    // appFeatureList().
                    showRetryDialog { observeFeatures() }
                }
            }
        }
    }

    override fun onPushNotificationReceived(pushNotification: PushNotification) {
        // The event string is compared with the enum constant's name; every other event is
        // ignored.
        if (pushNotification.event == NotificationIdentifier.CREDIT_STATUS.name) observeUserInfo()
    }

    /** The onboarding lookup: only the credit-line home's route (HOME) leads on from here. */
    private fun observeUserInfo() {
        viewModel.userInfo().observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.Loading -> showProgress()
                is UiState.Ready -> {
                    hideProgress()
                    // Any other redirect state only hides the progress and leaves the user on this
                    // screen.
                    if (state.value == OnboardingRedirectState.HOME) showApprovedDialog()
                }
                is UiState.Error -> {
                    hideProgress()
                    ConfirmDialogFragment(message = state.errorMessage).show(childFragmentManager, "ConfirmDialog")
                }
                is UiState.Idle -> {
                    hideProgress()
                    showRetryDialog { observeUserInfo() }
                }
            }
        }
    }

    private fun showApprovedDialog() {
        // Both the modal and approval events are tracked before the dialog is shown, so they fire
        // even if the user never confirms.
        viewModel.trackModalViewed()
        viewModel.trackNewEmmaApproved()
        // The confirm callback tracks the credit-line view first, then leaves for the credit-line
        // home through its deep link.
        CreditApprovedDialogFragment(onConfirm = {
            viewModel.trackCreditLineViewed()
            navigateToDeeplink("android-app://com.beltara.unicomer.unipay.home/homeCreditLineFragment")
        }).show(childFragmentManager, CreditApprovedDialogFragment.TAG)
    }
}
