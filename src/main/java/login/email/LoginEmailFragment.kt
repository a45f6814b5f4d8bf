/*
 * Runs the email step of login and the forgot PIN flow that starts from it. A Compose screen
 * renders `LoginEmailViewModel.uiState`, and each `checkState` emission goes through `handleEvent`
 * and `handleResultType`, which pick a dialog or a navigation target. The forgot PIN dialog passes
 * the typed email to `validatedUserExists`, which checks it through `ResetPinDialogViewModel`, and
 * `sendResetPin` then requests an OTP and opens the reset OTP screen. The activity-scoped view
 * models share the update flag, the stored user state and onboarding data with other screens, and
 * `createForgotPinDialog` must run before anything shows or dismisses that dialog.
 */
package login.email

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import analytics.ConfirmDialogFragment
import analytics.UiState
import analytics.formatBoldSegments
import app.common.DialogInfo
import app.common.IconType
import app.common.applyAppLocale
import app.ui.binding.ComposeContainerBinding
import app.dialogs.ForgotPinDialog as ForgotPinDialogFragment
import com.beltara.unicomer.unipay.core.common.onboardingutilities.OnBoardingViewModel
import com.beltara.unicomer.unipay.core.data.external.response.onboarding.CheckUserExistsResponse
import com.beltara.unicomer.unipay.core.data.external.response.onboarding.UserExistsResultType
import com.beltara.unicomer.unipay.core.helpers.NavigationActivityViewModel
import com.beltara.unicomer.unipay.core.models.UserState
import com.beltara.unicomer.unipay.home.R
import dagger.hilt.android.AndroidEntryPoint
import app.ui.base.BaseFragment as LoginBaseFragment
import login.email2.LoginEmailScreen
import login.verifyEmail.EmailRequestBuilder
import login.view.LoginFragmentDirections
import login.viewmodel.ResetPinDialogViewModel

@AndroidEntryPoint(LoginBaseFragment::class)
class LoginEmailFragment : Hilt_LoginEmailFragment<ComposeContainerBinding>() {

    /**
     * Assigned only in `createForgotPinDialog`; calling show or dismiss before that throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var forgotPinDialog: ForgotPinDialogFragment

    val loginEmailViewModel: LoginEmailViewModel by viewModels()

    /**
     * Activity-scoped, so user data set here is still there for the registration screen reached by
     * deep link.
     */
    private val onBoardingViewModel: OnBoardingViewModel by activityViewModels()

    private val navigationActivityViewModel: NavigationActivityViewModel by activityViewModels()

    val resetPinDialogViewModel: ResetPinDialogViewModel by viewModels()

    override val layoutId: Int get() = R.layout.fragment_login_email

    /**
     * The argument is only tested for a case-insensitive "reset" prefix; the dialog decision
     * itself is made from the view model's pending deep link in `checkForResetPinDialog`.
     */
    override fun onLinkReceived(link: String) {
        if (link.startsWith("reset", true)) {
            checkForResetPinDialog()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        // The locale is applied before the Compose content is built, so strings resolved later use
        // the country's language.
        requireContext().applyAppLocale(loginEmailViewModel.getCountryCode())
        observeAppFeatures()
        showLoading()
        hideToolbar()
        castToBaseActivity()
        setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.login_email_status_bar))
        // Created before `checkForResetPinDialog` and the Compose callbacks run, since both can
        // show it.
        createForgotPinDialog()

        val composeContainerBinding = binding.composeHost

        initComposeView(
            {
                // OJO: leé del live y pasá el STATE (no el LiveData)
                val state by loginEmailViewModel.uiState.observeAsState()
                // `observeAsState` starts from the LiveData's current value, so `uiState` must
                // already hold a value at first composition or `state!!` throws.
                LoginEmailScreen(
                    uiState = state!!,
                    onEmailChange = loginEmailViewModel::onEmailChanged,
                    onNextClick = { loginEmailViewModel.onContinueClicked() },
                    onDismiss = { showForgotPinDialog() },
                )
            },
            composeContainerBinding
        )
        // Cleared each time this view is created.
        navigationActivityViewModel.isUpdateRequired.value = false

        // Bound to the view lifecycle, so the observer is removed when the view is destroyed and
        // re-added on recreation.
        loginEmailViewModel.checkState.observe(viewLifecycleOwner) {
            handleEvent(it)
        }
        // The deep link is checked before the stored user state, so a reset link's dialog is shown
        // before any deleted-user or email-changed dialog.
        checkForResetPinDialog()
        checkUserState()
    }

    /**
     * All error dialogs here share the `ERROR_DIALOG` tag.
     */
    private fun navigateToYpErrorScreen() {
        loginEmailViewModel.trackInternalErrorEvent()
        DialogInfo(
            type = IconType.INFO_ERROR_OUTLINED,
            title = getString(R.string.error_dialog_tittle),
            bodySpanned = requireContext().formatBoldSegments(R.string.error_dialog_message),
            primaryButtonText = getString(R.string.error_dialog_button),
        ).show(childFragmentManager, ERROR_DIALOG)
    }

    private fun navigateToExistingUserErrorScreen() {
        loginEmailViewModel.trackInternalErrorEvent()
        DialogInfo(
            type = IconType.CUSTOM,
            customIconRes = R.drawable.ic_deleted_user,
            title = getString(R.string.text_deleted_user_error_title),
            bodySpanned = requireContext().formatBoldSegments(R.string.text_deleted_user_error_message),
            primaryButtonText = getString(R.string.text_accept),
        ).show(childFragmentManager, ERROR_DIALOG)
    }

    private fun navigateToBasicErrorScreen() {
        // The message is a fixed English string, not a localized resource.
        val dialog = ConfirmDialogFragment("Unexpected Error")
        dialog.show(childFragmentManager, ERROR_DIALOG)
    }

    fun navigateToEmailChangedErrorScreen() {
        loginEmailViewModel.trackInternalErrorEvent()
        DialogInfo(
            type = IconType.CUSTOM,
            customIconRes = R.drawable.ic_updated_email,
            title = getString(R.string.text_updated_email_title),
            bodySpanned = requireContext().formatBoldSegments(R.string.text_updated_email_message),
            primaryButtonText = getString(R.string.text_accept),
        ).show(childFragmentManager, ERROR_DIALOG)
    }

    // A pending "reset" deep link opens the forgot PIN dialog; the link is consumed afterwards
    private fun checkForResetPinDialog() {
        val deepLink = loginEmailViewModel.getCurrentDeepLink()
        if (deepLink.isNotEmpty() && deepLink.startsWith("reset", true)) {
            showForgotPinDialog()
        }
        // Cleared whether or not it matched, so a pending link is acted on at most once.
        loginEmailViewModel.clearDeepLink()
    }

    /**
     * Compares the stored string with enum names and then overwrites it with "ACTIVE". For
     * example, a stored "DELETED" shows the deleted-user dialog once, and the next call finds
     * "ACTIVE" and shows nothing.
     */
    fun checkUserState() {
        val userState = navigationActivityViewModel.getUserState()
        if (userState == UserState.EMAIL_CHANGED.name) {
            navigateToEmailChangedErrorScreen()
        } else if (userState == UserState.DELETED.name) {
            navigateToExistingUserErrorScreen()
        }
        navigationActivityViewModel.saveState(UserState.ACTIVE.name)
    }

    /**
     * `Failure` only calls `showProgress`. Every other result re-enables navigation first, and
     * `Empty` offers a retry that repeats `onContinueClicked`.
     */
    fun handleEvent(event: EmailCheckResult) {
        when (val e = event) {
            EmailCheckResult.Failure -> showProgress()
            is EmailCheckResult.Success -> {
                enableNavigation()
                handleResultType(e.data)
            }
            EmailCheckResult.Idle -> {
                enableNavigation()
                navigateToBasicErrorScreen()
            }
            EmailCheckResult.Empty -> {
                enableNavigation()
                showRetryDialog { loginEmailViewModel.onContinueClicked() }
            }
            EmailCheckResult.Loading -> enableNavigation()
        }
    }

    fun handleResultType(userExistsResultType: CheckUserExistsResponse) {
        // `UNKNOWN` and `USER_PHONE_ALREADY_REGISTERED` both get the generic dialog, and any type
        // not listed returns without showing anything.
        when (userExistsResultType.getResultType()) {
            UserExistsResultType.UNKNOWN -> navigateToBasicErrorScreen()
            UserExistsResultType.USER_NOT_FOUND -> navigateToUserErrorScreen()
            UserExistsResultType.USER_HAS_YP_APP -> {
                loginEmailViewModel.trackLoginEvent()
                navigateToLogIn()
            }
            UserExistsResultType.USER_HAS_YP_ERROR -> navigateToYpErrorScreen()
            UserExistsResultType.USER_BLOCKED -> navigateToAccountBlockedErrorScreen()

            UserExistsResultType.USER_OVERWRITE -> navigateToEmailChangedErrorScreen()
            UserExistsResultType.USER_PHONE_ALREADY_REGISTERED -> navigateToBasicErrorScreen()
            UserExistsResultType.USER_DELETED -> navigateToExistingUserErrorScreen()
            UserExistsResultType.USER_ALREADY_REGISTERED -> navigateLoginOneFragment()
            else -> return
        }
    }

    /**
     * The primary button leads to account creation, and dismissing the dialog clears the entered
     * email.
     */
    fun navigateToUserErrorScreen() {
        loginEmailViewModel.trackUserErrorEvent()
        DialogInfo(
            type = IconType.INFO_ERROR_OUTLINED,
            title = getString(R.string.user_not_found_title),
            body = getString(R.string.user_not_found_message),
            primaryButtonText = getString(R.string.user_not_found_create_account),
            secondaryButtonText = getString(R.string.user_not_found_try_again),
            onPrimaryClick = { navigateToCreateUserFragment() },
            onDismissCallback = { loginEmailViewModel.clearEmail() }
        ).show(childFragmentManager, ERROR_DIALOG)
    }

    fun navigateToAccountBlockedErrorScreen() {
        val infoDialog = DialogInfo(
            type = IconType.BLOCKED,
            title = this.resources.getString(R.string.your_user_has_been_blocked),
            body = this.resources.getString(R.string.contact_us_or_visit_store),
            primaryButtonText = this.resources.getString(R.string.blocked_dialog_button),
        )
        // Uses its own tag instead of `ERROR_DIALOG`, so lookups by that tag do not find it.
        infoDialog.show(childFragmentManager, "Dialog info")
    }

    fun showForgotPinDialog() {
        // Input is disabled before the dialog opens, and it is re-enabled only by an `Error` or
        // `USER_NOT_FOUND` result in the check below.
        resetPinDialogViewModel.setInputEnabled(false)
        forgotPinDialog.show(childFragmentManager, "Forgot Pin Dialog")
    }

    fun createForgotPinDialog() {
        // The callback receives the email typed in the dialog and starts the existence check for
        // it.
        forgotPinDialog = ForgotPinDialogFragment {
            resetPinDialogViewModel.trackSendCodeEvent()
            validatedUserExists(it)
        }
    }

    fun dismissForgotPinDialog() {
        forgotPinDialog.dismiss()
    }

    fun validatedUserExists(email: String) {
        // Each call observes a new LiveData from `userExists`; the retry calls this method again,
        // which starts a fresh request. Tabs are hidden while loading and shown again on every
        // later state.
        resetPinDialogViewModel.userExists(email).observe(viewLifecycleOwner) { it ->
            when (it) {
                is UiState.Loading -> {
                    hideTabs()
                    resetPinDialogViewModel.setInputEnabled(false)
                }

                is UiState.Error -> {
                    showTabs()
                    resetPinDialogViewModel.setInputEnabled(true)
                }

                is UiState.Ready -> {
                    showTabs()
                    resetPinDialogViewModel.setInputEnabled(false)
                    when (it.value) {
                        // A blocked account closes the dialog and shows the blocked message
                        // instead of sending a code.
                        UserExistsResultType.USER_BLOCKED -> {
                            dismissForgotPinDialog()
                            navigateToAccountBlockedErrorScreen()
                        }

                        UserExistsResultType.USER_ALREADY_REGISTERED -> {
                            dismissForgotPinDialog()
                            // Only an already registered user gets an OTP, and the dialog is
                            // dismissed before sending it.
                            sendResetPin(email)
                        }

                        UserExistsResultType.USER_NOT_FOUND -> {
                            // Leaves the dialog open with input enabled so the user can type
                            // another email.
                            resetPinDialogViewModel.setInputEnabled(true)
                        }

                        else -> ConfirmDialogFragment("Unexpected Error")
                            .show(childFragmentManager, "error dialog")
                    }

                }

                is UiState.Idle -> {
                    showTabs()
                    showRetryDialog {
                        validatedUserExists(email)
                    }
                }
            }
        }
    }

    fun sendResetPin(email: String) {
        // Follows the same pattern as `validatedUserExists`: `Error` re-enables input, `Ready`
        // moves on with the same email, and `Idle` retries by calling this method again.
        resetPinDialogViewModel.sendOtp(email).observe(viewLifecycleOwner) {
            when (it) {
                is UiState.Loading -> {
                    resetPinDialogViewModel.setInputEnabled(false)
                }

                is UiState.Error -> {
                    resetPinDialogViewModel.setInputEnabled(true)
                }

                is UiState.Ready -> {
                    resetPinDialogViewModel.setInputEnabled(false)
                    navigateToLoginView(email)
                }

                is UiState.Idle -> {
                    showRetryDialog {
                        sendResetPin(email)
                    }
                }
            }
        }
    }

    /**
     * The email is passed as a navigation argument to the reset OTP screen.
     */
    fun navigateToLoginView(email: String) = navigateToNextFragment(
        LoginFragmentDirections.toResetOtp(email)
    )

    fun navigateToCreateUserFragment() {
        loginEmailViewModel.trackCreateAccountEvent()
        // A non-null cleared onboarding user is stored in the activity-scoped view model before
        // navigating, so registration starts from it; null leaves the existing data as it is.
        loginEmailViewModel.getClearedOnBoardingUser()?.let {
            onBoardingViewModel.setUserData(it)
        }
        // The UI state is reset before leaving, so returning to this screen does not replay the
        // last result.
        loginEmailViewModel.resetUiState()
        navigateToDeeplink("android-app://com.beltara.unicomer.unipay.onboarding.registration.common/createUserFragmet")
    }

    fun navigateLoginOneFragment() {
        loginEmailViewModel.resetUiState()
        // Navigation goes through a deferred deep link rather than immediately.
        navigateDeeplinkDeferred(
            "android-app://com.beltara.unicomer.unipay.home.login.view/loginOneFragment"
        )
    }

    fun navigateToLogIn() {
        // Resets the UI state, then navigates with the default request built by
        // `EmailRequestBuilder`.
        loginEmailViewModel.resetUiState()
        navigateToNextFragment(
            EmailRequestBuilder.buildDefaultRequest()
        )
    }

    private fun observeAppFeatures() {
        // `Loading` shows progress, and every other state re-enables navigation. `Error` shows the
        // returned message, and `Idle`'s retry calls this method again, subscribing to a fresh
        // feature list.
        loginEmailViewModel.getAppFeatureList().observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.Loading -> {
                    showProgress()
                }

                is UiState.Error -> {
                    enableNavigation()
                    val dialog = ConfirmDialogFragment(state.errorMessage)
                    dialog.show(childFragmentManager, "Confirm Basic Dialog")
                }

                is UiState.Ready -> {
                    enableNavigation()
                }

                is UiState.Idle -> {
                    enableNavigation()
                    showRetryDialog {
                        observeAppFeatures()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Shared tag for the error dialogs shown through the child fragment manager.
         */
        const val ERROR_DIALOG = "error_dialog"
    }
}
