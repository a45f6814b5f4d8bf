/*
 * Runs the onboarding screen where the user enters a one-time code sent by SMS or email, with the
 * fragment doing the UI work and OtpCodeViewModel holding the screen state. Once the view exists,
 * the fragment binds itself and the view model to the layout, styles the bars and draws a Compose
 * button. It then attaches observers, so channel changes refill the texts and icon, and a
 * validated code navigates on to the access PIN step. Each code request calls sendOtp and shows a
 * confirm dialog once the request is Ready. The resend counter and user live in the
 * activity-scoped shared view model, which keeps them across the email screen.
 */
package com.beltara.unicomer.unipay.onboarding.registration.otpSender.view

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.ui.base.BaseFragment
import app.otp.OtpSender as OtpCodeListener
import com.beltara.unicomer.unipay.core.models.onboarding.OtpChannel
import com.beltara.unicomer.unipay.onboarding.R
import analytics.NetworkStateLiveData as CheckConnectionManager
import analytics.ConfirmDialogFragment as ConfirmDialog
import analytics.UiState as HomeStatusState
import ui.components.compose.EmmaButton as PrimaryButton
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.OtpCodeBinding as FragmentOtpCodeBinding
import app.common.AppKeys
import javax.inject.Inject
import com.beltara.unicomer.unipay.core.common.onboardingutilities.OnBoardingViewModel as RegistrationSharedViewModel
import app.common.IconType as DialogIconType
import app.common.DialogInfo as InfoDialog
import ui.MaskFormatter
import com.beltara.unicomer.unipay.onboarding.registration.otpSender.viewmodel.OtpCodeViewModel

@AndroidEntryPoint(BaseFragment::class)
class OtpCodeFragment : Hilt_OtpCodeFragment<FragmentOtpCodeBinding>(), OtpCodeListener {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The fragment is passed as the OtpSender, whose resendOtp override below applies the
            // resend limit.
            setViewModel(this@OtpCodeFragment.viewModel)
            setOtpSender(this@OtpCodeFragment)
        }
        showToolbar()
        changeToolbarColor(ContextCompat.getColor(requireContext(), R.color.otp_status_bar))
        setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.otp_status_bar))

        // The button reads buttonText and buttonEnabledFlow, so it shows the label the channel
        // observer last set. A click runs onResendClicked, not resendOtp.
        initComposeView({
            PrimaryButton(
                buttonText = viewModel.buttonText.value,
                enabled = viewModel.buttonEnabledFlow.value,
                onButtonClick = { onResendClicked() }
            )
        }, binding.composeView)
        // This runs before the channel observer is attached. If the shared user is null, the SMS
        // branch leaves the snackbar untouched and the email branch sets it to an empty string.
        sharedViewModel.user.value?.let { viewModel.setOnBoardingUser(it) }
        observeChannelChanges()
        setupChannelObserver()
        observeProcessing()
        observeFocus()
        // Only the SMS channel requests a code as soon as the screen opens. The counter reset
        // starts the resend limit in resendOtp from zero.
        if (viewModel.otpChannel.value == OtpChannel.Sms.name) {
            showSuccessDialog()
            sharedViewModel.resetCounter()
        }
    }

    @Inject
    lateinit var checkConnectionManager: CheckConnectionManager

    val viewModel: OtpCodeViewModel by viewModels()
    /**
     * The activity scope lets the counter, user and emailResendRequested outlive this fragment
     * while the email screen is open.
     */
    private val sharedViewModel: RegistrationSharedViewModel by activityViewModels()


    /**
     * Each call invokes sendOtp again and adds a new observer tied to the view lifecycle. Error
     * text falls back to empty strings when the view model has no response title or description.
     */
    fun observeOtpState(onSuccessDismiss: (() -> Unit)? = null) {
        viewModel.sendOtp().observe(viewLifecycleOwner) { state ->
            when (state) {

                is HomeStatusState.Loading -> showLoading()

                is HomeStatusState.Idle -> {
                    hideLoading()
                    // The retry passes the same callback on, so a request that recovers still
                    // shows its confirm dialog.
                    showRetryDialog { observeOtpState(onSuccessDismiss) }
                }

                is HomeStatusState.Error -> {
                    hideLoading()
                    InfoDialog(
                        DialogIconType.INFO_ERROR_OUTLINED,
                        title = viewModel.responseTitle ?: "",
                        body = viewModel.responseDescription ?: ""
                    ).show(childFragmentManager, "OtpCodeFragment")
                }

                is HomeStatusState.Ready -> {
                    hideLoading()
                    onSuccessDismiss?.invoke()
                }
            }
        }
    }

    /**
     * The confirm dialog appears only after the request reaches Ready. Loading, Idle and Error
     * never show it.
     */
    fun showSuccessDialog() {
        observeOtpState {  showConfirmDialog() }
    }

    // Back press: the SMS flow leaves the screen, the email flow requests a new code
    fun setupChannelObserver() {
        // Any channel value other than the two names makes back press do nothing.
        addBackPressCallback {
            when (viewModel.otpChannel.value) {
                OtpChannel.Email.name -> {
                    viewModel.clearCode()
                    sharedViewModel.resetCounter()
                    showSuccessDialog()
                }
                OtpChannel.Sms.name -> {
                    navigateUp()
                }
            }
        }
    }

    /**
     * Every emission overwrites all six view-model fields, so the screen always matches the
     * current channel.
     */
    fun observeChannelChanges() {
        viewModel.otpChannel.observe(viewLifecycleOwner) { channel ->
            when (channel) {
                OtpChannel.Sms.name -> {
                    viewModel.titleText.value = getString(R.string.otp_sms_title)
                    viewModel.descriptionText.value = getString(R.string.otp_sms_description)
                    viewModel.toastText.value = getString(R.string.otp_sms_hint)
                    viewModel.buttonText.value = getString(R.string.otp_sms_button)
                    viewModel.onBoardingUser.value?.let {
                        // If phoneNumber is null, the snackbar is set to null, not an empty
                        // string.
                        viewModel.snackbarText.value = it.phoneNumber?.let { phone -> MaskFormatter.formatPhone(it.prefix, phone) }
                    }
                    viewModel.titleResId.value = R.drawable.ic_otp_sms
                }
                OtpChannel.Email.name -> {
                    viewModel.titleText.value = getString(R.string.otp_email_title)
                    viewModel.descriptionText.value = getString(R.string.otp_email_description)
                    viewModel.toastText.value = getString(R.string.otp_email_hint)
                    viewModel.buttonText.value = getString(R.string.otp_email_button)
                    viewModel.snackbarText.value = viewModel.onBoardingUser.value?.email ?: ""
                    viewModel.titleResId.value = R.drawable.ic_otp_email
                }
            }
        }
    }

    private fun showConfirmDialog() {
        // This reads the channel when the request becomes Ready, so it reflects any toggle made
        // before the send.
        val description = when (viewModel.otpChannel.value) {
            OtpChannel.Sms.name -> resources.getString(R.string.otp_sms_confirm_message)
            OtpChannel.Email.name -> resources.getString(R.string.otp_email_confirm_message)
            else -> ""
        }

        ConfirmDialog(
            message = description,
            onConfirm = {
                if (viewModel.otpChannel.value == OtpChannel.Sms.name) {
                    // Confirming tracks an event only on the SMS channel. Email confirmation has
                    // no side effect.
                    viewModel.trackSmsSentEvent()
                }
            }
        ).show(childFragmentManager, "ConfirmDialog")
    }

    fun observeProcessing() {
        // A false value is ignored. Only true hides the keyboard and leaves the screen.
        viewModel.validatedLiveData.observe(viewLifecycleOwner) { isProcessing ->
            if (isProcessing) {
                hideKeyboard()
                submitCode()
            }
        }
    }

    fun observeFocus() {
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { focused ->
            if (focused) { binding.composeView.requestFocus() }
            // The keyboard is hidden on every emission, true or false. Focus moves to the Compose
            // view only on true.
            hideKeyboard()
        }
    }

    private fun submitCode() {
        // The backend has accepted the code: sign-up goes on to the access PIN.
        navigateToDeeplink(AppKeys.CREATE_ACCESS_PIN_DEEPLINK)
    }

    override val layoutId: Int = R.layout.fragment_otp_code

    /**
     * A null counter counts as 0. For example, counter 2 passes the check, increment runs, and a
     * code is sent; if increment adds one, the next call sees 3 and gets the limit dialog.
     */
    override fun resendOtp() {
        // After too many attempts only offer to leave the screen
        if ((sharedViewModel.counterView.value ?: 0) >= 3) {
            InfoDialog(
                DialogIconType.INFO_ERROR_OUTLINED,
                title = getString(R.string.otp_resend_limit_title),
                body = getString(R.string.otp_resend_limit_description),
                primaryButtonText = getString(R.string.otp_resend_limit_button),
                onPrimaryClick = { navigateUp() }
            ).show(childFragmentManager, "Dialog info")
            return
        } else {
            sharedViewModel.increment()
            showSuccessDialog()
        }
    }

    fun onResendClicked() {
        // Any channel other than the two names does nothing. The SMS path resets the shared
        // counter, so switching channel gives a fresh resend allowance.
        when (viewModel.otpChannel.value) {
            OtpChannel.Sms.name -> {
                // This path does not check resendAttemptCount; the limit is only applied in
                // resendOtp.
                viewModel.toggleOtpChannel()
                viewModel.clearCode()
                sharedViewModel.resetCounter()
                showSuccessDialog()
            }
            OtpChannel.Email.name -> {
                // The flag is set on the shared view model before navigating, so it is already
                // stored when the email destination opens.
                sharedViewModel.emailResendRequested.value = true
                navigateToDestination(R.id.action_otp_code_to_email)
            }
        }
    }
}
