/*
 * A login screen fragment for a returning user shows the stored name or email, a login button and
 * an info dialog built with Compose, then routes the user onward once login succeeds. The login
 * chain runs loginWithToken, then verifyUserStatus, then showUserInfo, and each step observes a
 * LiveData from the view model and moves on only on Ready. showUserInfo stores the redirect state
 * and status on the view model. showAccountStatus then either follows a pending deep link key or
 * passes that stored state to handleOnboardingRedirect, which picks one destination. A separate
 * forgot-PIN path checks that an email exists, requests a reset code and opens the OTP screen.
 */
package login.view

import analytics.ConfirmDialogFragment
import analytics.NotificationService
import analytics.UiState
import analytics.Result
import analytics.formatBoldSegments
import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.snackbar.Snackbar
import com.beltara.unicomer.unipay.core.data.external.response.onboarding.UserExistsResultType
import com.beltara.unicomer.unipay.core.data.external.response.ixsafen.IxsafenStatus
import com.beltara.unicomer.unipay.core.helpers.NavigationActivityViewModel
import com.beltara.unicomer.unipay.core.models.UserState
import com.beltara.unicomer.unipay.core.models.ixsafen.OnboardingRedirectState
import com.beltara.unicomer.unipay.home.R
import app.common.DialogInfo
import app.common.IconType
import app.common.LocaleTags
import app.common.applyAppLocale
import app.common.requestNotificationPermission
import app.dialogs.ForgotPinDialog
import app.home.binding.LoginOneBinding
import logging.Logger
import app.navigation.OnboardingNavigator
import app.ui.base.BaseFragment
import app.ui.util.SnackbarHelper
import dagger.hilt.android.AndroidEntryPoint
import ui.components.compose.EmmaButton
import ui.components.compose.InfoDialog
import ui.components.compose.InfoDialogProperties
import ui.components.compose.EmmaOutlineButtonLight as outlineButtonLight
import login.viewmodel.LoginOneViewModel
import login.viewmodel.ResetPinDialogViewModel

/**
 * Hilt generates Hilt_LoginOneFragment as the direct superclass, and it injects before delegating
 * to BaseFragment, which is named in the annotation.
 */
@AndroidEntryPoint(BaseFragment::class)
class LoginOneFragment : Hilt_LoginOneFragment<LoginOneBinding>(), OnboardingNavigator {
    /**
     * Assigned in onViewCreated from the private preferences file, and only when activity is
     * non-null; being lateinit, reading it earlier throws.
     */
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Fragment-scoped, so its state about input enablement and reset requests is dropped along
     * with this fragment.
     */
    private val resetPinViewModel: ResetPinDialogViewModel by viewModels()
    /**
     * Holds the redirect state and status written by showUserInfo and read by every redirect path
     * in this class.
     */
    private val loginViewModel: LoginOneViewModel by viewModels()
    /**
     * Activity-scoped and shared with other screens of the host activity, which is why the
     * logged-in flag, notification setting and camera result are written here.
     */
    private val navigationViewModel: NavigationActivityViewModel by activityViewModels()
    /**
     * Created by setupSnackBar in onViewCreated, which runs before the first-launch check that
     * shows it.
     */
    lateinit var snackBarLogout: Snackbar
    /**
     * Built once per view by initForgotPinDialog; its callback receives the typed email and starts
     * checkUserExists.
     */
    lateinit var forgotPinDialog: ForgotPinDialog

    /**
     * Shows a custom-icon dialog with a bold-formatted body; its only button navigates deferred to
     * the email login screen.
     */
    override fun showAlreadyRegisteredDialog() {
        DialogInfo(
            type = IconType.CUSTOM,
            title = getString(R.string.error_user_already_registered_title),
            body = getString(R.string.error_user_already_registered_message),
            bodySpanned = requireContext().formatBoldSegments(R.string.error_user_already_registered_spanned),
            customIconRes = R.drawable.ic_user_already_registered,
            primaryButtonText = getString(R.string.text_log_in),
            onPrimaryClick = {
                val deeplink = "android-app://com.beltara.unicomer.unipay.home.login.email/loginEmailFragment?email="
                navigateDeeplinkDeferred(deeplink)
            }
        ).show(childFragmentManager, "Dialog info")
    }

    /**
     * The flag becomes the last path segment of the target, so true and false open the same
     * destination with different arguments.
     */
    override fun navigateToCreditStatus(isVelleLix: Boolean) {
        navigateToDeeplink("android-app://com.beltara.unicomer.status.view/creditStatusFragment/${isVelleLix}")
    }

    /**
     * A non-empty deep link from NotificationService wins over the default credit line home, so a
     * pending notification target is opened first.
     */
    override fun navigateToHome() {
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

    override fun navigateToCreditApplicationReview() {
        navigateDeeplinkDeferred("android-app://com.beltara.unicomer.unipay.home.home.HomeCreditApplicationReviewFragment")
    }

    /**
     * Asks the view model whether reapplying is allowed. True opens the reapplication screen and
     * false opens the plain rejected screen; each call adds a new observer tied to the view
     * lifecycle.
     */
    override fun navigateToHomeCreditRejected() {
        loginViewModel.isReapplyAvailable().observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Loading -> showProgress()
                is Result.Success -> {
                    hideProgress()
                    if (result.data) {
                        navigateToDeeplink("android-app://com.beltara.unicomer.unipay.home/homeStatusRejectedReapplicationFragment")
                    } else {
                        navigateDeeplinkDeferred("android-app://com.beltara.unicomer.unipay.home/homeStatusRejectedFragment")
                    }
                }

                is Result.Failure -> {
                    // A failure only logs and hides progress, so the user stays on this screen
                    // with no message.
                    Logger.d("IsReapplyAvailableUseCase error: ${result.exception.message}")
                    hideProgress()
                }

                else -> {
                    // Catches any other Result subtype so the progress indicator never stays
                    // visible.
                    hideProgress()
                }
            }
        }
    }

    override fun navigateToHomeCreditStatus() {
        navigateDeeplinkDeferred("android-app://com.beltara.unicomer.unipay.home/homeCreditStatusFragment")
    }

    override fun navigateToSignDocument() {
        navigateDeeplinkDeferred("android-app://com.beltara.unicomer.credit.electronic_signature/ElectronicSignatureFragment/")
    }

    override fun navigateToIxsafenError(ixsafenStatus: String) {
        navigateToDeeplink("android-app://com.beltara.unicomer.credit.ixsafen.error/errorMessageFragment/$ixsafenStatus")
    }

    override fun navigateToCarousel() {
        navigateToDeeplink("android-app://com.beltara.unicomer.unipay.onboarding.registration.carousel/CarouselFragment")
    }

    override fun navigateToReviewDocument() {
        navigateToDeeplink("android-app://com.beltara.unicomer.unipay.onboarding.registration.ixsafen.document/reviewDocumentFragment")
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a blocked flag stored while another screen was in front is
        // caught when the user returns here.
        checkBlockedUser()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()
        disableToolbar()
        // Must come before the first-launch check below, which shows the snackbar built here.
        setupSnackBar()
        setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.login_status_bar))
        // Must come before the title click listener and onLinkReceived, which both show this
        // dialog.
        initForgotPinDialog()
        loginViewModel.trackUserCountry()
        // The locale is applied from the stored country code, the same code launchWebLogin turns
        // into a locale tag.
        requireContext().applyAppLocale(loginViewModel.preferencesRepository.getCountryCode())
        // Feature loading starts as soon as the view exists, independent of the login button.
        observeFeatures()
        activity?.let {
            sharedPreferences = it.getSharedPreferences(
                "emma_preferences",
                Context.MODE_PRIVATE,
            )
        }
        // Handle back button
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)

        // The footer button starts loginWithToken. The info dialog's confirm opens the web login,
        // and both secondary and dismiss only hide it through the view model.
        initComposeView(
            content = {
                EmmaButton(
                    buttonText =  getString(R.string.text_log_in),
                    enabled = loginViewModel.loginBtnEnabled.value,
                    onButtonClick = { loginWithToken() },
                )
                InfoDialog(
                    infoDialogProperties = InfoDialogProperties(
                        showDialog = loginViewModel.showInfoDialog.value,
                        iconRes = loginViewModel.infoDialogIcon.value,
                        titleRes = loginViewModel.infoDialogTitle.value,
                        bodyRes = loginViewModel.infoDialogBody.value,
                        primaryButtonRes = loginViewModel.infoDialogPrimaryButton.value,
                        secondaryButtonRes = loginViewModel.infoDialogSecondaryButton.value,
                    ),
                    onConfirm = { launchWebLogin() },
                    onSecondary = { loginViewModel.hideInfoDialog() },
                    onDismiss = { loginViewModel.hideInfoDialog() },
                )
            },
            composeView = binding.footerCompose,
        )

        // The header button switches account by opening the email login screen.
        initComposeView(
            content = {
                var resource = resources.getString(R.string.text_change_account)
                outlineButtonLight(
                    resource,
                    onButtonClick = { navigateToChangeAccount() },
                )
            },
            composeView = binding.headerCompose,
        )

        binding.viewModel = loginViewModel
        // Falls back to the email when no user name is stored.
        binding.subtitleText.text = loginViewModel.userName ?: loginViewModel.userEmail
        binding.titleText.setOnClickListener {
            showForgotPinDialog()
        }
        // Reset to false on every view creation; showUserInfo sets it back to true only after user
        // info loads.
        navigationViewModel.isUserLoggedIn.value = false
        // Show the snackbar message when the account-closed flag is set
        if (loginViewModel.preferencesRepository.isFirstLaunch()) {
            snackBarLogout.show()
            // Besides the snackbar, a first launch also turns notifications off in the shared view
            // model.
            navigationViewModel.setNotificationsEnabled(false)
        }

        // Runs on every view creation; what the helper does when permission is already granted is
        // decided by the helper.
        requestNotificationPermission()
    }

    override val layoutId: Int
        get() = R.layout.fragment_login_one

    /**
     * Any link containing "reset", ignoring case, opens the forgot-PIN dialog, so a link such as
     * one ending in "RESET-pin" matches; all other links are ignored.
     */
    override fun onLinkReceived(link: String) {
        if (link.contains("reset", ignoreCase = true)) {
            showForgotPinDialog()
        }
    }

    private fun observeFeatures() {
        // Ready only hides progress because the feature list is not read here. Idle offers a retry
        // that calls observeFeatures again, which adds a fresh observer.
        loginViewModel.getAppFeatureList().observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.Loading -> showProgress()
                is UiState.Ready -> hideProgress()
                is UiState.Idle -> {
                    hideProgress()
                    showRetryDialog { observeFeatures() }
                }

                is UiState.Error -> {
                    hideProgress()
                    // The error text is shown exactly as the view model supplies it.
                    ConfirmDialogFragment(message = state.errorMessage).show(
                        childFragmentManager,
                        "Confirm Basic Dialog",
                    )
                }
            }
        }
    }

    override fun showUserInfo() {
        // On Ready, state.value is a pair whose first item is the redirect state and whose second
        // is the status passed to the redirect.
        loginViewModel.getUserInfo().observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.Loading -> showProgress()
                is UiState.Ready -> {
                    hideProgress()
                    // Set true here only, after user info loads, which reverses the reset done in
                    // onViewCreated.
                    navigationViewModel.isUserLoggedIn.value = true
                    // redirectState and ixsafenStatus must be stored before showAccountStatus,
                    // which reads them from the view model rather than from this state.
                    loginViewModel.onboardingRedirectState = state.value.first
                    loginViewModel.ixsafenStatus = state.value.second
                    showAccountStatus()
                }

                is UiState.Idle -> {
                    hideProgress()
                    showRetryDialog { showUserInfo() }
                }

                is UiState.Error -> {
                    hideProgress()
                    // The empty onConfirm means confirming only closes the dialog, with no retry.
                    ConfirmDialogFragment(message = state.errorMessage, onConfirm = {}).show(
                        childFragmentManager,
                        "ConfirmDialog",
                    )
                }
            }
        }
    }

    /**
     * The Ixsafen error states navigate only when fidoStatus is non-null; with a null status they
     * do nothing. States without a branch fall to the generic warning status built in the else
     * branch. STEPPER and STEPPER_COMPLETE both open credit status with false.
     */
    private fun handleOnboardingRedirect(state: OnboardingRedirectState, fidoStatus: IxsafenStatus? = null) {
        // Every caller in this class passes loginViewModel.ixsafenStatus, which stays null until
        // showUserInfo has stored it.
        when (state) {
            OnboardingRedirectState.ERROR_USER_ALREADY_REGISTERED -> showAlreadyRegisteredDialog()
            OnboardingRedirectState.CARROUSEL -> navigateToCarousel()
            OnboardingRedirectState.HOME -> navigateToHome()
            OnboardingRedirectState.HOME_CARD -> navigateToHomeCreditCard()
            OnboardingRedirectState.IXSAFEN_VALIDATION_FINISHED -> fidoStatus?.let { navigateToIxsafenError(it.toString()) }
            OnboardingRedirectState.STEPPER_COMPLETE -> navigateToCreditStatus(false)
            OnboardingRedirectState.HOME_SIGN_DOCUMENT -> navigateToSignDocument()
            OnboardingRedirectState.HOME_REJECTED -> navigateToPrequalificationRejected()
            OnboardingRedirectState.HOME_CREDIT_REJECTED -> navigateToHomeCreditRejected()
            OnboardingRedirectState.HOME_CREDIT_STATUS -> navigateToHomeCreditStatus()
            OnboardingRedirectState.HOME_CREDIT_APPLICATION_REVIEW -> navigateToCreditApplicationReview()
            OnboardingRedirectState.IXSAFEN_ERROR_GENERIC -> fidoStatus?.let { navigateToIxsafenError(it.toString()) }
            OnboardingRedirectState.STEPPER -> navigateToCreditStatus(false)
            OnboardingRedirectState.REVIEW_DOCUMENT -> navigateToReviewDocument()
            // This state is handed to the view model and navigates nowhere from here.
            OnboardingRedirectState.CREDIT_CARD_REQUEST_IN_PROCESS -> loginViewModel.handleCreditCardRequestInProcess()
            OnboardingRedirectState.IXSAFEN_ERROR_WARNING -> fidoStatus?.let { navigateToIxsafenError(it.toString()) }
            OnboardingRedirectState.IXSAFEN_ERROR_AGE_VALIDATION -> fidoStatus?.let { navigateToIxsafenError(it.toString()) }
            OnboardingRedirectState.IXSAFEN_ERROR_DOCUMENT_EXPIRED -> fidoStatus?.let { navigateToIxsafenError(it.toString()) }
            OnboardingRedirectState.IXSAFEN_ERROR_DUPLICATE_FACE -> fidoStatus?.let { navigateToIxsafenError(it.toString()) }
            OnboardingRedirectState.IXSAFEN_ERROR_DOCUMENT_NOT_ALLOWED -> fidoStatus?.let { navigateToIxsafenError(it.toString()) }
            else -> navigateToIxsafenError(
                IxsafenStatus(
                    com.beltara.unicomer.unipay.core.models.ixsafen.IxsafenStatus.WARNING.name,
                    getString(R.string.text_title_something_went_wrong),
                    getString(R.string.text_description_something_went_wrong)
                ).toString())
        }
    }

    private fun loginWithToken() {
        // This is the first step of the login chain, and only Ready moves on, to verifyUserStatus.
        loginViewModel.login().observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.Loading -> showProgress()
                is UiState.Ready -> {
                    hideProgress()
                    verifyUserStatus()
                }

                is UiState.Idle -> {
                    hideProgress()
                    showRetryDialog { loginWithToken() }
                }

                is UiState.Error -> {
                    hideProgress()
                    when {
                        // Errors are matched by lowercase substring and "account disabled" is
                        // checked first. "Account Disabled: unauthorized" therefore shows the
                        // blocked dialog, not the credentials message.
                        state.errorMessage.lowercase().contains("account disabled") -> {
                            showUserBlockedDialog()
                        }

                        state.errorMessage.lowercase().contains("unauthorized") -> {
                            // Replaces the server text with the localized invalid-credentials
                            // message.
                            val message = getString(R.string.user_invalid_credentials)
                            ConfirmDialogFragment(message = message).show(
                                childFragmentManager,
                                "ConfirmDialog",
                            )
                        }

                        else -> {
                            ConfirmDialogFragment(message = state.errorMessage).show(
                                childFragmentManager,
                                "ConfirmDialog",
                            )
                        }
                    }
                }
            }
        }
    }

    private fun showAccountStatus() {
        // A stored deep link key takes priority over the onboarding redirect. Only "trx_cash" and
        // "trx_scan" lead anywhere, and the redirect branch runs only when the key is empty.
        if (loginViewModel.preferencesRepository.getCurrentDeepLink().isNotEmpty()) {
            when (loginViewModel.preferencesRepository.getCurrentDeepLink()) {
                "trx_cash" -> {
                    navigateDeeplinkDeferred("android-app://com.beltara.unicomer.unipay.payment.cash_loan.cash_quoter/cashQuoterFragment")
                }

                "trx_scan" -> {
                    // Scanning needs the camera, so the onboarding redirect here is deferred to
                    // checkCameraPermission or to the permission callback.
                    checkCameraPermission()
                }
            }
        } else {
            // A null redirect state leaves the user on this screen.
            loginViewModel.onboardingRedirectState?.let { state ->
                handleOnboardingRedirect(state, loginViewModel.ixsafenStatus)
            }
        }
    }

    // Camera permission
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // Registered as a field initializer so the launcher exists before the fragment is
                // created, as registerForActivityResult requires. Both outcomes run the same
                // redirect.
                loginViewModel.onboardingRedirectState?.let { state ->
                    handleOnboardingRedirect(state, loginViewModel.ixsafenStatus)
                }

            } else {
                // A denial is recorded in the shared view model so later screens can tell the
                // camera is unavailable.
                navigationViewModel.cameraPermissionGranted = false
                loginViewModel.onboardingRedirectState?.let { state ->
                    handleOnboardingRedirect(state, loginViewModel.ixsafenStatus)
                }
            }
        }

    fun requestCameraPermission() {
        // The result arrives in the permissionLauncher callback, not here.
        permissionLauncher.launch(Manifest.permission.CAMERA)
    }

    fun checkCameraPermission() {
        // If the camera is already granted, the redirect runs at once. Otherwise the request is
        // launched and the redirect waits for its callback.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            loginViewModel.onboardingRedirectState?.let { state ->
                handleOnboardingRedirect(state, loginViewModel.ixsafenStatus)
            }
        } else {
            requestCameraPermission()
        }
    }

    fun verifyUserStatus() {
        // This is the second step of the login chain; Ready continues to showUserInfo, and Idle
        // offers a retry of this step.
        loginViewModel.updateEmmaFirebaseToken().observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.Loading -> showProgress()
                is UiState.Ready -> {
                    hideProgress()
                    showUserInfo()
                }

                is UiState.Idle -> {
                    hideProgress()
                    showRetryDialog { verifyUserStatus() }
                }

                is UiState.Error -> {
                    when (state.errorMessage) {
                        // Error code 1000 triggers the status check again
                        "1000" -> {
                            loginViewModel.updateEmmaFirebaseToken()
                        }

                        else -> {
                            // Any error other than "1000" hides progress and shows the raw
                            // message.
                            hideProgress()
                            ConfirmDialogFragment(message = state.errorMessage).show(
                                childFragmentManager,
                                "ConfirmDialog",
                            )
                        }
                    }
                }
            }
        }
    }

    private fun checkBlockedUser() {
        // Compares the stored state string with BLOCKED's name. After showing the dialog it stores
        // ACTIVE, so a stored "BLOCKED" shows the dialog once and the next resume shows nothing.
        if (navigationViewModel.getUserState() == UserState.BLOCKED.name) {
            showUserBlockedDialog()
            navigationViewModel.saveState(UserState.ACTIVE.name)
        }
    }

    private fun initForgotPinDialog() {
        // The submitted email is passed straight to checkUserExists, which decides whether the
        // dialog closes.
        forgotPinDialog = ForgotPinDialog { email ->
            checkUserExists(email)
        }
    }

    fun launchWebLogin() {
        // The address is a fixed base, then the locale tag for the stored country code, then the
        // login path; it is opened through SnackbarHelper.openUrl.
        val deeplink = buildString {
            append("https://web-login.example/#/")
            append(LocaleTags.instance.getLocaleTag(loginViewModel.preferencesRepository.getCountryCode()))
            append("/auth/login")
        }
        SnackbarHelper.openUrl(requireActivity(), deeplink)
    }

    private fun showWebPage(email: String) {
        // Opens the reset OTP email destination through the generated directions, carrying the
        // email as its argument.
        navigateToNextFragment(LoginOneFragmentDirections.toResetOtpEmail(email))
    }

    private fun navigateToChangeAccount() {
        navigateToNextFragment(LoginOneFragmentDirections.toLoginEmail())
    }

    // --- Pin logic ---
    fun requestResetPin(email: String) {
        // Sends a reset code for the email. Input stays disabled while loading and after success,
        // and only Error re-enables it so the user can correct the address; Idle offers a retry
        // with the same email.
        resetPinViewModel.sendOtp(email).observe(viewLifecycleOwner) { state ->
            when(state) {
                is UiState.Loading -> resetPinViewModel.setInputEnabled(false)
                is UiState.Ready -> {
                    resetPinViewModel.setInputEnabled(false)
                    // Success leads to the OTP screen for the same email that was checked in
                    // checkUserExists.
                    showWebPage(email)
                }
                is UiState.Idle -> showRetryDialog { requestResetPin(email) }
                is UiState.Error -> resetPinViewModel.setInputEnabled(true)
            }
        }
    }

    private fun showUserBlockedDialog() {
        val title = resources.getString(R.string.text_your_user_has_been_blocked)
        val body = resources.getString(R.string.text_contact_us_or_visit_store)
        val primaryButtonText = resources.getString(R.string.text_blocked_dialog_button)
        // Only a primary button text is given, and no click handler is set here.
        DialogInfo(
            type = IconType.BLOCKED,
            title = title,
            body = body,
            primaryButtonText = primaryButtonText,
        ).show(childFragmentManager, "Dialog info")
    }

    private fun showForgotPinDialog() {
        // Input starts disabled; checkUserExists re-enables it on USER_NOT_FOUND or on error.
        resetPinViewModel.setInputEnabled(false)
        forgotPinDialog.show(childFragmentManager, "Forgot Pin Dialog")
    }

    private fun dismissForgotPinDialog() {
        forgotPinDialog.dismiss()
    }

    private fun checkUserExists(email: String) {
        // The dialog submits an email here. A registered user gets the dialog closed and
        // requestResetPin called, while a blocked user gets it closed and the blocked dialog
        // shown.
        resetPinViewModel.userExists(email).observe(viewLifecycleOwner) { result ->
            when (result) {
                is UiState.Loading -> {
                    // This path uses showLoading and hideLoading, unlike the showProgress calls in
                    // the login chain.
                    showLoading()
                    resetPinViewModel.setInputEnabled(false)
                }
                is UiState.Ready -> {
                    hideLoading()
                    resetPinViewModel.setInputEnabled(false)
                    when (result.value) {
                        UserExistsResultType.USER_BLOCKED -> {
                            dismissForgotPinDialog()
                            showUserBlockedDialog()
                        }

                        UserExistsResultType.USER_ALREADY_REGISTERED -> {
                            dismissForgotPinDialog()
                            requestResetPin(email)
                        }

                        // An unknown email re-enables input with no message and leaves the dialog
                        // open for another try.
                        UserExistsResultType.USER_NOT_FOUND -> resetPinViewModel.setInputEnabled(true)
                        else -> ConfirmDialogFragment(message = "Unexpected Error").show(
                            childFragmentManager,
                            "error dialog",
                        )
                    }
                }
                is UiState.Idle -> {
                    hideLoading()
                    showRetryDialog { checkUserExists(email) }
                }
                is UiState.Error -> {
                    hideLoading()
                    resetPinViewModel.setInputEnabled(true)
                }
            }
        }
    }

    /**
     * Back on this screen moves the whole task to the background instead of popping. Being
     * registered with viewLifecycleOwner, it is removed along with the view.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            requireActivity().moveTaskToBack(true)
        }
    }

    private fun setupSnackBar() {
        // The snackbar is anchored to the activity content view, so it is not tied to this
        // fragment's layout.
        snackBarLogout = Snackbar.make(requireActivity().requireViewById<View>(android.R.id.content), resources.getString(
            R.string.text_snackbar_logout), Snackbar.LENGTH_LONG)
        val snackbarLayout = snackBarLogout.view
        // The cast assumes the snackbar view uses FrameLayout.LayoutParams, and it throws
        // otherwise. Gravity TOP moves the snackbar to the top of the screen.
        val params = snackbarLayout.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.TOP
        snackbarLayout.setBackgroundColor(resources.getColor(R.color.snackbar_background, null))
        val snackbarTextView = snackbarLayout.findViewById<View>(R.id.snackbar_text) as TextView
        snackbarTextView.setTextColor(resources.getColor(R.color.snackbar_text, null))
        // Reassigning the params is what applies the gravity change to the layout.
        snackbarLayout.layoutParams = params
    }

    private fun navigateToHomeCreditCard() {
        // Reached only from the HOME_CARD branch of handleOnboardingRedirect.
        navigateToDeeplink("android-app://com.beltara.unicomer.unipay.home/homeCreditCardFragment")
    }
}
