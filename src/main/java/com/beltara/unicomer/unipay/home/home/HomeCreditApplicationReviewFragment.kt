/*
 * Shows the credit-application-under-review home screen and sends the user on to whichever screen
 * matches their onboarding or credit state. onViewCreated fills the texts and greeting, hooks up
 * settings, back press and pull-to-refresh, and logs out a user who is not logged in, showing a
 * snackbar whose action re-checks the state. Pull-to-refresh, that snackbar action and a
 * CREDIT_STATUS push each call observeOnboardingState. It maps the view model's redirect state to
 * a destination through the CreditNavigator overrides. If that lookup fails, observeCreditLimit
 * reads the user status and routes approved or rejected applications.
 */
package com.beltara.unicomer.unipay.home.home

import analytics.NotificationService
import analytics.Result
import analytics.UiState
import analytics.formatBoldSegments
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.home.credit.HiltCreditApplicationReviewFragment
import com.beltara.unicomer.unipay.core.R as RCore
import com.beltara.unicomer.unipay.core.data.external.response.customer.information.SearchUserStatusResponse
import com.beltara.unicomer.unipay.core.data.external.response.ixsafen.IxsafenStatus
import com.beltara.unicomer.unipay.core.models.firebase.NotificationIdentifier
import com.beltara.unicomer.unipay.core.models.firebase.PushNotification
import com.beltara.unicomer.unipay.core.models.ixsafen.OnboardingRedirectState
import com.beltara.unicomer.unipay.core.models.ixsafen.IxsafenStatus as IxsafenStatusType
import com.beltara.unicomer.unipay.home.R
import app.common.DialogInfo
import app.common.IconType
import dagger.hilt.android.AndroidEntryPoint
import app.home.binding.SwipeRefreshBinding
import java.util.Locale
import logging.Logger
import navigation.CreditNavigator
import navigation.navigate
import status.UserStatus
import ui.makeSnackbar

/**
 * Implements CreditNavigator, so the redirect handling below calls its own navigation overrides,
 * and every observer reads the one fragment-scoped view model.
 */
@AndroidEntryPoint
@Suppress("TooManyFunctions")
@SuppressLint("SetTextI18n")
internal class HomeCreditApplicationReviewFragment :
    HiltCreditApplicationReviewFragment<SwipeRefreshBinding>(),
    CreditNavigator {

    /**
     * Scoped to this fragment by viewModels(), so every observer here reads from the same
     * instance.
     */
    private val viewModel: HomeScreenViewModel by viewModels()

    // Back press sends the app to the background instead of leaving this screen
    private val backPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Passing true moves the whole task back even when this activity is not the task
                // root.
                requireActivity().moveTaskToBack(true)
            }
        }

    /**
     * Dismiss callback does no work on this screen.
     */
    override fun onDismiss() {}

    override val layoutId: Int = R.layout.fragment_home_credit_application_review

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()
        showLoading()

        setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.home_status_bar))
        // Makes data-binding expressions in the layout follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        // requireArguments throws if the fragment has no arguments bundle. Both texts are replaced
        // only when stateTitle and stateMessage are non-empty; for example, title "X" with a
        // missing message leaves the layout's own texts.
        val stateTitle = this.requireArguments().getString("stateTitle")
        if (!stateTitle.isNullOrEmpty()) {
            val stateMessage = this.requireArguments().getString("stateMessage")
            if (!stateMessage.isNullOrEmpty()) {
                binding.subtitleText.text = "${this.requireArguments().getString("stateTitle")}"
                binding.titleText.text = "${this.requireArguments().getString("stateMessage")}"
            }
        }
        binding.headerContent.settingsButton.setOnClickListener { v -> openSettings(v) }
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // added again when it is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback,
        )

        val userWelcome = resources.getString(R.string.text_hello_user)
        // Read once without observing, so a later user update does not refresh the greeting.
        val user = viewModel.currentUserLiveData.value
        val fullUserName = "$userWelcome <b>${user?.shortFullName}<b>"
        // fromHtml turns the b tags into bold styling around the user's short name.
        binding.headerContent.greetingText.text = Html.fromHtml(fullUserName)

        binding.refreshLayout.apply {
            setOnRefreshListener {
                // Pull-to-refresh re-runs the onboarding-state lookup.
                refreshAndHideIndicator()
            }
        }

        // A user who is not logged in is logged out first, then shown the status snackbar whose
        // action re-checks the state.
        if (viewModel.isNotLoggedIn()) {
            viewModel.logout()
            showStatusDialog()
        }
    }

    private fun openSettings(view: View) {
        navigateToDeeplink("android-app://com.beltara.unicomer.unipay.home/settingsFragment")
    }

    private fun refreshAndHideIndicator() {
        binding.refreshLayout.apply {
            // The spinner is cleared right away, before the request starts, so only showProgress
            // signals the pending lookup.
            isRefreshing = false
            observeOnboardingState()
        }
    }

    private fun observeOnboardingState() {
        // The observer is bound to the view lifecycle, so results arriving after the view is
        // destroyed are dropped.
        viewModel.getUserInfo().observe(viewLifecycleOwner) { result ->
            when (result) {
                is UiState.Loading -> showProgress()

                is UiState.Ready -> {
                    enableNavigation()
                    // Ready carries a pair: the redirect state that picks the destination and the
                    // ixsafen status passed on for error screens.
                    val (redirectState, status) = result.value
                    handleOnboardingRedirect(redirectState, status)
                }

                is UiState.Error -> {
                    enableNavigation()
                    // On failure the screen falls back to the credit-status lookup, with progress
                    // shown while it loads.
                    observeCreditLimit(true)
                }

                is UiState.Idle -> {
                    enableNavigation()
                    // Idle offers a retry, but the retry runs the credit-status lookup, not the
                    // onboarding lookup.
                    showRetryDialog { observeCreditLimit(true) }
                }
            }
        }
    }

    /**
     * status is only read for the IXSAFEN_ERROR states. If it is null there, nothing happens and
     * the user stays on this screen.
     */
    private fun handleOnboardingRedirect(redirectState: OnboardingRedirectState, status: IxsafenStatus? = null) {
        when (redirectState) {
            OnboardingRedirectState.HOME -> navigateToCreditLine()
            // Both stepper states open the credit status screen with the request-flow flag set to
            // false.
            OnboardingRedirectState.STEPPER -> navigateToCreditStatus(false)
            OnboardingRedirectState.STEPPER_COMPLETE -> navigateToCreditStatus(false)
            OnboardingRedirectState.REVIEW_DOCUMENT -> navigateToReviewDocument()
            OnboardingRedirectState.HOME_SIGN_DOCUMENT -> onSignDocumentRequested()
            OnboardingRedirectState.HOME_CREDIT_APPLICATION_REVIEW -> navigateToCreditApplicationReview()
            OnboardingRedirectState.HOME_CREDIT_STATUS -> navigateToHomeCreditStatus()
            OnboardingRedirectState.HOME_REJECTED -> navigateToPrequalificationRejected()
            // A rejected credit does not navigate directly; it first asks whether reapplying is
            // available.
            OnboardingRedirectState.HOME_CREDIT_REJECTED -> observeReapplyAvailability()
            OnboardingRedirectState.ERROR_USER_ALREADY_REGISTERED -> showUserAlreadyRegisteredDialog()
            OnboardingRedirectState.CARROUSEL -> navigateToCarousel()
            OnboardingRedirectState.IXSAFEN_ERROR_GENERIC,
            OnboardingRedirectState.IXSAFEN_ERROR_WARNING,
            OnboardingRedirectState.IXSAFEN_ERROR_AGE_VALIDATION,
            OnboardingRedirectState.IXSAFEN_ERROR_DOCUMENT_EXPIRED,
            OnboardingRedirectState.IXSAFEN_ERROR_DUPLICATE_FACE,
            OnboardingRedirectState.IXSAFEN_ERROR_DOCUMENT_NOT_ALLOWED -> {
                // The status's string form goes into the error deeplink path as it is.
                status?.let { navigateToIxsafenError(it.toString()) }
            }

            // Any other state falls back to the generic warning error screen
            else -> {
                // Builds a WARNING status with the localized something-went-wrong title and
                // description, so unmatched states still land on the error screen.
                val defaultIxsafenState = IxsafenStatus(
                    IxsafenStatusType.WARNING.name,
                    getString(R.string.text_title_something_went_wrong),
                    getString(R.string.text_description_something_went_wrong),
                )
                navigateToIxsafenError(defaultIxsafenState.toString())
            }
        }
    }

    private fun showSignDocumentDialog() {
        // The modal view is tracked when the dialog is built, before the user taps anything.
        viewModel.trackModalViewed()
        // The primary button tracks new-user signing when userType equals the fixed identifier
        // string, and migrated-user signing otherwise, then opens the electronic signature screen.
        DialogInfo(
            title = getString(R.string.text_finished_request_title),
            body = getString(R.string.text_finished_request_body),
            primaryButtonText = getString(R.string.text_finished_request_button),
            type = IconType.ANIMATED_SUCCESS,
            textSize = 24f,
            onPrimaryClick = {
                // The sign-documents event is tracked according to the user type
                when (viewModel.userType) {
                    "26353a8f-630e-496d-80e9-907d389dac00" -> viewModel.trackSignDocumentsNew()
                    else -> viewModel.trackSignDocumentsMigrated()
                }
                navigateDeeplinkDeferred(
                    "android-app://com.beltara.unicomer.credit.electronic_signature/ElectronicSignatureFragment/",
                )
            },
        ).show(childFragmentManager, "MyCreditApprovedDialog")
    }

    private fun readUserStatus(userStatus: SearchUserStatusResponse) {
        // Uppercased with the device's default locale before matching enum names, e.g. "approved"
        // becomes "APPROVED". A state matching no branch does nothing.
        when (userStatus.status.state.uppercase(Locale.getDefault())) {
            // SCAN only logs; the user stays on this screen.
            UserStatus.SCAN.name -> {
                Logger.info("readUserStatus: SCAN AND GO")
            }

            UserStatus.APPROVED.name, UserStatus.SUCCESS.name -> {
                // The approved destination carries the credit request id and has the
                // credit-approved-notification flag set to true.
                val approvedDestination =
                    HomeNavigation.createApprovedDestination(
                        creditRequestId = userStatus.status.creditRequestId,
                        creditApprovedNotification = true,
                    )
                navigate(approvedDestination)
            }
            UserStatus.REJECTED.name, UserStatus.ERROR.name -> {
                // REJECTED and ERROR both pass the server's state title and message on to the
                // rejected destination.
                val rejectedDestination =
                    HomeNavigation.createRejectedDestination(
                        stateTitle = userStatus.status.stateTitle,
                        stateMessage = userStatus.status.stateMessage,
                    )
                navigate(rejectedDestination)
            }

            // Review-type and processing-type states only log, leaving the user on this screen.
            UserStatus.REVIEW.name, UserStatus.ANALYSIS.name, UserStatus.WARNING.name -> {
                Logger.info("readUserStatus: UNDER REVIEW")
            }

            UserStatus.INFO.name, UserStatus.PROCESSING.name -> {
                Logger.info("readUserStatus: PROCESSING")
            }
        }
    }

    /**
     * showProgress controls only the Loading branch; it defaults to false, so background calls
     * load silently.
     */
    private fun observeCreditLimit(showProgress: Boolean = false) {
        viewModel.searchUserStatus().observe(viewLifecycleOwner) { result ->
            when (result) {
                is UiState.Loading -> if (showProgress) this.showProgress()

                is UiState.Ready -> {
                    // Navigation is re-enabled before routing on the status.
                    enableNavigation()
                    readUserStatus(result.value)
                }

                is UiState.Error -> enableNavigation()

                is UiState.Idle -> {
                    enableNavigation()
                    // Retrying re-runs this same lookup, now with progress shown.
                    showRetryDialog { observeCreditLimit(true) }
                }
            }
        }
    }

    private fun showStatusDialog() {
        // The snackbar's refresh action re-runs the onboarding-state lookup.
        requireActivity()
            .makeSnackbar(
                getString(RCore.string.snackbar_application_review_status),
                getString(RCore.string.text_refresh),
                { observeOnboardingState() },
            ).show()
    }

    override fun showUserAlreadyRegisteredDialog() {
        // The dialog shows the plain message and a separately formatted description with bold
        // segments, and its button opens the email login deeplink.
        DialogInfo(
            title = getString(R.string.error_already_registered_title),
            body = getString(R.string.error_already_registered_message),
            bodySpanned = requireContext().formatBoldSegments(R.string.error_already_registered_description),
            primaryButtonText = getString(R.string.text_login_button),
            type = IconType.CUSTOM,
            customIconRes = R.drawable.ic_already_registered,
            onPrimaryClick = {
                val email = ""
                val login =
                    "android-app://com.beltara.unicomer.unipay.home.login.email/" +
                        "loginEmailFragment?email=$email"
                navigateDeeplinkDeferred(login)
            },
        ).show(childFragmentManager, "Dialog info")
    }

    override fun navigateToCarousel() {
        navigateToDeeplink("android-app://com.beltara.unicomer.unipay.onboarding.registration.carousel/CarouselFragment")
    }

    override fun navigateToHomeCreditStatus() {
        navigateDeeplinkDeferred("android-app://com.beltara.unicomer.unipay.home/homeCreditStatusFragment")
    }

    override fun navigateToCreditStatus(isCreditRequestFlow: Boolean) {
        // The flag is added as a path segment, e.g. false gives ".../creditStatusFragment/false".
        navigateToDeeplink("android-app://com.beltara.unicomer.status.view/creditStatusFragment/$isCreditRequestFlow")
    }

    override fun observeReapplyAvailability() {
        // This lookup emits Result rather than UiState, so it has its own Loading, Success and
        // Failure branches.
        viewModel.isReapplyAvailable().observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Loading -> showProgress()
                is Result.Success -> {
                    enableNavigation()
                    // true opens the reapplication screen right away, and false opens the plain
                    // rejected screen through the deferred call.
                    if (result.data) {
                        navigateToDeeplink("android-app://com.beltara.unicomer.unipay.home/homeStatusRejectedReapplicationFragment")
                    } else {
                        navigateDeeplinkDeferred(
                            "android-app://com.beltara.unicomer.unipay.home/homeStatusRejectedFragment",
                        )
                    }
                }

                is Result.Failure -> {
                    // A failure is only logged; navigation is re-enabled and the user stays here.
                    Logger.error("IsReapplyAvailableUseCase error: ${result.exception.message}")
                    enableNavigation()
                }
                else -> enableNavigation()
            }
        }
    }

    override fun onSignDocumentRequested() {
        showSignDocumentDialog()
    }

    override fun navigateToCreditApplicationReview() {
        // The deeplink names this same fragment class.
        navigateDeeplinkDeferred("android-app://com.beltara.unicomer.unipay.home.home.HomeCreditApplicationReviewFragment")
    }

    override fun navigateToCreditLine() {
        // A deeplink held by NotificationService takes precedence; only when it is empty does the
        // user go to the credit line screen.
        val deeplink = NotificationService().getDeeplink(requireContext())
        if (deeplink.isNotEmpty()) {
            navigateToDeeplink(deeplink)
        } else {
            navigateToDeeplink("android-app://com.beltara.unicomer.unipay.home/homeCreditLineFragment")
        }
    }

    override fun navigateToPrequalificationRejected() {
        navigateToDeeplink("android-app://com.beltara.unicomer.unipay.home/homePrequalificationRejectedFragment")
    }

    /**
     * The status string is inserted into the path without encoding.
     */
    override fun navigateToIxsafenError(ixsafenStatus: String) {
        navigateToDeeplink(
            "android-app://com.beltara.unicomer.unipay.credit.ixsafen.error/errorMessageFragment/$ixsafenStatus",
        )
    }

    override fun navigateToReviewDocument() {
        navigateToDeeplink("android-app://com.beltara.unicomer.unipay.onboarding.registration.ixsafen.document/reviewDocumentFragment")
    }

    override fun onPushNotificationReceived(pushNotification: PushNotification) {
        // Only CREDIT_STATUS events re-run the onboarding lookup; every other push event is
        // ignored here.
        if (pushNotification.event == NotificationIdentifier.CREDIT_STATUS.name) {
            observeOnboardingState()
        }
    }
}
