/*
 * Runs the home screen. It shows a greeting, a settings button and a Compose apply button, and
 * routes the user to status screens based on LiveData states from the view model. A deeplink value
 * held by PendingCreditStore is checked in onViewCreated, which posts a navigation to the credit
 * line, and in onResume, which clears it and starts a user-status query. Pre-qualification and
 * user-status results go through when blocks that show or hide loading and pick a dialog or a
 * destination. Push notifications with the CREDIT_STATUS event start the same user-status query.
 */
package com.beltara.unicomer.unipay.home.home

import navigation.navigate
import ui.components.compose.EmmaButton as PrimaryButton
import androidx.core.text.HtmlCompat as HtmlFormatter
import app.home.binding.HomeScreenBinding
import app.home.credit.HiltHomeScreenFragment as BaseFragment
import ui.HomeScreenView
import com.beltara.unicomer.unipay.home.home.HomeScreenViewModel as HomeStatusViewModel
import logging.Logger as AppLog
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.beltara.unicomer.unipay.core.data.external.response.customer.information.SearchUserStatusResponse
import com.beltara.unicomer.unipay.core.models.firebase.PushNotification
import com.beltara.unicomer.unipay.home.R
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import app.common.IconType as DialogType
import app.common.DialogInfo as InfoDialog
import analytics.ConfirmDialogFragment as ConfirmDialog
import analytics.UiState as HomeStatusState
import analytics.NotificationService as PendingCreditStore
import com.beltara.unicomer.unipay.home.home.HomeNavigation.HomeNavigationFactory as HomeDestinations

@AndroidEntryPoint
class HomeScreenFragment : BaseFragment<HomeScreenBinding>(), HomeScreenView {

    override val layoutId = R.layout.fragment_home_screen

    private val viewModel: HomeStatusViewModel by viewModels()

    private var creditStatusPending = false

    /**
     * Enabled from construction, so back on this screen sends the whole task to the background
     * instead of popping the fragment.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            requireActivity().moveTaskToBack(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so a deeplink stored while the app was in the
        // background is picked up on return.
        checkPendingCreditStatus(requireContext())
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        hideToolbar()

        setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.home_status_bar))
        binding.viewModel = viewModel
        // Data-binding expressions that read LiveData from viewModel only refresh once a lifecycle
        // owner is set.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.homeHeader.settingsButton.setOnClickListener {
            navigateToSettings(it)
        }

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // added again with each new view.
        requireActivity()
            .onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)

        // The Compose button is the only entry point to the pre-qualification flow in this
        // fragment.
        initComposeView(
            {
                val text = resources.getString(R.string.apply_now)
                PrimaryButton(
                    buttonText = text,
                    onButtonClick = { observePreQualification() },
                )
            },
            binding.composeView,
        )

        updateGreetingText()

        // The check runs here, before anything clears the value. The posted navigation therefore
        // goes ahead even if onResume clears the stored value before the runnable runs.
        if (PendingCreditStore().getDeeplink(requireContext()).isNotEmpty()) {
            view.post {
                navigateToCreditLine()
            }
        }
        showCreditInfoDialog()
    }

    private fun checkPendingCreditStatus(context: Context) {
        // Clearing before the query means a later resume does not start another status query for
        // the same deeplink.
        if (PendingCreditStore().getDeeplink(context).isNotEmpty()) {
            PendingCreditStore().clearDeeplink(context)
            hideLoading()
            creditStatusPending = true
            observeUserStatus(beFromCreditRequest = true)
        }
    }

    override fun observePreQualification() {
        // Each call adds another observer, tied to viewLifecycleOwner, on whatever LiveData
        // preQualification() returns. Retries therefore stack observers if the same LiveData is
        // returned.
        viewModel.preQualification().observe(viewLifecycleOwner) { state ->
            when (state) {
                is HomeStatusState.Loading -> {
                    showLoading()
                }
                is HomeStatusState.Ready -> {
                    hideLoading()
                    // Only the exact string "Rejected" shows the error dialog. Any other value,
                    // including "REJECTED" or null, goes to credit status.
                    if (state.value.prequalification != "Rejected") {
                        navigateToCreditStatus()
                    } else {
                        InfoDialog(
                            type = DialogType.ERROR,
                            title = getString(R.string.prequalification_rejected_title),
                            body = getString(R.string.prequalification_rejected_message),
                        ).show(childFragmentManager, "Dialog info")
                    }
                }
                is HomeStatusState.Error -> {
                    hideLoading()
                    ConfirmDialog(state.errorMessage)
                        .show(childFragmentManager, "ConfirmDialog")
                }
                is HomeStatusState.Idle -> {
                    hideLoading()

                    // Idle is treated as a result that needs a retry. The retry goes through
                    // loadPreQualification back into this same method.
                    showRetryDialog { loadPreQualification() }
                }
            }
        }
    }

    private fun loadPreQualification() {
        observePreQualification()
    }

    /**
     * beFromCreditRequest only matters for approved states, where it becomes
     * creditApprovedNotification.
     */
    private fun observeUserStatus(beFromCreditRequest: Boolean = false) {
        viewModel.searchUserStatus().observe(viewLifecycleOwner) { state ->
            when (state) {
                is HomeStatusState.Loading -> {
                    showLoading()
                }
                is HomeStatusState.Ready -> {
                    hideLoading()
                    handleUserStatusResponse(state.value, beFromCreditRequest)
                }
                is HomeStatusState.Idle -> {
                    hideLoading()
                    showRetryDialog { loadUserStatus() }
                }
                is HomeStatusState.Error -> {
                    // Unlike the pre-qualification flow, an error here only hides loading and
                    // shows no dialog.
                    hideLoading()
                }
            }
        }
    }

    private fun loadUserStatus() {
        // Retries use the default false, so a retried query loses the credit-request flag of the
        // first attempt.
        observeUserStatus()
    }

    override fun navigateToCreditStatus() {
        navigateToDeeplink("android-app://com.beltara.unicomer.status.view/creditStatusFragment/false")
    }

    private fun navigateToSettings(view: View) {
        navigateToDeeplink("android-app://com.beltara.unicomer.unipay.home/settingsFragment")
    }

    private fun navigateToCreditLine() {
        PendingCreditStore().clearDeeplink(requireContext())
        navigateToDeeplink("android-app://com.beltara.unicomer.unipay.home/homeCreditLineFragment")
    }

    @SuppressLint("SetTextI18n")
    fun updateGreetingText() {
        val dynamicText = resources.getString(R.string.home_greeting)

        // Read once, not observed. If the user value arrives later, the greeting keeps "Customer".
        val userName = viewModel.currentUserLiveData.value?.shortFullName ?: "Customer"

        val htmlText = "$dynamicText <b>$userName<b>"

        // fromHtml turns the tag in htmlText into a styled span, so the name renders in bold.
        val styledText = HtmlFormatter.fromHtml(htmlText, 63)

        with(binding.homeHeader.greetingText) {
            text = styledText
        }
    }

    override fun onPushNotificationReceived(pushNotification: PushNotification) {
        // Events other than these two are ignored.
        when (pushNotification.event) {
            "CREDIT_STATUS" -> {
                creditStatusPending = true
                observeUserStatus(true)
            }
            "SIGN_DOC" -> {
                creditStatusPending = false
            }
        }
    }

    fun showCreditInfoDialog() {
        // Called at the end of every onViewCreated, so this navigation happens each time the view
        // is created. With no current user value it passes an empty creditRequestId.
        navigate(
            HomeDestinations.createApprovedDestination(
                creditRequestId = viewModel.currentUserLiveData.value?.creditRequestId.orEmpty(),
                creditApprovedNotification = false,
            ),
        )
    }

    fun handleUserStatusResponse(response: SearchUserStatusResponse, beFromCreditRequest: Boolean = false) {
        // Matching is done on the uppercased state using the default locale. For example,
        // "processing" becomes "PROCESSING" and takes the processing destination, while a state
        // matching no branch does nothing.
        when (response.status.state.uppercase(Locale.getDefault())) {
            "SUCCESS", "APPROVED" -> {
                navigate(
                    HomeDestinations.createApprovedDestination(
                        creditRequestId = response.status.creditRequestId,
                        creditApprovedNotification = beFromCreditRequest,
                    ),
                )
            }
            "INFO", "PROCESSING" -> {
                navigate(
                    HomeDestinations.createProcessingDestination(
                        stateTitle = response.status.stateTitle,
                        stateMessage = response.status.stateMessage,
                    ),
                )
            }
            "SCAN" -> AppLog.info("readUserStatus: SCAN AND GO")
            "ERROR", "REJECTED" -> {
                navigate(
                    HomeDestinations.createRejectedDestination(
                        stateTitle = response.status.stateTitle,
                        stateMessage = response.status.stateMessage,
                    ),
                )
            }
            "REVIEW", "ANALYSIS", "WARNING" -> {
                navigate(
                    HomeDestinations.createReviewDestination(
                        stateTitle = response.status.stateTitle,
                        stateMessage = response.status.stateMessage,
                    ),
                )
            }
        }
    }
}
