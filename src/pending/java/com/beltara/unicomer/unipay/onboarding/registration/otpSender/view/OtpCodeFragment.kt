package com.beltara.unicomer.unipay.onboarding.registration.otpSender.view

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import base.BaseFragment
import base.OtpCodeListener
import com.beltara.unicomer.unipay.core.models.onboarding.OtpChannel
import com.beltara.unicomer.unipay.onboarding.R
import common.CheckConnectionManager
import common.ConfirmDialog
import common.HomeStatusState
import components.PrimaryButton
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentOtpCodeBinding
import javax.inject.Inject
import shared.RegistrationSharedViewModel
import ui.DialogIconType
import ui.InfoDialog
import ui.formatPhoneNumber
import viewmodel.OtpCodeViewModel

@AndroidEntryPoint
class OtpCodeFragment : BaseFragment<FragmentOtpCodeBinding>(), OtpCodeListener {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            setViewModel(this@OtpCodeFragment.viewModel)
            setListener(this@OtpCodeFragment)
        }
        showToolbar()
        setToolbarBackgroundColor(ContextCompat.getColor(requireContext(), R.color.otp_status_bar))
        changeStatusBarColor(ContextCompat.getColor(requireContext(), R.color.otp_status_bar))

        setComposeContent({
            PrimaryButton(
                text = viewModel.buttonText.value,
                enabled = viewModel.isButtonEnabled.value,
                onClick = { onResendClicked() }
            )
        }, binding.buttonContinue)
        // With no shared user, the destination stays unset because the channel observer reads
        // viewModel.user.
        sharedViewModel.user.value?.let { viewModel.initUser(it) }
        observeChannelChanges()
        setupChannelObserver()
        observeProcessing()
        observeFocus()
        // Only the SMS channel requests a code as soon as the screen opens; the email channel
        // waits for user action.
        if (viewModel.otpChannel.value == OtpChannel.Sms.name) {
            showSuccessDialog()
            sharedViewModel.onOtpRequested()
        }
    }

    @Inject
    lateinit var checkConnectionManager: CheckConnectionManager

    val viewModel: OtpCodeViewModel by viewModels()
    /**
     * Activity-scoped, so the resend count and flags outlive this fragment and are shared with the
     * other registration screens.
     */
    private val sharedViewModel: RegistrationSharedViewModel by activityViewModels()


    fun observeOtpState(onSuccessDismiss: (() -> Unit)? = null) {
        // Every call makes a new request and adds one more observer tied to the view lifecycle, so
        // each resend adds its own observer.
        viewModel.requestOtp().observe(viewLifecycleOwner) { state ->
            when (state) {

                is HomeStatusState.Loading -> showLoading()

                is HomeStatusState.NoConnection -> {
                    hideLoading()
                    runWithConnection { viewModel.requestOtp() }
                }

                is HomeStatusState.Error -> {
                    hideLoading()
                    InfoDialog(
                        DialogIconType.INFO_ERROR_OUTLINED,
                        title = viewModel.errorTitle ?: "",
                        description = viewModel.errorMessage ?: ""
                    ).show(childFragmentManager, "OtpCodeFragment")
                }

                is HomeStatusState.Success -> {
                    hideLoading()
                    // The callback runs only on Success, so the confirm dialog appears only after
                    // the code was actually sent.
                    onSuccessDismiss?.invoke()
                }
            }
        }
    }

    fun showSuccessDialog() {
        observeOtpState {  showConfirmDialog() }
    }

    // Back press: the SMS flow leaves the screen, the email flow requests a new code
    fun setupChannelObserver() {
        handleBackPressed {
            when (viewModel.otpChannel.value) {
                OtpChannel.Email.name -> {
                    viewModel.clearCode()
                    sharedViewModel.onOtpRequested()
                    showSuccessDialog()
                }
                OtpChannel.Sms.name -> {
                    navigateBack()
                }
            }
        }
    }

    fun observeChannelChanges() {
        // Other channel values leave every text unchanged.
        viewModel.otpChannel.observe(viewLifecycleOwner) { channel ->
            when (channel) {
                OtpChannel.Sms.name -> {
                    viewModel.titleText.r(getString(R.string.otp_sms_title))
                    viewModel.descriptionText.r(getString(R.string.otp_sms_description))
                    viewModel.helperText.r(getString(R.string.otp_sms_hint))
                    viewModel.buttonText.value = getString(R.string.otp_sms_button)
                    viewModel.user.value?.let {
                        // A null phone number sets the destination to null, while a null email
                        // becomes an empty string.
                        viewModel.destination.r(it.phoneNumber?.let { phone -> formatPhoneNumber(phone, it.prefix) })
                    }
                    viewModel.channelIcon.r(R.drawable.ic_otp_sms)
                }
                OtpChannel.Email.name -> {
                    viewModel.titleText.r(getString(R.string.otp_email_title))
                    viewModel.descriptionText.r(getString(R.string.otp_email_description))
                    viewModel.helperText.r(getString(R.string.otp_email_hint))
                    viewModel.buttonText.value = getString(R.string.otp_email_button)
                    viewModel.destination.r(viewModel.user.value?.email ?: "")
                    viewModel.channelIcon.r(R.drawable.ic_otp_email)
                }
            }
        }
    }

    private fun showConfirmDialog() {
        // Any channel other than SMS or email gets an empty description.
        val description = when (viewModel.otpChannel.value) {
            OtpChannel.Sms.name -> resources.getString(R.string.otp_sms_confirm_message)
            OtpChannel.Email.name -> resources.getString(R.string.otp_email_confirm_message)
            else -> ""
        }

        ConfirmDialog(
            description = description,
            onClick = {
                if (viewModel.otpChannel.value == OtpChannel.Sms.name) {
                    viewModel.onSmsCodeConfirmed()
                }
            }
        ).show(childFragmentManager, "ConfirmDialog")
    }

    fun observeProcessing() {
        viewModel.codeCompleted.observe(viewLifecycleOwner) { isProcessing ->
            if (isProcessing) {
                hideKeyboard()
                runWithConnection { submitCode() }
            }
        }
    }

    fun observeFocus() {
        viewModel.focusButton.observe(viewLifecycleOwner) { focused ->
            if (focused) { binding.buttonContinue.requestFocus() }
            // Runs on every emission, so the keyboard is hidden even when focused is false.
            hideKeyboard()
        }
    }

    private fun submitCode() {
        // A null code is submitted as an empty string.
        viewModel.validateCode(viewModel.otpCode.value.orEmpty())
    }

    override fun getLayoutId(): Int = R.layout.fragment_otp_code

    override fun onResendRequested() {
        // After too many attempts only offer to leave the screen
        if ((sharedViewModel.resendAttemptCount.value ?: 0) >= 3) {
            InfoDialog(
                DialogIconType.INFO_ERROR_OUTLINED,
                title = getString(R.string.otp_resend_limit_title),
                description = getString(R.string.otp_resend_limit_description),
                primaryButtonText = getString(R.string.otp_resend_limit_button),
                onClick = { navigateBack() }
            ).show(childFragmentManager, "Dialog info")
            return
        } else {
            sharedViewModel.incrementResendAttempts()
            showSuccessDialog()
        }
    }

    override fun onResendClicked() {
        when (viewModel.otpChannel.value) {
            OtpChannel.Sms.name -> {
                // This path does not check resendAttemptCount; the limit is only applied in
                // onResendRequested.
                viewModel.prepareResend()
                viewModel.clearCode()
                sharedViewModel.onOtpRequested()
                showSuccessDialog()
            }
            OtpChannel.Email.name -> {
                // Set on the activity-scoped model before navigating so the flag is still there
                // when the email screen reads it.
                sharedViewModel.emailResendRequested.r(true)
                navigate(R.id.action_otp_code_to_email)
            }
        }
    }
}
