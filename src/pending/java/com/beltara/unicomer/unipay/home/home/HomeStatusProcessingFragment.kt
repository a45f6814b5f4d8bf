package com.beltara.unicomer.unipay.home.home

import navigation.navigate
import databinding.HomeStatusProcessingBinding
import ui.BaseFragment
import ui.HomeStatusViewModel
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
import logging.AppLog
import state.HomeStatusState

@AndroidEntryPoint
internal class HomeStatusProcessingFragment : BaseFragment<HomeStatusProcessingBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.home_status_processing
    }

    private val viewModel: HomeStatusViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()
        setupViews()
        setupObservers()
        changeStatusBarColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.home_status_bar
            )
        )
        binding.lifecycleOwner = viewLifecycleOwner
        // The callback is bound to the view lifecycle, so it is removed when the view is
        // destroyed.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(
                viewLifecycleOwner,
                backPressedCallback
            )

        binding.header.settingsButton.setOnClickListener { v ->
            openSettings(v)
        }

        // Both arguments must be non-empty. If either is missing or empty, the layout's own title
        // and message stay.
        if (!requireArguments().getString("stateTitle").isNullOrEmpty()
            && !requireArguments().getString("stateMessage").isNullOrEmpty()
        ) {
            binding.title.text =
                requireArguments().getString("stateTitle")
                    .toString()
            binding.message.text =
                requireArguments().getString("stateMessage")
                    .toString()
        }
        val greeting = resources.getString(R.string.home_greeting)
        // The name is read once when the view is created, so later changes to currentUser do not
        // update the header.
        val subtitle = "$greeting <b>${viewModel.currentUser.value?.shortFullName}<b>"
        binding.header.subtitle.text = Html.fromHtml(subtitle)
    }

    // Sends the app to the background instead of leaving this screen.
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            requireActivity().moveTaskToBack(true)
        }
    }

    private fun handleUserStatus(user: SearchUserStatusResponse) {
        // The state is upper-cased before matching, so any letter case matches. Unlisted states do
        // nothing, and INFO, PROCESSING and SCAN only log, so this screen stays shown.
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
     * When reload is true (set by Refresh and by retry), Loading does not show the spinner again,
     * but Success and Failure still hide it.
     */
    private fun handleUiState(state: HomeStatusState<SearchUserStatusResponse>, reload: Boolean) {
        when (state) {
            is HomeStatusState.Loading ->
                if (!reload) showLoading()
            is HomeStatusState.Success -> {
                hideLoading()
                handleUserStatus(state.data)
            }
            is HomeStatusState.Refresh ->
                observeUserStatus(true)
            is HomeStatusState.Failure -> {
                hideLoading()
                showRetry { observeUserStatus(true) }
            }
        }
    }

    private fun observeUserStatus(reload: Boolean = false) {
        viewModel
            .uiState
            .observe(viewLifecycleOwner) { state ->
                handleUiState(state, reload)
            }
    }

    private fun openSettings(view: View) {
        navigateToDeepLink("android-app://com.beltara.unicomer.unipay.home/settingsFragment")
    }

    override fun onPushNotificationReceived(pushNotification: PushNotification) {
        // Only credit status events start observing the status again. Other push events are
        // ignored here.
        if (pushNotification.event == "CREDIT_STATUS") {
            observeUserStatus()
        }
    }
}
