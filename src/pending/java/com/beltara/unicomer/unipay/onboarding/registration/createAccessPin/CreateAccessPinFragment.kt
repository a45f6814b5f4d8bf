package com.beltara.unicomer.unipay.onboarding.registration.createAccessPin

import Ci.navigate
import Ei.PrimaryButton
import Wq.AppLog
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.beltara.unicomer.unipay.onboarding.R
import dk.b_2
import hj.FragmentCreateAccessPinBinding
import n.n0_2
import pj.BaseFragment
import pj.CreateAccessPinViewModel
import wi.ConfirmDialog
import wi.HomeStatusState
import zh.OnBoardingViewModel

@b_2
class CreateAccessPinFragment : BaseFragment<FragmentCreateAccessPinBinding>() {
    override val layoutId = R.layout.fragment_create_access_pin

    @n0_2(otherwise = 4)
    val viewModel: CreateAccessPinViewModel by viewModels()
    private val onBoardingViewModel: OnBoardingViewModel by activityViewModels()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        setWindowBackgroundColor(ContextCompat.getColor(requireContext(), R.color.onboarding_background))
        changeStatusBarColor(ContextCompat.getColor(requireContext(), R.color.onboarding_background))
        binding.viewModel = this@CreateAccessPinFragment.viewModel

        try {
            // A failed token load is only logged, and the screen finishes setting up without it.
            this@CreateAccessPinFragment.viewModel.loadFirebaseToken()
        } catch (e: Exception) {
            AppLog.d("onViewCreated empty firebase token")
        }

        setComposeContent(
            {
                PrimaryButton(
                    getString(R.string.button_continue),
                    enabled = viewModel.isButtonEnabled.value,
                    onClick = ::submitAndObserve,
                )
            },
            binding.buttonContinue,
        )

        setupFocusListener()
        // Hands the activity-scoped onboarding user to this screen's view model once, when the
        // view is created.
        viewModel.onBoardingUser.value = onBoardingViewModel.user.value
    }

    fun setupFocusListener() {
        binding.pinInput.setOnFocusChangeListener(::handleFocusChange)
    }

    private fun handleFocusChange(
        view: View,
        hasFocus: Boolean,
    ) {
        viewModel.setPinFocused(binding.pinInput.isFocused)
    }

    fun submitAndObserve() {
        viewModel.onContinueClicked()
        viewModel.preparePin()
        // If the activity-scoped user is null, the pin is not stored there, but submit still runs.
        onBoardingViewModel.user.value?.setPinPassword(viewModel.pin.value)
        // preparePin runs before pin is read, so both the shared onboarding user and submit see
        // the value it leaves. Each click attaches a new observer, tied to the view lifecycle so
        // it is dropped when the view is destroyed.
        viewModel.submit().observe(viewLifecycleOwner, ::handleState)
    }

    private fun handleState(state: HomeStatusState) {
        when (state) {
            is HomeStatusState.Loading -> {
                showLoading()
                viewModel.setLoading(false)
            }
            is HomeStatusState.Success -> {
                hideLoading()
                viewModel.setLoading(true)
                viewModel.onSuccess()
                navigateNext()
            }
            is HomeStatusState.Error -> {
                hideLoading()
                viewModel.setLoading(true)
                ConfirmDialog(state.message).show(childFragmentManager, "ConfirmDialog")
            }
            is HomeStatusState.Retry -> {
                hideLoading()
                viewModel.setLoading(true)
                showRetry(::submitPin)
            }
        }
    }

    private fun submitPin() {
        viewModel.submit()
    }

    private fun navigateNext() {
        // Only the exact code "EC" takes the ecPin route. Any other value uses defaultPin.
        if (viewModel.countryCode == "EC") {
            navigate(CreateAccessPinFragmentDirections.ecPin())
        } else {
            navigate(CreateAccessPinFragmentDirections.defaultPin())
        }
    }
}
