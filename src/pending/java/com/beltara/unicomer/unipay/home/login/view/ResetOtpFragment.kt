package com.beltara.unicomer.unipay.home.login.view

import components.SubmitButton
import databinding.FullscreenOtpSubmitBinding
import navigation.navigate
import shared.ConfirmDialog
import shared.HomeStatusState
import ui.BaseBindingFragment
import ui.ResetOtpNavArgs
import utils.toVisibility
import viewmodel.ResetOtpViewModel
import com.beltara.unicomer.unipay.home.R
import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs

@AndroidEntryPoint
class ResetOtpFragment : BaseBindingFragment<FullscreenOtpSubmitBinding>() {

    private val viewModel by viewModels<ResetOtpViewModel>()
    private val navArgs by navArgs<ResetOtpNavArgs>()

    override fun getLayoutId() = R.layout.fragment_reset_otp_fullscreen

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only a non-empty email argument overwrites emailField. An empty one leaves whatever
        // value the view model already holds.
        if (navArgs.email.isNotEmpty()) {
            viewModel.emailField.setValue(navArgs.email)
        }
        // The contact type is always "email" on this screen, and it is set again every time the
        // view is created.
        viewModel.contactType.setValue("email")
        setupToolbar()

        setComposeContent(
            {
                val labelContinueOtp = getString(R.string.continue_to_assign_psw)
                val isLoading = viewModel.continueLoading.value
                SubmitButton(
                    label = labelContinueOtp,
                    isLoading = isLoading,
                    onClick = {
                        viewModel.confirmOtp()
                        navigateNext()
                    }
                )
            },
            binding.buttonContinue
        )
        binding.viewModel = viewModel
        binding.verifyButton.setOnClickListener { observeOtpResult() }
        // The loading flag is force-unwrapped, so a null emission throws.
        viewModel.loadingState.observe(viewLifecycleOwner, Observer { isLoading ->
            binding.loadingView.visibility = isLoading!!.toVisibility()
        })
        val cancelDialog = ConfirmDialog(
            resources.getString(R.string.error_occurred),
            onAccept = { viewModel.cancel() }
        )
        cancelDialog.show(childFragmentManager, "ConfirmDialog")
    }

    private fun setupToolbar() {
        showToolbar()
        setupToolbarBack()
        val title = getString(R.string.code_verification)
        setToolbarTitle(title)
        setupToolbarActions()
        changeStatusBarColor(ContextCompat.getColor(requireContext(), R.color.capture_image_color))
        // Inputs and observers are set up here, so they run after emailField and contactType have
        // their values.
        setupInputs()
        setupObservers()
    }

    private fun observeOtpResult() {
        // Each tap on the verify button calls sendOtp and adds a new observer to the LiveData it
        // returns. The observer is scoped to the view lifecycle, so it stops when the view is
        // destroyed.
        val resultLiveData: LiveData<HomeStatusState> = viewModel.sendOtp()
        resultLiveData.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                is HomeStatusState.Loading -> {
                    showProgress()
                }
                is HomeStatusState.GenericError -> {
                    hideProgress()
                    val genericMessage = resources.getString(R.string.error_occurred)
                    val dialog = ConfirmDialog(
                        message = genericMessage
                    )
                    dialog.show(childFragmentManager, "ConfirmDialog")
                }
                is HomeStatusState.ErrorMessage -> {
                    hideProgress()
                    val dialog = ConfirmDialog(
                        message = state.message
                    )
                    dialog.show(childFragmentManager, "ConfirmDialog")
                }
                is HomeStatusState.Retry -> {
                    hideProgress()
                    showRetry {
                        viewModel.sendOtp()
                    }
                }
            }
        })
    }

    private fun navigateNext() {
        // The next screen gets the email from the navigation arguments, not the edited emailField.
        navigate(OtpDirections.toNext(navArgs.email))
    }
}
