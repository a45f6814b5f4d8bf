/*
 * Runs the registration step where a new user chooses an access PIN. It pairs a screen-scoped view
 * model with an activity-scoped onboarding model that holds the user being registered. When the
 * view is created, it colors the system bars, saves the Firebase token, builds a Compose continue
 * button and copies the shared user into the screen model. A click puts the PIN on the shared user
 * and starts registerUser. The states that call emits drive the loading indicator, the button's
 * enabled flag, the error and retry dialogs, and navigation.
 */
package com.beltara.unicomer.unipay.onboarding.registration.createAccessPin

import ui.components.compose.EmmaButton as PrimaryButton
import logging.Logger as AppLog
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.beltara.unicomer.unipay.onboarding.R
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.CreateAccessPinBinding as FragmentCreateAccessPinBinding
import androidx.annotation.VisibleForTesting
import app.onboarding.accesspin.HiltFragment as BaseFragment
import analytics.ConfirmDialogFragment as ConfirmDialog
import analytics.UiState as HomeStatusState
import com.beltara.unicomer.unipay.core.common.onboardingutilities.OnBoardingViewModel
import com.beltara.unicomer.unipay.core.ui.base.NavigationView
import com.beltara.unicomer.unipay.onboarding.registration.createAccessPin.CreateAccessPinProviders as CreateAccessPinFragmentDirections

@AndroidEntryPoint
class CreateAccessPinFragment : BaseFragment<FragmentCreateAccessPinBinding>() {
    override val layoutId = R.layout.fragment_create_access_pin

    @VisibleForTesting(otherwise = 4)
    val viewModel: CreateAccessPinViewModel by viewModels()
    /**
     * Scoped to the activity, so every onboarding fragment in it reads and writes the same user
     * object.
     */
    private val onBoardingViewModel: OnBoardingViewModel by activityViewModels()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as NavigationView).setNavigationBarColor(ContextCompat.getColor(requireContext(), R.color.onboarding_background))
        setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.onboarding_background))
        binding.viewModel = this@CreateAccessPinFragment.viewModel

        // A failure to save the token here is only logged, so the screen still opens;
        // submitAndObserve calls saveFirebaseToken again on each click.
        try {
            this@CreateAccessPinFragment.viewModel.saveFirebaseToken()
        } catch (e: Exception) {
            AppLog.d("onViewCreated empty firebase token")
        }

        initComposeView(
            {
                PrimaryButton(
                    getString(R.string.button_continue),
                    enabled = viewModel.passesAllConditions.value,
                    onButtonClick = ::submitAndObserve,
                )
            },
            binding.composeView,
        )

        setupFocusListener()
        // This runs after the button is built and copies whatever user the shared model holds at
        // that moment, which may be null.
        viewModel.onBoardingUser.value = onBoardingViewModel.user.value
    }

    fun setupFocusListener() {
        binding.pinInput.setOnFocusChangeListener(::handleFocusChange)
    }

    private fun handleFocusChange(
        view: View,
        hasFocus: Boolean,
    ) {
        // The hasFocus argument is not read; instead the field's current focus decides, so the
        // confirm error is flagged once the PIN field loses focus and cleared while it has it.
        viewModel.updateConfirmError(!binding.pinInput.isFocused)
    }

    fun submitAndObserve() {
        viewModel.trackVirtualEvent()
        viewModel.saveFirebaseToken()
        onBoardingViewModel.user.value?.pinPassword = viewModel.pin.value
        // The shared onboarding user is the one registerUser sends, so it sends this pin. Each
        // click attaches a new observer, tied to the view lifecycle so
        // it is dropped when the view is destroyed.
        viewModel.registerUser().observe(viewLifecycleOwner, ::handleState)
    }

    /**
     * The button is disabled only while Loading and enabled again on every other state; only Ready
     * saves the current user and leaves the screen.
     */
    private fun handleState(state: HomeStatusState<*>) {
        when (state) {
            is HomeStatusState.Loading -> {
                showLoading()
                viewModel.updatePassesAllConditions(false)
            }
            is HomeStatusState.Ready -> {
                hideLoading()
                viewModel.updatePassesAllConditions(true)
                viewModel.saveCurrentUser()
                navigateNext()
            }
            is HomeStatusState.Error -> {
                hideLoading()
                viewModel.updatePassesAllConditions(true)
                ConfirmDialog(state.errorMessage).show(childFragmentManager, "ConfirmDialog")
            }
            is HomeStatusState.Idle -> {
                hideLoading()
                viewModel.updatePassesAllConditions(true)
                // The retry dialog runs submitPin, which registers again without re-reading the
                // PIN, tracking the event or saving the token.
                showRetryDialog(::submitPin)
            }
        }
    }

    private fun submitPin() {
        // The retry sends the same shared user object, which already holds the PIN stored by the
        // earlier click.
        viewModel.registerUser().observe(viewLifecycleOwner, ::handleState)
    }

    private fun navigateNext() {
        // The tree gives one route after the PIN (CreateAccessPinProviders), for "EC" as for the rest.
        if (viewModel.countryCode == "EC") {
            navigateToNextFragment(CreateAccessPinFragmentDirections.provideService())
        } else {
            navigateToNextFragment(CreateAccessPinFragmentDirections.provideService())
        }
    }
}
