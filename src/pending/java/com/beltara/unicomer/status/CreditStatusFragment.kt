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
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import databinding.CreditStatusBinding
import creditstatus.BaseFragment
import creditstatus.CreditStatus
import creditstatus.CreditStatusFragmentArgs
import creditstatus.CreditStatusViewModel
import common.ConfirmDialog
import common.HomeStatusState
import components.PrimaryButton
import onboarding.NavigationResult
import onboarding.OnboardingRedirectNavigator

/**
 * Shows the credit result passed in by navigation and moves on once the user continues,
 * re-checking status when a push asks for it.
 */
class CreditStatusFragment : BaseFragment<CreditStatusBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_credit_status
    private val viewModel: CreditStatusViewModel by viewModels()
    /**
     * Set in loadArguments during onViewCreated, and replaced whenever a status check reports a
     * new outcome.
     */
    private lateinit var creditStatus: CreditStatus
    private var questionsDone = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate so the listener exists before the question screen can deliver its
        // result; a missing key reads as false.
        setFragmentResultListener("CREDIT_QUESTION_FRAGMENT") { _, bundle ->
            questionsDone = bundle.getBoolean("CREDIT_QUESTIONS_DONE")
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the animation restarts each time the screen comes back into
        // view.
        binding.statusAnimation.play()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        setupToolbar()
        setupListeners()
        hideToolbar()
        setupStatusBar()
        setToolbarColor(ContextCompat.getColor(requireContext(), R.color.credit_status_bar))
        changeStatusBarColor(ContextCompat.getColor(requireContext(), R.color.credit_status_bar))

        loadArguments()

        setComposeContent({
            val buttonText = viewModel.buttonText.value
            PrimaryButton(
                text = buttonText,
                visible = true,
                onClick = { onContinueClicked() },
            )
        }, binding.buttonOk)
    }

    private fun loadArguments() {
        val args: CreditStatusFragmentArgs by navArgs()
        // Any value other than success is shown as pending; there is no failed state here.
        creditStatus = if (args.success) CreditStatus.SUCCESS else CreditStatus.PENDANT
        viewModel.setArgs(args.orderId)
        viewModel.showStatus(requireContext(), creditStatus)
    }



    private fun onContinueClicked() {
        // Only a successful credit goes through the credit-state check; every other status
        // navigates straight on.
        if (viewModel.creditStatusValue.value == CreditStatus.SUCCESS) {
            viewModel.onSuccessContinue()
            observeCreditState()
            return
        }
        viewModel.onOtherContinue()
        navigate(R.id.action_credit_status_continue)
    }

    override fun onPushNotification(pushNotification: PushNotification) {
        // Events other than "CREDIT_STATUS" are ignored.
        when (pushNotification.event) {
            "CREDIT_STATUS" -> observeStatus()
        }
    }

    private fun observeStatus() {
        viewModel.statusState().observe(viewLifecycleOwner) { state ->
            when (state) {
                is HomeStatusState.Loading -> showProgress()
                is HomeStatusState.Success -> {
                    hideProgress()
                    // A null or false result both count as pending.
                    creditStatus = if (state.data == true) CreditStatus.SUCCESS else CreditStatus.PENDANT
                    viewModel.showStatus(requireContext(), creditStatus)
                }
                is HomeStatusState.Error -> {
                    hideProgress()
                    // A "400" answer is shown as a pending credit instead of an error
                    if (state.message == "400") {
                        creditStatus = CreditStatus.PENDANT
                        viewModel.showStatus(requireContext(), creditStatus)
                    } else {
                        ConfirmDialog(message = state.message).show(childFragmentManager, "ConfirmDialog")
                    }
                }
                is HomeStatusState.Timeout -> {
                    hideProgress()

                    showRetryDialog { reloadStatus() }
                }
            }
        }
    }

    private fun reloadStatus() {
        viewModel.statusState()
    }

    private fun checkUserStateAndRetry() {
        val userState = viewModel.getUserState()
        viewModel.saveUserState(userState)

        lifecycleScope.launch {
            // The launched coroutine passes its own scope so the collector can cancel itself once
            // it has a result.
            viewModel.sharedFlow.collect(OnboardingStateCollector(this@CreditStatusFragment, this))
        }
    }

    private fun observeCreditState() {
        viewModel.creditState().observe(viewLifecycleOwner) { state ->
            handleStatusFlow(state)
        }
    }

    private fun handleStatusFlow(state: HomeStatusState<Boolean>) {
        when (state) {
            is HomeStatusState.Loading -> {
                showProgress()
            }
            is HomeStatusState.Success -> {
                hideProgress()
                // Any success goes to the application review screen, whatever its data holds.
                navigateToRoute("android-app://com.beltara.unicomer.unipay.home.home.HomeCreditApplicationReviewFragment")
            }
            is HomeStatusState.Error -> {
                hideProgress()
                // An error retries through the onboarding-state check, while a timeout below only
                // asks for the credit state again.
                showDialog {
                    checkUserStateAndRetry()
                }
            }
            is HomeStatusState.Timeout -> {
                hideProgress()

                showRetryDialog {
                    refreshStatus()
                }
            }
        }
    }

    private fun refreshStatus() {
        viewModel.creditState()
    }

    // Resolves where to go once the onboarding state arrives, then stops collecting
    private class OnboardingStateCollector(
        private val fragment: CreditStatusFragment,
        private val scope: CoroutineScope
    ) : FlowCollector<HomeStatusState<Pair<OnboardingRedirectState, IxsafenStatus>>> {

        /**
         * Every emission from the shared flow, including loading, passes through here.
         */
        override suspend fun emit(value: HomeStatusState<Pair<OnboardingRedirectState, IxsafenStatus>>) {
            handleRedirectState(value)
        }

        private suspend fun handleRedirectState(state: HomeStatusState<Pair<OnboardingRedirectState, IxsafenStatus>>) {
            when (state) {

                is HomeStatusState.Loading -> {
                    fragment.showProgress()
                }

                is HomeStatusState.Success -> {
                    fragment.hideProgress()
                    val pair = state.data
                    val result = OnboardingRedirectNavigator.resolve(
                        redirectState = pair.first,
                        ixsafenStatus = pair.second
                    )
                    when (result) {
                        is NavigationResult.Route -> {
                            // Only these two home routes are opened; any other route falls back to
                            // the credit-state check.
                            when (result.route) {
                                "android-app://com.beltara.unicomer.unipay.home.home.HomeCreditApplicationReviewFragment",
                                "android-app://com.beltara.unicomer.unipay.home/homeCreditStatusFragment" -> {
                                    fragment.navigateToRoute(result.route)
                                }

                                else -> fragment.observeCreditState()
                            }
                        }
                        is NavigationResult.Action -> result.action.invoke()
                        // With no redirect, the credit-state check decides where to go instead.
                        NavigationResult.None -> {
                            fragment.observeCreditState()
                        }
                    }
                    // Cancelling ends the collection after the first success, so later emissions
                    // cannot trigger a second navigation.
                    scope.cancel()
                }

                is HomeStatusState.Error -> {
                    fragment.hideProgress()
                    fragment.showDialog {
                        fragment.checkUserStateAndRetry()
                    }
                }
                is HomeStatusState.Timeout -> {
                    fragment.hideProgress()
                    // Error and timeout do not cancel the scope; both retries start a new state
                    // check with its own collector.
                    fragment.showRetryDialog {
                        fragment.checkUserStateAndRetry()
                    }
                }
            }
        }
    }

}
