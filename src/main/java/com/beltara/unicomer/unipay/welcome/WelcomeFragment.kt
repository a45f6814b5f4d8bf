/*
 * Runs the welcome screen: Compose views for the country dropdown and the two account buttons,
 * driven by WelcomeViewModel's view state and navigation LiveData. Each state emission goes
 * through renderState, which may show progress or dialogs, or start the location and notification
 * permission flows. A granted or skipped notification permission leads to routeByUserType, which
 * continues the pending entry action held by the view model. Login and account creation both pass
 * a maintenance check and then an update check, each observed as tri-state LiveData, before
 * following a deep link. User data is handed to the activity-scoped OnBoardingViewModel before
 * registration.
 */
package com.beltara.unicomer.unipay.welcome

import android.Manifest
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.beltara.unicomer.unipay.core.common.onboardingutilities.OnBoardingViewModel
import app.common.DialogInfo
import app.common.IconType
import app.common.applyAppLocale
import ui.components.compose.EmmaButton
import ui.components.compose.EmmaOutlineButton
import countrydropdown.CountryDropdown
import countrydropdown.CountrySelectDialog
import databinding.FragmentWelcomeBinding
import dagger.hilt.android.AndroidEntryPoint as WelcomeEntryPoint
import analytics.formatBoldSegments
import app.welcome.hilt.AuthAction
import app.welcome.hilt.ScanState
import app.welcome.hilt.WelcomeFragmentBase

@WelcomeEntryPoint
class WelcomeFragment : WelcomeFragmentBase<FragmentWelcomeBinding>() {

    /**
     * Fragment-scoped view model that owns the screen state, navigation events, country data and
     * the maintenance and update checks.
     */
    private val viewModel: WelcomeViewModel by viewModels()

    /**
     * Scoped to the host activity, so user data set here stays readable by later fragments of the
     * same activity.
     */
    private val onBoardingViewModel: OnBoardingViewModel by activityViewModels()

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED.
     */
    private val locationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            viewModel.tryGetCountryFromNetwork()
        } else {
            // After a denial, a true rationale means the user can still be asked. False usually
            // means further requests are blocked, so country selection falls back to manual.
            if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                showLocationRationaleDialog()
            } else {
                viewModel.onManualCountrySelection()
            }
        }
    }

    /**
     * A grant continues routing. A denial shows either the rationale dialog, which asks again, or
     * the denied dialog, which offers the system settings page.
     */
    private val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            routeByUserType()
        } else {
            if (shouldShowRequestPermissionRationale(
                    Manifest.permission.POST_NOTIFICATIONS
                )
            ) {
                showNotificationRationaleDialog()
            } else {
                showNotificationDeniedDialog()
            }
        }
    }

    override val layoutId: Int
        get() = R.layout.fragment_welcome

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        hideToolbar()

        setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.status_bar_welcome))

        // All three Compose views are set up here. The dropdown's visibility and enabled flag come
        // from WelcomeScreenState methods, and a click only notifies the view model, which decides
        // through state whether the picker dialog opens.
        initComposeView(content = {
            val state by viewModel.viewStateLiveDataFlow.observeAsState()
            CountryDropdown(
                countryName = state!!.selectedCountry.name,
                flagUrl = state!!.selectedCountry.flag,
                visible = state!!.isDeviceCountryPromptAllowed(),
                enabled = state!!.isBuildCountryNotJm(),
                onClick = { viewModel.onCountrySelectorOpened() }
            )
        }, composeView = binding.countryDropdown)

        initComposeView(content = {
            EmmaButton(
                buttonText = getString(R.string.wf_text_create_account),
                filled = true,
                onButtonClick = { onCreateAccountClicked() },
                contentColor = MaterialTheme.colors.onPrimary
            )
        }, composeView = binding.buttonSignUp)

        initComposeView(content = {
            EmmaOutlineButton(
                buttonText = getString(R.string.already_have_account_welcome_label),
                onButtonClick = { viewModel.onLoginClicked() },
            )
        }, composeView = binding.buttonAlreadyHaveAccount)

        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // added again with a fresh view.
        observeViewState()

        observeNavigate()

        // Must run after the observers are added; the result is only passed on, and its effect is
        // decided by the view model.
        viewModel.setAppVersion(getAppVersionCode())
    }

    /**
     * Reads this app's own version code through PackageManager. For example, a versionCode of 42
     * returns 42L on every API level.
     */
    private fun getAppVersionCode(): Long {
        // The PackageInfoFlags overload exists only from API 33. Older versions take the plain int
        // flags, and 0 requests no extra data.
        val packageInfo: PackageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireContext().packageManager.getPackageInfo(
                requireContext().packageName,
                PackageManager.PackageInfoFlags.of(0L)
            )
        } else {
            requireContext().packageManager.getPackageInfo(requireContext().packageName, 0)
        }
        // longVersionCode, from API 28, also carries the major version bits. Before that, only the
        // int versionCode exists.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageInfo.longVersionCode
        } else {
            packageInfo.versionCode.toLong()
        }
    }

    private fun observeViewState() {
        viewModel.viewStateLiveDataFlow.observe(viewLifecycleOwner) { renderState(it) }
    }

    private fun observeNavigate() {
        viewModel.navigationLiveData.observe(viewLifecycleOwner) { navigateTo(it) }
    }

    private fun onCreateAccountClicked() {
        viewModel.trackRegistrationStart()
        viewModel.onCreateUserClicked()
    }

    /**
     * Runs on every emission. Each true flag fires its action again, so a flag that stays true
     * across emissions repeats a permission check or dialog.
     */
    private fun renderState(state: WelcomeScreenState) {
        handleUiState(state.loadState)
        handleLoadingState(state.deviceCountryState, state.shouldCheckLocationPermission)
        if (state.shouldCheckNotificationPermission) checkNotificationPermission()
        if (state.showCountryDialog) showCountryPickerDialog()
        if (state.isDeviceCountryFoundButUnselected()) showCountryNotAvailableDialog()
    }

    /**
     * Null is ignored. After acting, the event is cleared because LiveData replays its last value
     * to new observers, which would repeat the navigation when the view is recreated.
     */
    private fun navigateTo(option: AuthAction?) {
        option?.let {
            when (it) {
                AuthAction.LOGIN -> navigateToLoginEmail()
                AuthAction.CREATE_USER -> navigateToCreateUser()
                else -> {}
            }
            viewModel.clearNavigation()
        }
    }

    /**
     * Loading shows progress, Idle may apply the stored locale, and Success, Error and
     * NetworkError re-enable navigation. Both error states offer a retry that calls
     * loadCountriesOrAppParameters.
     */
    private fun handleUiState(state: WelcomeSingletons) {
        when (state) {
            WelcomeSingletons.Loading.INSTANCE -> showProgress()
            WelcomeSingletons.Idle.INSTANCE -> prefillCountryIfMissing()
            WelcomeSingletons.Success.INSTANCE -> enableNavigation()
            WelcomeSingletons.Error.INSTANCE -> {
                enableNavigation()
                showNetworkErrorDialog()
            }

            WelcomeSingletons.NetworkError.INSTANCE -> {
                enableNavigation()
                showRetryDialog {
                    viewModel.loadCountriesOrAppParameters()
                }
            }

            else -> {}
        }
    }

    /**
     * The stored country's locale is applied only when no entry action is pending. With a pending
     * action, routeByUserType applies the locale later in the maintenance and update checks.
     */
    private fun prefillCountryIfMissing() {
        if (viewModel.getCurrentDeepLink().isEmpty()) {
            requireContext().applyAppLocale(viewModel.getStoredCountryCode())
        }
    }

    /**
     * A pending location check takes priority over scanState. Otherwise LOADING shows progress,
     * FOUND and MANUAL re-enable navigation, and other states change nothing.
     */
    private fun handleLoadingState(scanState: ScanState, shouldCheckLocation: Boolean) {
        if (shouldCheckLocation) {
            enableNavigation()
            checkLocationPermission()
        } else {
            when (scanState) {
                ScanState.LOADING -> showProgress()
                ScanState.FOUND, ScanState.MANUAL -> {
                    enableNavigation()
                }

                else -> {}
            }
        }
    }

    /**
     * The error state is cleared first so it does not linger while the permission flow runs. Then
     * there are three outcomes: granted looks up the country, rationale-needed explains first, and
     * otherwise the system prompt is shown.
     */
    private fun checkLocationPermission() {
        viewModel.clearErrorState()
        when {
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED -> {
                viewModel.tryGetCountryFromNetwork()
            }

            shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) -> {
                showLocationRationaleDialog()
            }

            else -> requestLocationPermission()
        }
    }

    private fun requestLocationPermission() {
        locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    private fun showLocationRationaleDialog() {
        DialogInfo(
            type = IconType.INFO_ERROR_OUTLINED,
            title = getString(R.string.dialog_location_permission_rationale_title),
            body = getString(R.string.dialog_location_permission_rationale_message),
            primaryButtonText = getString(R.string.dialog_location_permission_rationale_button),
            onPrimaryClick = { requestLocationPermission() },
        ).show(childFragmentManager, LOCATION_RATIONALE_DIALOG_TAG)
    }

    /**
     * The loading state is reset before any branch so this check is not re-triggered from the
     * loading flag while the permission outcome is pending.
     */
    private fun checkNotificationPermission() {
        viewModel.resetLoadingState()
        when {
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED -> {
                routeByUserType()
            }

            shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) -> {
                showNotificationRationaleDialog()
            }

            else -> {
                requestNotificationPermission()
            }
        }
    }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33. On older versions the launch is
     * skipped and routing continues directly.
     */
    private fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            routeByUserType()
        }
    }

    /**
     * Records that this modal was shown before building it. Its body uses formatBoldSegments on
     * the string resource rather than plain text.
     */
    private fun showNotificationDeniedDialog() {
        viewModel.trackPermissionModalView()
        DialogInfo(
            type = IconType.INFO_ERROR_OUTLINED,
            title = getString(R.string.dialog_notification_permission_rationale_title),
            bodySpanned = requireContext().formatBoldSegments(R.string.dialog_notification_permission_denied_message),
            primaryButtonText = getString(R.string.dialog_notification_permission_denied_button),
            onPrimaryClick = {
                // Opens the app's system settings page so the user can enable notifications
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    // NEW_TASK opens settings in its own task. NO_HISTORY and EXCLUDE_FROM_RECENTS
                    // keep that page out of the back stack and the recents list.
                    addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_NO_HISTORY or
                                Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                    )
                    // A "package" URI with this app's package name targets the app's own details
                    // page in system settings.
                    data = Uri.fromParts("package", requireContext().packageName, null)
                }
                startActivity(intent)
            },
        ).show(childFragmentManager, NOTIFICATION_DENIED_DIALOG_TAG)
    }

    private fun showNotificationRationaleDialog() {
        DialogInfo(
            type = IconType.INFO_ERROR_OUTLINED,
            title = getString(R.string.dialog_notification_permission_rationale_title),
            body = getString(R.string.dialog_notification_permission_rationale_message),
            primaryButtonText = getString(R.string.dialog_notification_permission_rationale_button),
            onPrimaryClick = { requestNotificationPermission() },
        ).show(childFragmentManager, NOTIFICATION_RATIONALE_DIALOG_TAG)
    }

    /**
     * The only button ends the activity and removes its task, so the user cannot continue from
     * this screen.
     */
    private fun showCountryNotAvailableDialog() {
        DialogInfo(
            type = IconType.COUNTRY_NOT_AVAILABLE,
            title = getString(R.string.we_are_sorry),
            body = getString(R.string.country_not_available_description),
            primaryButtonText = getString(R.string.country_not_available_button),
            onPrimaryClick = { activity?.finishAndRemoveTask() },
        ).show(childFragmentManager, "Dialog info")
    }

    /**
     * Reads the current state directly, not through the observer, to get the country list and the
     * selection. Dismissing the dialog or tapping an unavailable country calls
     * onCountrySelectorOpened again.
     */
    private fun showCountryPickerDialog() {
        val state = viewModel.viewStateLiveDataFlow.value!!
        CountrySelectDialog(
            countryList = state.countries,
            countrySelected = state.selectedCountry,
            onClickCountryItem = { viewModel.onCountrySelected(it) },
            onCountryUnavailableClick = {
                viewModel.onCountrySelectorOpened()
                showCountryNotAvailableDialog()
            },
            onDismissed = { viewModel.onCountrySelectorOpened() },
            onClickSendAnalytics = { viewModel.trackCountrySelected(it) },
        ).show(childFragmentManager, "Dialog info")
    }

    /**
     * Retrying reloads through the same call as the NetworkError retry dialog.
     */
    private fun showNetworkErrorDialog() {
        DialogInfo(
            type = IconType.INFO_ERROR_OUTLINED,
            title = getString(R.string.txt_sorry_network_error_dialog),
            body = getString(R.string.technical_issues_error),
            primaryButtonText = getString(R.string.network_error_retry_button),
            onPrimaryClick = { viewModel.loadCountriesOrAppParameters() },
        ).show(childFragmentManager, "Dialog info")
    }

    /**
     * Target used when the maintenance check returns true.
     */
    private fun navigateToOnboarding() {
        navigateToNextFragment(
            WelcomeDirections.actionWelcome()
        )
    }

    /**
     * Target used when the update check returns true.
     */
    private fun navigateToHome() {
        navigateToNextFragment(
            WelcomeDirections.actionWelcomeAlternate()
        )
    }

    /**
     * The login deep link is followed only if both the maintenance and update checks return false.
     */
    private fun navigateToLoginEmail() {
        observeCountryCheck {
            navigateToDeeplink(
                "android-app://home.login.email.example/loginEmailFragment?email="
            )
        }
    }

    // Continues the flow saved as the pending entry action
    private fun routeByUserType() {
        // "trx_scan" and "registro" load countries for the stored code, then wait for a selected
        // country before starting login or sign-up. "trx_cash" goes straight through the login
        // gate. Any other value, including an empty one, loads the default countries.
        when (viewModel.getCurrentDeepLink()) {
            "trx_scan" -> {
                viewModel.getSupportedCountries(viewModel.getStoredCountryCode())
                observeReadyThen { viewModel.onLoginClicked() }
            }
            "trx_cash" -> navigateToLoginEmail()
            "registro" -> {
                viewModel.getSupportedCountries(viewModel.getStoredCountryCode())
                observeReadyThen { viewModel.onCreateUserClicked() }
            }
            else -> viewModel.loadSupportedCountriesDefault()
        }
    }

    /**
     * The current user, if any, is copied into the activity-scoped view model before the checks,
     * so the registration screen reached by the deep link can read it.
     */
    private fun navigateToCreateUser() {
        viewModel.userLiveData.value?.let { onBoardingViewModel.setUserData(it) }
        observeCountryCheck {
            navigateToDeeplink(
                "android-app://onboarding.registration.common.example/createUserFragmet"
            )
        }
    }

    private fun observeReadyThen(thenBlock: () -> Unit) {
        // thenBlock runs on every emission of a selected country while the view is alive, including
        // one already held when the observer is added; the false held while countries load waits.
        viewModel.countrySelectedFlag.observe(viewLifecycleOwner) { if (it) thenBlock() }
    }

    /**
     * Each call observes the LiveData returned by a new checkIfAppIsInMaintenance call. Null means
     * the result is still pending, true diverts to onboarding, and false moves on to the update
     * check with the same thenBlock.
     */
    private fun observeCountryCheck(thenBlock: () -> Unit) {
        viewModel.checkIfAppIsInMaintenance().observe(viewLifecycleOwner) { maintenance ->
            when (maintenance) {
                null -> showProgress()
                true -> {
                    enableNavigation()
                    requireContext().applyAppLocale(viewModel.getStoredCountryCode())
                    navigateToOnboarding()
                }

                false -> {
                    observeCanProceed(thenBlock)
                    enableNavigation()
                }
            }
        }
    }

    /**
     * Same tri-state pattern as the maintenance check. True diverts to the alternate route, and
     * false runs thenBlock. The stored locale is applied before either navigation.
     */
    private fun observeCanProceed(thenBlock: () -> Unit) {
        viewModel.checkIfUserShouldUpdateApp().observe(viewLifecycleOwner) { result ->
            when (result) {
                null -> showProgress()
                true -> {
                    enableNavigation()
                    requireContext().applyAppLocale(viewModel.getStoredCountryCode())
                    navigateToHome()
                }

                false -> {
                    enableNavigation()
                    requireContext().applyAppLocale(viewModel.getStoredCountryCode())
                    thenBlock()
                }
            }
        }
    }

    /**
     * Matches "reset" anywhere in the link, ignoring case, so a link containing "Reset" opens the
     * login flow through the usual checks. Other links are ignored.
     */
    override fun onLinkReceived(link: String) {
        when {
            link.contains("reset", ignoreCase = true) -> navigateToLoginEmail()
        }
    }

    /**
     * The tags name the permission dialogs within childFragmentManager. The other dialogs share
     * the literal tag "Dialog info".
     */
    companion object {
        const val LOCATION_RATIONALE_DIALOG_TAG = "LOCATION_RATIONALE_DIALOG"
        const val NOTIFICATION_DENIED_DIALOG_TAG = "NOTIFICATION_DENIED_DIALOG"
        const val NOTIFICATION_RATIONALE_DIALOG_TAG = "NOTIFICATION_RATIONALE_DIALOG"
    }
}
