/*
 * Shows a holding screen while the user's credit status is pending, then reacts to that status as
 * it arrives. On view creation it sets up the header, optionally replaces the title and subtitle
 * from arguments, and starts observing the view model's status query. Each emitted UI state goes
 * through handleUiState, which toggles the loading indicator and passes a ready result to
 * handleUserStatus. That method routes by the state string to a dialog, the credit request screen,
 * or only a log line. A retry from the idle dialog, or a push notification of the matching event,
 * starts the observation again.
 */
package com.beltara.unicomer.unipay.home.home

import navigation.navigate
import app.home.binding.LoadingGuidelineBinding as HomeStatusProcessingBinding
import app.home.credit.HiltHomeStatusProcessingFragment as BaseFragment
import com.beltara.unicomer.unipay.home.home.HomeScreenViewModel as HomeStatusViewModel
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.beltara.unicomer.unipay.core.data.external.response.customer.information.SearchUserStatusResponse
import com.beltara.unicomer.unipay.core.models.firebase.PushNotification
import com.beltara.unicomer.unipay.home.R
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import logging.Logger as AppLog
import analytics.UiState as HomeStatusState

@AndroidEntryPoint
internal class HomeStatusProcessingFragment : BaseFragment<HomeStatusProcessingBinding>() {

    override val layoutId: Int get() {
        return R.layout.home_status_processing
    }

    /**
     * Scoped to this fragment, so the view model lives as long as the fragment and not the view.
     */
    private val viewModel: HomeStatusViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()
        setStatusBarColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.home_status_bar
            )
        )
        // Lets data-bound LiveData in the layout stop updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // Tied to the view lifecycle, so the callback is removed along with the view.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(
                viewLifecycleOwner,
                backPressedCallback
            )

        binding.homeHeader.settingsButton.setOnClickListener { v ->
            openSettings(v)
        }

        // Both arguments must be non-empty; for example, a title with an empty message replaces
        // neither text, and the layout's defaults stay.
        if (!requireArguments().getString("stateTitle").isNullOrEmpty()
            && !requireArguments().getString("stateMessage").isNullOrEmpty()
        ) {
            binding.titleText.text =
                requireArguments().getString("stateTitle")
                    .toString()
            binding.subtitleText.text =
                requireArguments().getString("stateMessage")
                    .toString()
        }
        val greeting = resources.getString(R.string.home_greeting)
        // The name is read once, here, from the current LiveData value and is not observed, so
        // later changes to the user do not update the header.
        val subtitle = "$greeting <b>${viewModel.currentUserLiveData.value?.shortFullName}<b>"
        binding.homeHeader.greetingText.text = Html.fromHtml(subtitle)
        observeUserStatus()
    }

    // Sends the app to the background instead of leaving this screen.
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            requireActivity().moveTaskToBack(true)
        }
    }

    private fun handleUserStatus(user: SearchUserStatusResponse) {
        // The state is upper-cased first, so "review" matches "REVIEW"; a state outside these
        // lists matches no branch and nothing happens.
        when (user.status.state.uppercase(Locale.getDefault())) {
            "REVIEW", "ANALYSIS", "WARNING" -> navigate(
                HomeStatusProcessingFragmentDirections.statusDialog(
                    user.status.stateTitle,
                    user.status.stateMessage
                )
            )
            "SUCCESS", "APPROVED" -> navigate(
                HomeStatusProcessingFragmentDirections.creditRequest(user.status.creditRequestId, true)
            )
            "INFO", "PROCESSING" ->
                AppLog.info("readUserStatus: PROCESSING")
            "SCAN" ->
                AppLog.info("readUserStatus: SCAN AND GO")
            "ERROR", "REJECTED" -> navigate(
                HomeStatusProcessingFragmentDirections.errorDialog(
                    user.status.stateTitle,
                    user.status.stateMessage
                )
            )
        }
    }

    /**
     * When reload is true (set by retry), Loading does not show the spinner again, but Ready and
     * Idle still hide it.
     */
    private fun handleUiState(state: HomeStatusState<SearchUserStatusResponse>, reload: Boolean) {
        when (state) {
            is HomeStatusState.Loading ->
                if (!reload) showLoading()
            is HomeStatusState.Ready -> {
                hideLoading()
                handleUserStatus(state.value)
            }
            is HomeStatusState.Error ->
                hideLoading()
            is HomeStatusState.Idle -> {
                hideLoading()
                // The retry passes reload as true, so the new query's Loading state does not show
                // the spinner again.
                showRetryDialog { observeUserStatus(true) }
            }
        }
    }

    /**
     * Each call runs searchUserStatus again and registers another observer for the view's
     * lifetime; it defaults to a load that shows the spinner.
     */
    private fun observeUserStatus(reload: Boolean = false) {
        viewModel
            .searchUserStatus()
            .observe(viewLifecycleOwner) { state ->
                handleUiState(state, reload)
            }
    }

    private fun openSettings(view: View) {
        navigateToDeeplink("android-app://com.beltara.unicomer.unipay.home/settingsFragment")
    }

    override fun onPushNotificationReceived(pushNotification: PushNotification) {
        // Only this event re-queries the status; any other notification is ignored.
        if (pushNotification.event == "CREDIT_STATUS") {
            observeUserStatus()
        }
    }
}
