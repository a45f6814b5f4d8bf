/*
 * Shows a credit application status screen that starts as success or pending from its navigation
 * arguments and lets the user continue from there. A pending status follows a navigation action,
 * while a success status submits a line evaluation and opens the application review screen by deep
 * link once it completes. A "CREDIT_STATUS" push re-queries the status and updates the shown
 * state. When the submission fails, the fragment saves the user state and collects the view
 * model's shared flow through a nested collector. That collector resolves the onboarding redirect
 * and then cancels its own coroutine.
 */
package com.beltara.unicomer.status

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.beltara.unicomer.unipay.core.data.external.response.ixsafen.IxsafenStatus
import com.beltara.unicomer.unipay.core.models.firebase.PushNotification
import com.beltara.unicomer.unipay.core.models.ixsafen.OnboardingRedirectState
import com.beltara.unicomer.unipay.credit.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import databinding.stepper.CreditStatusStepperBinding as CreditStatusBinding
import app.creditstatus.HiltCreditStatusFragment as BaseFragment
import app.creditstatus.PaymentStatusOutcome as CreditStatus
import app.creditstatus.CreditStatusArgs as CreditStatusFragmentArgs
import com.beltara.unicomer.status.CreditStatusStepperViewModel as CreditStatusViewModel
import analytics.ConfirmDialogFragment as ConfirmDialog
import analytics.UiState as HomeStatusState
import ui.components.compose.EmmaButton as PrimaryButton
import onboarding.NavigationResult
import onboarding.OnboardingRedirectNavigator
import dagger.hilt.android.AndroidEntryPoint
import app.ui.base.changeStatusBarColor
import app.ui.base.setComposeContent
import app.ui.base.setToolbarColor

@AndroidEntryPoint
class CreditStatusFragment : BaseFragment<CreditStatusBinding>() {
    override val layoutId: Int = R.layout.fragment_credit_status
    private val viewModel: CreditStatusViewModel by viewModels()
    /**
     * Assigned from the arguments in onViewCreated and reassigned whenever a push-driven status
     * query settles.
     */
    private lateinit var creditStatus: CreditStatus
    /**
     * Filled from the result bundle's boolean, which getBoolean reads as false when the key is
     * absent.
     */
    private var questionsDone = false
    /**
     * Holds the running onboarding collection so that a new retry can cancel the previous one
     * first.
     */
    private var onboardingJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate so that a result already posted under this key is delivered once
        // the fragment is started.
        setFragmentResultListener("CREDIT_QUESTION_FRAGMENT") { _, bundle ->
            questionsDone = bundle.getBoolean("CREDIT_QUESTIONS_DONE")
        }
    }

    override fun onResume() {
        super.onResume()

        // Restarts the animation on every resume, including a return from another screen.
        binding.animationView.playAnimation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Data binding needs a lifecycle owner to observe LiveData in the layout, and the view's
        // owner stops those updates when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        hideToolbar()
        setToolbarColor(ContextCompat.getColor(requireContext(), R.color.credit_status_bar))
        changeStatusBarColor(ContextCompat.getColor(requireContext(), R.color.credit_status_bar))

        loadArguments()

        setComposeContent({
            // The text is taken from the LiveData's current value when this content is composed.
            val buttonText = viewModel.buttonTextLiveData.value
            PrimaryButton(
                buttonText = buttonText,
                enabled = true,
                onButtonClick = { onContinueClicked() },
            )
        }, binding.composeView)
    }

    private fun loadArguments() {
        val args: CreditStatusFragmentArgs by navArgs()
        // For example, completed = true gives SUCCESS, and false gives PENDANT, which the view
        // model then renders through setState.
        creditStatus = if (args.completed) CreditStatus.SUCCESS else CreditStatus.PENDANT
        viewModel.textJson = args.textJson
        viewModel.setState(requireContext(), creditStatus)
    }



    private fun onContinueClicked() {
        // Decides from the view model's state LiveData rather than the creditStatus field.
        if (viewModel.stateLiveData.value == CreditStatus.SUCCESS) {
            viewModel.trackFinalRequest()
            observeCreditState()
            return
        }
        viewModel.trackPendingStep()
        navigateToDestination(R.id.action_credit_status_continue)
    }

    override fun onPushNotificationReceived(pushNotification: PushNotification) {
        // Only the "CREDIT_STATUS" event triggers a reload, and any other event is ignored.
        when (pushNotification.event) {
            "CREDIT_STATUS" -> observeStatus()
        }
    }

    private fun observeStatus() {
        viewModel.getCreditQuestionStatus().observe(viewLifecycleOwner) { state ->
            when (state) {
                is HomeStatusState.Loading -> showProgress()
                is HomeStatusState.Ready -> {
                    hideProgress()
                    // A true value gives SUCCESS, while false or null gives PENDANT.
                    creditStatus = if (state.value == true) CreditStatus.SUCCESS else CreditStatus.PENDANT
                    viewModel.setState(requireContext(), creditStatus)
                }
                is HomeStatusState.Error -> {
                    hideProgress()
                    // A "400" answer is shown as a pending credit instead of an error
                    if (state.errorMessage == "400") {
                        creditStatus = CreditStatus.PENDANT
                        viewModel.setState(requireContext(), creditStatus)
                    } else {
                        // Any error message other than "400" is shown as is in a confirm dialog,
                        // and the state stays unchanged.
                        ConfirmDialog(message = state.errorMessage).show(childFragmentManager, "ConfirmDialog")
                    }
                }
                is HomeStatusState.Idle -> {
                    hideProgress()

                    // On Idle, the retry runs the same status query again through reloadStatus.
                    showRetryDialog { reloadStatus() }
                }
            }
        }
    }

    private fun reloadStatus() {
        observeStatus()
    }

    private fun checkUserStateAndRetry() {
        val userState = viewModel.getUserState()
        // The current user state is saved before the collection starts, so the onboarding flow has
        // an up-to-date state to emit.
        viewModel.saveUserState(userState)

        // Cancelling first keeps at most one collector active, even when the retry dialog is
        // accepted several times.
        onboardingJob?.cancel()
        onboardingJob = lifecycleScope.launch {
            // The launched coroutine's own scope is passed in so the collector can end this job
            // once a redirect has been resolved.
            viewModel.sharedFlow.collect(OnboardingStateCollector(this@CreditStatusFragment, this))
        }
    }

    private fun observeCreditState() {
        viewModel.submitLineEvaluation().observe(viewLifecycleOwner) { state ->
            handleStatusFlow(state)
        }
    }

    private fun handleStatusFlow(state: HomeStatusState<Any>) {
        when (state) {
            is HomeStatusState.Loading -> {
                showProgress()
            }
            is HomeStatusState.Ready -> {
                hideProgress()
                // Any Ready result leads to the review screen, whatever its value holds.
                navigateToDeeplink("android-app://com.beltara.unicomer.unipay.home.home.HomeCreditApplicationReviewFragment")
            }
            is HomeStatusState.Error -> {
                hideProgress()
                // A failed submission goes through the onboarding state check, while Idle just
                // submits again.
                showRetryDialog {
                    checkUserStateAndRetry()
                }
            }
            is HomeStatusState.Idle -> {
                hideProgress()

                showRetryDialog {
                    refreshStatus()
                }
            }
        }
    }

    private fun refreshStatus() {
        observeCreditState()
    }

    // Resolves where to go once the onboarding state arrives, then stops collecting
    private class OnboardingStateCollector(
        private val fragment: CreditStatusFragment,
        private val scope: CoroutineScope
    ) : FlowCollector<HomeStatusState<Pair<OnboardingRedirectState, IxsafenStatus>>> {

        /**
         * Every emission from the shared flow is routed to the redirect handling.
         */
        override suspend fun emit(value: HomeStatusState<Pair<OnboardingRedirectState, IxsafenStatus>>) {
            handleRedirectState(value)
        }

        private suspend fun handleRedirectState(state: HomeStatusState<Pair<OnboardingRedirectState, IxsafenStatus>>) {
            when (state) {

                is HomeStatusState.Loading -> {
                    fragment.showProgress()
                }

                is HomeStatusState.Ready -> {
                    fragment.hideProgress()
                    val pair = state.value
                    // Maps the redirect state and the ixsafen status to a route, an action or no
                    // result.
                    val result = OnboardingRedirectNavigator.resolve(
                        redirectState = pair.first,
                        ixsafenStatus = pair.second
                    )
                    when (result) {
                        is NavigationResult.Route -> {
                            // Only these two routes are opened as deep links, and any other route
                            // falls back to resubmitting the line evaluation.
                            when (result.route) {
                                "android-app://com.beltara.unicomer.unipay.home.home.HomeCreditApplicationReviewFragment",
                                "android-app://com.beltara.unicomer.unipay.home/homeCreditStatusFragment" -> {
                                    fragment.navigateToDeeplink(result.route)
                                }

                                else -> fragment.observeCreditState()
                            }
                        }
                        is NavigationResult.Action -> result.action.invoke()
                        // With no navigation result, the line evaluation is submitted again.
                        NavigationResult.None -> {
                            fragment.observeCreditState()
                        }
                    }
                    // Runs after every Ready branch and cancels the coroutine running collect, so
                    // later emissions are not handled; the LiveData observation started in the
                    // branches above is not tied to this scope.
                    scope.cancel()
                }

                is HomeStatusState.Error -> {
                    fragment.hideProgress()
                    // Each retry starts a new user state check, which cancels this collection
                    // through onboardingJob before a new one is launched.
                    fragment.showRetryDialog {
                        fragment.checkUserStateAndRetry()
                    }
                }
                is HomeStatusState.Idle -> {
                    fragment.hideProgress()
                    // Error and timeout do not cancel the scope here; each retry replaces this
                    // collector with a new state check and its own collector.
                    fragment.showRetryDialog {
                        fragment.checkUserStateAndRetry()
                    }
                }
            }
        }
    }

}
