package com.beltara.unicomer.unipay.home.home

import navigation.navigate
import components.PrimaryButton
import text.HtmlFormatter
import databinding.HomeScreenBinding
import ui.BaseFragment
import ui.HomeScreenView
import ui.HomeStatusViewModel
import logging.AppLog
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
import dialogs.DialogType
import dialogs.InfoDialog
import common.ConfirmDialog
import common.HomeStatusState
import common.PendingCreditStore

@AndroidEntryPoint
class HomeScreenFragment : BaseFragment<HomeScreenBinding>(), HomeScreenView {

    override val layoutId = R.layout.fragment_home_screen

    private val viewModel: HomeStatusViewModel by viewModels()

    private var creditStatusPending = false

    /**
     * Back from the home screen sends the whole task to the background instead of popping this
     * fragment, so the user never lands on earlier screens from here.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            requireActivity().moveTaskToBack(true)
        }
    }

    /**
     * Runs on every resume, so a pending credit stored while the app was in the background is
     * picked up when the user returns.
     */
    override fun onResume() {
        super.onResume()
        checkPendingCreditStatus(requireContext())
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        initViews()

        hideToolbar()
        setupToolbar()

        changeStatusBarColor(ContextCompat.getColor(requireContext(), R.color.home_status_bar))
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        binding.header.settingsButton.setOnClickListener {
            navigateToSettings(it)
        }

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // added again when the view is recreated.
        requireActivity()
            .onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)

        setComposeContent(
            {
                val text = resources.getString(R.string.apply_now)
                PrimaryButton(
                    text = text,
                    onClick = { observePreQualification() },
                )
            },
            binding.applyNowButton,
        )

        updateGreetingText()

        // A stored pending credit sends the user to the credit line screen, and that navigation
        // clears the store.
        if (PendingCreditStore().pendingCredit(requireContext()).isNotEmpty()) {
            runWhenViewReady {
                navigateToCreditLine()
            }
        }
        // Runs on every view creation, and always passes beFromCreditRequest = false.
        showCreditInfoDialog()
    }

    private fun checkPendingCreditStatus(context: Context) {
        if (PendingCreditStore.instance.pendingCredit(context).isNotEmpty()) {
            // The store is cleared before the status is requested, so one stored entry starts only
            // one status check even if the fragment resumes again.
            PendingCreditStore.instance.clearPendingCredit(context)
            hideLoading()
            creditStatusPending = true
            observeUserStatus(beFromCreditRequest = true)
        }
    }

    override fun observePreQualification() {
        viewModel.preQualification().observe(viewLifecycleOwner) { state ->
            when (state) {
                is HomeStatusState.Loading -> {
                    showLoading()
                }
                is HomeStatusState.Success -> {
                    hideLoading()
                    // Only the exact, case-sensitive value "Rejected" shows the error dialog. Any
                    // other value, including "rejected", goes to the credit status screen.
                    if (state.data.prequalification != "Rejected") {
                        navigateToCreditStatus()
                    } else {
                        InfoDialog(
                            type = DialogType.ERROR,
                            title = getString(R.string.prequalification_rejected_title),
                            message = getString(R.string.prequalification_rejected_message),
                        ).show(childFragmentManager, "Dialog info")
                    }
                }
                is HomeStatusState.Message -> {
                    hideLoading()
                    ConfirmDialog(state.message)
                        .show(childFragmentManager, "ConfirmDialog")
                }
                is HomeStatusState.Failure -> {
                    hideLoading()

                    showRetry { loadPreQualification() }
                }
            }
        }
    }

    private fun loadPreQualification() {
        viewModel.preQualification()
    }

    private fun observeUserStatus(beFromCreditRequest: Boolean = false) {
        viewModel.userStatus().observe(viewLifecycleOwner) { state ->
            when (state) {
                is HomeStatusState.Loading -> {
                    showLoading()
                }
                is HomeStatusState.Success -> {
                    hideLoading()
                    // beFromCreditRequest is true when the check came from the pending credit
                    // store or a CREDIT_STATUS push, and false otherwise.
                    handleUserStatusResponse(state.data, beFromCreditRequest)
                }
                is HomeStatusState.Failure -> {
                    hideLoading()
                    showRetry { loadUserStatus() }
                }
                is HomeStatusState.Message -> {
                    hideLoading()
                }
            }
        }
    }

    private fun loadUserStatus() {
        viewModel.userStatus()
    }

    override fun navigateToCreditStatus() {
        navigateToUrl("android-app://com.beltara.unicomer.status.view/creditStatusFragment/false")
    }

    private fun navigateToSettings(view: View) {
        navigateToUrl("android-app://com.beltara.unicomer.unipay.home/settingsFragment")
    }

    private fun navigateToCreditLine() {
        PendingCreditStore().clearPendingCredit(requireContext())
        navigateToUrl("android-app://com.beltara.unicomer.unipay.home/homeCreditLineFragment")
    }

    @SuppressLint("SetTextI18n")
    fun updateGreetingText() {
        val dynamicText = resources.getString(R.string.home_greeting)

        // If there is no current user or no shortFullName, the greeting uses "Customer".
        val userName = viewModel.currentUser.value?.shortFullName ?: "Customer"

        val htmlText = "$dynamicText <b>$userName<b>"

        val styledText = HtmlFormatter.fromHtml(htmlText, 63)

        with(binding.header.greetingText) {
            text = styledText
        }
    }

    override fun onPushNotification(pushNotification: PushNotification) {
        // Events other than these two are ignored.
        when (pushNotification.event) {
            "CREDIT_STATUS" -> {
                creditStatusPending = true
                observeUserStatus(true)
            }
            "SIGN_DOC" -> {
                // SIGN_DOC only resets the flag and does not navigate.
                creditStatusPending = false
            }
        }
    }

    fun showCreditInfoDialog() {
        navigate(
            HomeDestinations.creditRequestDestination(
                creditRequestId = viewModel.creditRequestId,
                beFromCreditRequest = false,
            ),
        )
    }

    fun handleUserStatusResponse(response: SearchUserStatusResponse, beFromCreditRequest: Boolean = false) {
        // States are uppercased before matching, so "approved" and "APPROVED" take the same
        // branch. A state not listed here matches no branch and nothing happens.
        when (response.status.state.uppercase(Locale.getDefault())) {
            "SUCCESS", "APPROVED" -> {
                navigate(
                    HomeDestinations.creditRequestDestination(
                        creditRequestId = response.status.creditRequestId,
                        beFromCreditRequest = beFromCreditRequest,
                    ),
                )
            }
            "INFO", "PROCESSING" -> {
                navigate(
                    HomeDestinations.infoDestination(
                        title = response.status.stateTitle,
                        info = response.status.stateMessage,
                    ),
                )
            }
            "SCAN" -> AppLog.info("readUserStatus: SCAN AND GO")
            "ERROR", "REJECTED" -> {
                navigate(
                    HomeDestinations.errorDestination(
                        title = response.status.stateTitle,
                        message = response.status.stateMessage,
                    ),
                )
            }
            "REVIEW", "ANALYSIS", "WARNING" -> {
                navigate(
                    HomeDestinations.pendingDestination(
                        title = response.status.stateTitle,
                        message = response.status.stateMessage,
                    ),
                )
            }
        }
    }
}
