package login.verifyEmail

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.beltara.unicomer.unipay.home.HomeResources
import databinding.VerifyEmailBinding
import dialogs.MessageDialog
import navigation.navigateTo
import ui.BaseFragment
import ui.VerifyEmailScreen

class VerifyEmailFragment : BaseFragment<VerifyEmailBinding>() {

    private val viewModel: VerifyEmailViewModel by viewModels()

    override fun getLayoutId() = HomeResources.layout.fragment_verify_email

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner

        setupNavigation()
        hideToolbar()
        setupViews()
        changeStatusBarColor(ContextCompat.getColor(requireContext(), HomeResources.color.status_bar_color))
        setComposeContent({
            val uiState by viewModel.uiState.observeAsState()
            VerifyEmailScreen(
                state = uiState!!,
                onVerify = { text -> viewModel.submitEmail(text) },
                onAccept = { viewModel.setLoading(true) },
                onResend = { viewModel.resend() },
                onCancel = { viewModel.cancel() },
            )
        }, binding.composeContainer)

        // Bound to the view lifecycle so a recreated view does not add a second observer.
        viewModel.effects.observe(viewLifecycleOwner) { effect ->
            applyEffect(effect)
        }

        viewModel.state.observe(viewLifecycleOwner) { state ->
            applyState(state)
        }

        // Called after the observers are attached so the states and effects that load produces
        // reach applyState and applyEffect.
        viewModel.load()
    }

    fun applyEffect(effect: VerifyEmailEffect) {
        when (effect) {
            VerifyEmailEffect.DismissLoading -> hideLoading()
            VerifyEmailEffect.ShowNetworkError -> showError()
            // Loading is hidden first and shown again only through runAfterHide, so the new
            // indicator starts after the hide has completed rather than overlapping it.
            VerifyEmailEffect.RetryPending -> { hideLoading(); runAfterHide { viewModel.setLoading(true) } }
            is VerifyEmailEffect.ShowResult -> {
                hideLoading()
                // A failed result only hides loading and shows no dialog.
                if (effect.success) {
                    MessageDialog(getString(HomeResources.string.verify_email_success_message)).show(childFragmentManager, DIALOG_TAG)
                }
            }
            VerifyEmailEffect.ShowGenericError -> {
                hideLoading()
                MessageDialog(getString(HomeResources.string.generic_error_message)).show(childFragmentManager, DIALOG_TAG)
            }
        }
    }

    fun applyState(state: VerifyEmailState) {
        when (state) {
            VerifyEmailState.Idle -> hideLoading()
            VerifyEmailState.Loading -> hideLoading()
            // The resend is issued only through runAfterHide, after the loading indicator has been
            // hidden.
            VerifyEmailState.Retrying -> { hideLoading(); runAfterHide { viewModel.resend() } }
            VerifyEmailState.Verified -> { hideLoading(); navigateToNext() }
            VerifyEmailState.Error -> showError()
        }
    }

    fun navigateToNext() {
        // The view model is told about verification before leaving this screen.
        viewModel.onVerified()
        navigateTo(this, NavigationTarget.next())
    }

    companion object {
        const val DIALOG_TAG = "dialog"
    }
}
