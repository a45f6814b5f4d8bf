/*
 * Shows the splash screen and decides where the user goes next. On view creation it sends the
 * installed version code to the splash view model. It then reacts to three LiveData streams: the
 * app status (maintenance or update screens), the auth result (email login, login one, welcome, or
 * resuming registration) and the Firebase token. Screens in other modules are reached through deep
 * link URIs, and local ones through directions or destination ids. The onboarding view model is
 * activity-scoped, so user data set here is still there after navigating to the create-user
 * screen.
 */
package com.beltara.unicomer.unipay.fake_splash_screen

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.common.applyAppLocale
import app.lansaza.AppStartStatus as AppStatus
import app.lansaza.HiltLansaZaScreenFragmentBase
import com.beltara.unicomer.unipay.fake_splash_screen.LansaZaScreenViewModel as SplashViewModel
import com.beltara.unicomer.unipay.core.data.external.response.EnabledCountryResponse
import com.beltara.unicomer.unipay.core.models.OnBoardingUser
import com.beltara.unicomer.unipay.welcome.R
import analytics.ConfirmDialogFragment as ConfirmBasicDialog
import analytics.UiState as HomeStatusState
import com.beltara.unicomer.unipay.core.helpers.NavigationActivityViewModel as UserViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.FakeSplashScreenBinding
import logging.Logger as AppLog
import com.beltara.unicomer.unipay.core.common.onboardingutilities.OnBoardingViewModel

@AndroidEntryPoint
class LansaZaScreenFragment : HiltLansaZaScreenFragmentBase<FakeSplashScreenBinding>() {

    /**
     * Fragment-scoped, while the two view models below are shared with the host activity and
     * outlive this fragment.
     */
    val splashViewModel: SplashViewModel by viewModels()
    private val userViewModel: UserViewModel by activityViewModels()
    val onBoardingViewModel: OnBoardingViewModel by activityViewModels()


    override val layoutId: Int
        get() = R.layout.fragment_fake_splash_screen

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()
        forceStandardScreenBetweenConfigurations()
        // Token observation is tied to viewLifecycleOwner, so it can only start once the view
        // exists, as it does here.
        observeFirebaseToken()
        setStatusBarColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.splash_status_bar
            )
        )

        // The version code is sent before appState is observed; LiveData still delivers the latest
        // status to the observer attached next.
        splashViewModel.setAppVersionAndCheck(getAppVersionCode())
        splashViewModel.appState.observe(viewLifecycleOwner) {
            forwardAppStatus(it)
        }
        splashViewModel.result.observe(viewLifecycleOwner) {
            forwardAuthResult(it)
        }


    }

    fun forwardFirebaseToken(token: String) {
        // An empty token emission is ignored; the token value itself is not passed on, only the
        // signal to register.
        when (token) {
            "" -> return
            else -> {
                AppLog.log("FIREBASE TOKEN EVENT")
                splashViewModel.registerFirebaseToken()
            }
        }
    }

    fun forwardAppStatus(appStatus: AppStatus) {
        when (appStatus) {
            // OK needs no action here; routing then depends on the auth result observed
            // separately.
            AppStatus.OK -> {
            }
            AppStatus.IN_MAINTENANCE -> navigateToMaintenance()
            AppStatus.NEED_APP_UPDATE -> navigateToAppUpdate()
        }
    }

    fun forwardAuthResult(result: HomeStatusState<String>?) {
        when (result) {
            is HomeStatusState.Ready -> splashViewModel.getCurrentDeepLink().run {
                when {
                    // The match ignores case, so "RESET" and "reset" both open email login.
                    equals("reset", ignoreCase = true) -> navigateToEmailLogin()
                    else -> when (userViewModel.getUserState()) {
                        "DELETED", "EMAIL_CHANGED" -> navigateToEmailLogin()
                        else -> when (splashViewModel.hasStoredToken()) {
                            // With a stored token, only the stored key "registro" resumes
                            // registration; any other key, or null, goes to login one.
                            true -> {
                                // A registration left open resumes by loading the enabled country
                                if ( splashViewModel.getStoredKey() == "registro"){
                                        observeRegistrationResult()
                                }else{
                                    navigateToLoginOne()
                                }
                            }
                            false -> navigateToWelcome()
                        }
                    }
                }
            }
            else -> {
            }
        }
    }

    fun forwardRegistrationResult(result: HomeStatusState<*>) {
        // Error shows the message in a dialog, Loading waits, Idle offers a retry, and Ready
        // stores the country data and moves to user creation.
        when (result) {
            is HomeStatusState.Error -> {
                ConfirmBasicDialog(
                    result.errorMessage
                ).show(childFragmentManager, "Confirm Basic Dialog")
            }
            is HomeStatusState.Loading -> {

            }
            is HomeStatusState.Idle -> {
                // Each retry calls observeRegistrationResult again, which calls getEnablesCountry
                // anew and attaches another observer to what it returns.
                showRetryDialog { observeRegistrationResult() }
            }
            is HomeStatusState.Ready -> {
                // The value is cast to a nullable response; a null response or missing phone
                // params leave every OnBoardingUser field as an empty string.
                val response = result.value as EnabledCountryResponse?
                onBoardingViewModel.setUserData(
                    OnBoardingUser(
                        prefix = response?.phoneParams?.prefix ?: "",
                        areaCode = response?.phoneParams?.areaCode ?: "",
                        mask = response?.phoneParams?.mask ?: "",
                        countryCodeId = response?.code ?: "",
                        location = response?.location ?: "",
                    )
                )
                // Navigation comes after setUserData so the shared onboarding data is already set
                // when the next screen opens.
                navigateToCreateUser()
            }
        }
    }

    fun navigateToCreateUser() {
        ("android-app://com.beltara.unicomer.unipay.onboarding.registration.common/createUserFragmet").run {
            navigateToDeeplink(this)
        }
    }

    fun navigateToEmailLogin() {
        ("android-app://com.beltara.unicomer.unipay.home.login.email/loginEmailFragment?email=").run {
            navigateToDeeplink(this)
        }
    }

    fun navigateToLoginOne() {
        ("android-app://com.beltara.unicomer.unipay.home.login.view/loginOneFragment").run {
            navigateToDeeplink(this)
        }
    }

    fun navigateToWelcome() {
        navigateToDestination(R.id.welcomeFragment)
    }

    fun navigateToMaintenance() {
        // The locale is set from the stored country code before the maintenance screen is shown.
        requireContext().applyAppLocale(
            splashViewModel.getCountryCode()
        )
        LansaZaScreenFragmentDirections.actionToMaintenance().run { navigateToNextFragment(this) }
    }

    fun navigateToAppUpdate() {
        // Same locale step as for maintenance, done before the update screen.
        requireContext().applyAppLocale(
            splashViewModel.getCountryCode()
        )
        LansaZaScreenFragmentDirections.actionToAppUpdate().run { navigateToNextFragment(this) }
    }

    fun observeFirebaseToken() {
        splashViewModel.token.observe(viewLifecycleOwner) {
            forwardFirebaseToken(it)
        }
    }

    fun observeRegistrationResult() {
        // The observer is bound to the view lifecycle and stops receiving when the view is
        // destroyed.
        splashViewModel.getEnablesCountry().observe(viewLifecycleOwner) {
            forwardRegistrationResult(it)
        }
    }

    fun getAppVersionCode(): Long {
        // From API 33 the PackageInfoFlags overload is used; older versions take plain int flags,
        // and 0 requests no extra data.
        val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireContext().packageManager.getPackageInfo(
                requireContext().packageName,
                PackageManager.PackageInfoFlags.of(0)
            )
        } else {
            requireContext().packageManager.getPackageInfo(requireContext().packageName, 0)
        }

        // longVersionCode exists from API 28; before that the int versionCode is widened to Long.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageInfo.longVersionCode
        } else {
            packageInfo.versionCode.toLong()
        }
    }

}
