package com.beltara.unicomer.unipay.fake_splash_screen

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import base.AppStatus
import base.BaseFragment
import base.SplashViewModel
import com.beltara.unicomer.unipay.core.data.external.response.EnabledCountryResponse
import com.beltara.unicomer.unipay.core.models.OnBoardingUser
import com.beltara.unicomer.unipay.welcome.R
import common.ConfirmBasicDialog
import common.HomeStatusState
import common.UserViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.FakeSplashScreenBinding
import extensions.navigate
import helpers.NavigationHelper
import logging.AppLog
import onboarding.OnBoardingViewModel

@AndroidEntryPoint
class LansaZaScreenFragment : BaseFragment<FakeSplashScreenBinding>() {

    val splashViewModel: SplashViewModel by viewModels()
    /**
     * Shared with the activity, so account status and onboarding user outlive this fragment;
     * splashViewModel is fragment-scoped.
     */
    private val userViewModel: UserViewModel by activityViewModels()
    val onBoardingViewModel: OnBoardingViewModel by activityViewModels()


    override fun getLayoutId(): Int =
        R.layout.fragment_fake_splash_screen

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()
        forceStandardScreenBetweenConfigurations()
        observeFirebaseToken()
        changeStatusBarColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.splash_status_bar
            )
        )

        splashViewModel.checkAppVersion(getAppVersionCode())
        // Observers use viewLifecycleOwner so they stop when the view is destroyed.
        splashViewModel.appStatus.observe(viewLifecycleOwner) {
            forwardAppStatus(it)
        }
        splashViewModel.authState.observe(viewLifecycleOwner) {
            forwardAuthResult(it)
        }


    }

    fun forwardFirebaseToken(token: String) {
        // An empty token is ignored; only a non-empty one notifies the view model.
        when (token) {
            "" -> return
            else -> {
                AppLog.log("FIREBASE TOKEN EVENT")
                splashViewModel.onPushTokenReceived()
            }
        }
    }

    fun forwardAppStatus(appStatus: AppStatus) {
        when (appStatus) {
            // OK does not navigate; the next screen is chosen by the auth state observer.
            AppStatus.OK -> {
            }
            AppStatus.IN_MAINTENANCE -> navigateToMaintenance()
            AppStatus.NEED_APP_UPDATE -> navigateToAppUpdate()
        }
    }

    /**
     * Only a Success result routes; other states are ignored. Checks run in order: a reset flag,
     * then a deleted or email-changed account, then an open session. So a reset always sends the
     * user to email login, even with a live session.
     */
    fun forwardAuthResult(result: HomeStatusState<String>?) {
        when (result) {
            is HomeStatusState.Success -> splashViewModel.preferences.getResetStatus().run {
                when {
                    // The receiver is the stored reset status, compared case-insensitively, so
                    // "RESET" also matches.
                    equals("reset", ignoreCase = true) -> navigateToEmailLogin()
                    else -> when (userViewModel.preferences.getAccountStatus()) {
                        "DELETED", "EMAIL_CHANGED" -> navigateToEmailLogin()
                        else -> when (splashViewModel.hasSession()) {
                            true -> {
                                // A registration left open resumes by loading the enabled country
                                if ( splashViewModel.preferences.getRegistrationStatus() == "registro"){
                                        splashViewModel.loadEnabledCountry()
                                        // Subscribes after the load starts; a Retry state calls
                                        // this again, adding another subscription.
                                        observeRegistrationResult()
                                }else{
                                    navigateToLoginOne()
                                }
                            }
                            // No session and no reset or account flag leads to the welcome screen.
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
        when (result) {
            is HomeStatusState.Error -> {
                ConfirmBasicDialog(
                    result.message
                ).show(childFragmentManager, "Confirm Basic Dialog")
            }
            is HomeStatusState.Loading -> {

            }
            is HomeStatusState.Retry -> {
                // Retry re-subscribes to getEnabledCountry through the same handler.
                retry { observeRegistrationResult() }
            }
            is HomeStatusState.Success -> {
                // The payload may be null; each missing field becomes an empty string rather than
                // failing.
                val response = result.data as EnabledCountryResponse?
                onBoardingViewModel.setUser(
                    OnBoardingUser(
                        identificationPrefix = response?.phoneParams?.prefix ?: "",
                        areaCode = response?.phoneParams?.areaCode ?: "",
                        mask = response?.phoneParams?.mask ?: "",
                        country = response?.code ?: "",
                        countryName = response?.location ?: "",
                    )
                )
                navigateToCreateUser()
            }
        }
    }

    fun navigateToCreateUser() {
        ("android-app://com.beltara.unicomer.unipay.onboarding.registration.common/createUserFragmet").run {
            navigateToDeepLink(this)
        }
    }

    fun navigateToEmailLogin() {
        ("android-app://com.beltara.unicomer.unipay.home.login.email/loginEmailFragment?email=").run {
            navigateToDeepLink(this)
        }
    }

    fun navigateToLoginOne() {
        ("android-app://com.beltara.unicomer.unipay.home.login.view/loginOneFragment").run {
            navigateToDeepLink(this)
        }
    }

    fun navigateToWelcome() {
        navigateTo(R.id.welcomeFragment)
    }

    fun navigateToMaintenance() {
        NavigationHelper.prepare(
            requireContext(),
            splashViewModel.preferences.getAppConfig()
        )
        LansaZaScreenFragmentDirections.actionToMaintenance().run { navigate(this) }
    }

    fun navigateToAppUpdate() {
        NavigationHelper.prepare(
            requireContext(),
            splashViewModel.preferences.getAppConfig()
        )
        LansaZaScreenFragmentDirections.actionToAppUpdate().run { navigate(this) }
    }

    fun observeFirebaseToken() {
        splashViewModel.firebaseToken.observe(viewLifecycleOwner) {
            forwardFirebaseToken(it)
        }
    }

    fun observeRegistrationResult() {
        splashViewModel.getEnabledCountry().observe(viewLifecycleOwner) {
            forwardRegistrationResult(it)
        }
    }

    fun getAppVersionCode(): Long {
        // API 33 and above require the PackageInfoFlags overload; flags of 0 request no extra
        // package data.
        val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireContext().packageManager.getPackageInfo(
                requireContext().packageName,
                PackageManager.PackageInfoFlags.of(0)
            )
        } else {
            requireContext().packageManager.getPackageInfo(requireContext().packageName, 0)
        }

        // longVersionCode exists from API 28; older devices widen the int versionCode.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageInfo.longVersionCode
        } else {
            packageInfo.versionCode.toLong()
        }
    }

}
