/*
 * Drives the code-verification screen of a reset flow. On view creation it seeds the view model
 * from the navigation argument, sets up the toolbar, hint and observers, and renders a Compose
 * submit button whose enabled state comes from the view model's validation flag. Tapping the
 * resend text starts a send request, and that request's state updates the progress indicator and
 * the error or retry dialogs. Continue records a tracking event and navigates forward with the
 * same argument, while a back press asks for confirmation before navigating up.
 */
package com.beltara.unicomer.unipay.home.login.view

import ui.components.compose.EmmaButton as SubmitButton
import app.home.binding.ResetOtpBinding as FullscreenOtpSubmitBinding
import analytics.ConfirmDialogFragment as ConfirmDialog
import analytics.UiState as HomeStatusState
import app.ui.hilt.ResetOtpHiltBase as BaseBindingFragment
import app.ui.hilt.ResetOtpFragmentArgs as ResetOtpNavArgs
import com.beltara.unicomer.unipay.home.login.viewmodel.ResetOtpViewModel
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

    override val layoutId = R.layout.fragment_reset_otp_fullscreen

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The argument is copied only when non-empty, so an empty one leaves whatever value the
        // view model already holds, and that value then appears in the hint.
        if (navArgs.email.isNotEmpty()) {
            viewModel.otpCode.setValue(navArgs.email)
        }
        viewModel._field.setValue("email")
        // setupToolbar also runs setupInputs and setupObservers, so it must come after the seeding
        // above for the hint to read the copied value.
        setupToolbar()

        initComposeView(
            {
                val labelContinueOtp = getString(R.string.continue_to_assign_psw)
                val isOtpValidated = viewModel.isOtpValidated.value
                SubmitButton(
                    buttonText = labelContinueOtp,
                    enabled = isOtpValidated,
                    onButtonClick = {
                        viewModel.trackConfirmationEvent()
                        navigateNext()
                    }
                )
            },
            binding.headerCompose
        )
        binding.viewModel = viewModel
        // Each tap calls sendOtp again and attaches a new observer to the LiveData it returns,
        // scoped to the view lifecycle.
        binding.resendText.setOnClickListener { observeOtpResult() }
        viewModel.loading.observe(viewLifecycleOwner, Observer { isLoading ->
            binding.spacer.visibility = if (isLoading!!) View.VISIBLE else View.GONE
        })
        val cancelDialog = ConfirmDialog(
            resources.getString(R.string.error_occurred),
            onConfirm = { navigateUp() }
        )
        // A back press never leaves directly: only confirming the dialog calls navigateUp.
        addBackPressCallback { cancelDialog.show(childFragmentManager, "ConfirmDialog") }
    }

    private fun setupToolbar() {
        showToolbar()
        val title = getString(R.string.code_verification)
        setToolbarTitle(title)
        setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.capture_image_color))
        setupInputs()
        setupObservers()
    }

    private fun observeOtpResult() {
        val resultLiveData: LiveData<HomeStatusState<String>> = viewModel.sendOtp()
        resultLiveData.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                is HomeStatusState.Loading -> {
                    showProgress()
                }
                is HomeStatusState.Ready -> hideProgress()
                is HomeStatusState.Error -> {
                    hideProgress()
                    val dialog = ConfirmDialog(
                        message = state.errorMessage
                    )
                    dialog.show(childFragmentManager, "ConfirmDialog")
                }
                is HomeStatusState.Idle -> {
                    hideProgress()
                    // Retrying calls observeOtpResult again, which starts a fresh send request
                    // with its own observer rather than reusing this one.
                    showRetryDialog {
                        observeOtpResult()
                    }
                }
            }
        })
    }

    private fun navigateNext() {
        // The reset-pin destination receives the same email argument this screen was opened with.
        navigateToNextFragment(ResetOtpFragmentDirections.toResetPinAction(navArgs.email))
    }

    /** Says where the code was sent: the e-mail or phone set above. */
    private fun setupInputs() {
        binding.hintText.text = getString(R.string.reset_otp_sent_to, viewModel.otpCode.value)
    }

    /** A code that failed validation shows the invalid-code message until the input changes. */
    private fun setupObservers() {
        viewModel.showDialog.observe(viewLifecycleOwner) { invalid ->
            binding.messageText.setText(R.string.reset_otp_invalid_code)
            // The text is reassigned on every emission, and a false value hides the message.
            binding.messageText.visibility = if (invalid) View.VISIBLE else View.GONE
        }
    }
}
