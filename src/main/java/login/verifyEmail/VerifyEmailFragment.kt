/*
 * Shows the email verification step as a Compose screen hosted in a fragment: form state from the
 * view model feeds VerifyEmailScreen, and typing, submit, resend and done go back to the view
 * model. Two observed LiveData streams drive everything else, with OTP status toggling the loader
 * and showing dialogs, and submit status toggling the loader, showing the error or moving on. A
 * code is requested only after both observers are attached, and both back and success reset the
 * view model before leaving.
 */
package login.verifyEmail

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.beltara.unicomer.unipay.home.R as HomeResources
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ComposeContainerBinding as VerifyEmailBinding
import analytics.ConfirmDialogFragment as MessageDialog
import navigation.navigateTo
import app.ui.base.BaseFragment
import login.verifyEmail2.VerifyEmailScreen

@AndroidEntryPoint(BaseFragment::class)
class VerifyEmailFragment : Hilt_VerifyEmailFragment<VerifyEmailBinding>() {

    private val viewModel: VerifyEmailViewModel by viewModels()

    override val layoutId get() = HomeResources.layout.fragment_verify_email

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying bindings to the view lifecycle stops updates once the view is destroyed, even
        // while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner

        setupNavigation()
        hideToolbar()
        setupViews()
        setStatusBarColor(ContextCompat.getColor(requireContext(), HomeResources.color.status_bar_color))
        initComposeView({
            // The screen recomposes on each new form state, and the non-null assertion below
            // requires the LiveData to already hold a value at first composition.
            val uiState by viewModel.getFormState().observeAsState()
            VerifyEmailScreen(
                state = uiState!!,
                onEmailChange = { text -> viewModel.updatePin(text) },
                onSubmit = { viewModel.submit() },
                onResendClick = { viewModel.requestOtp(resend = true) },
                onDone = { viewModel.trackVirtualEvent() },
            )
        }, binding.composeHost)

        // Observers bound to viewLifecycleOwner are removed with the view and attached again if
        // the view is recreated.
        viewModel.getOtpStatus().observe(viewLifecycleOwner) { effect ->
            applyEffect(effect)
        }

        viewModel.getSubmitStatus().observe(viewLifecycleOwner) { state ->
            applyState(state)
        }

        viewModel.requestOtp()
    }

    fun applyEffect(effect: OtpStatus) {
        when (effect) {
            OtpStatus.Idle -> hideLoading()
            OtpStatus.Sent -> showError()
            // The hide runs now and the show is posted, so the show lands after the queued hide
            // instead of being undone by it.
            OtpStatus.Sending -> { hideLoading(); runAfterHide { showLoading() } }
            is OtpStatus.Resend -> {
                hideLoading()
                // A resend that did not happen only clears the loader, with no dialog.
                if (effect.didResend) {
                    MessageDialog(getString(HomeResources.string.verify_email_success_message)).show(childFragmentManager, DIALOG_TAG)
                }
            }
            OtpStatus.Error -> {
                hideLoading()
                MessageDialog(getString(HomeResources.string.generic_error_message)).show(childFragmentManager, DIALOG_TAG)
            }
        }
    }

    fun applyState(state: SubmitStatus) {
        when (state) {
            SubmitStatus.Idle -> hideLoading()
            SubmitStatus.Submitting -> showLoading()
            // After the loader hides, a fresh code is asked for with resend set, and its outcome
            // arrives through applyEffect.
            SubmitStatus.NetworkError -> { hideLoading(); runAfterHide { viewModel.requestOtp(resend = true) } }
            SubmitStatus.Success -> { hideLoading(); navigateToNext() }
            SubmitStatus.Error -> showError()
        }
    }

    fun navigateToNext() {
        // The view model is cleared before leaving, the same as on the back path.
        viewModel.reset()
        navigateTo(this, NavigationTarget.next())
    }

    /** Back is the screen's cancel: the typed code is dropped and the previous screen shows again. */
    private fun setupNavigation() {
        addBackPressCallback {
            viewModel.reset()
            navigateUp()
        }
    }

    private fun setupViews() {
        hideTabs()
    }

    /** The code was refused or could not be checked: the message says so. */
    private fun showError() {
        hideLoading()
        showErrorMessage(getString(HomeResources.string.verify_email_error))
    }

    /** Runs [action] once the main thread has handled what is already queued (the loader's hide). */
    private fun runAfterHide(action: () -> Unit) {
        requireView().post { action() }
    }

    companion object {
        /**
         * Both dialogs are shown on the child fragment manager under this tag.
         */
        const val DIALOG_TAG = "dialog"
    }
}
