/*
 * Drives a PIN reset screen. Tapping continue chains three view model requests: look the user up
 * by the email from the navigation arguments, fetch and save that user's information locally, then
 * update the PIN. Each step observes a LiveData of UI states on the view lifecycle and shows
 * loading while it waits. Only Ready starts the next step, Error shows an error dialog, and Idle
 * offers a retry that re-runs the same step. Success ends in a dialog whose button navigates to
 * login.
 */
package com.beltara.unicomer.unipay.home.login.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.navArgs
import com.beltara.unicomer.unipay.home.R
import analytics.ErrorDialogFragment as ErrorDialog
import analytics.UiState as HomeStatusState
import androidx.core.content.ContextCompat
import ui.components.compose.EmmaButton as PrimaryButton
import app.ui.hilt.ResetPinHiltBase as BaseFragment
import app.ui.hilt.ResetPinFragmentArgs
import app.home.binding.ResetPinBinding as FragmentResetPinBinding
import dagger.hilt.android.AndroidEntryPoint as Injectable
import app.common.DialogInfo
import app.common.IconType
import com.beltara.unicomer.unipay.home.login.viewmodel.ResetPinViewModel

@Injectable
class ResetPinFragment : BaseFragment<FragmentResetPinBinding>() {
    override val layoutId: Int
        get() = R.layout.fragment_reset_pin

    private val args: ResetPinFragmentArgs by navArgs()
    /**
     * Resolves to the fragment itself, so the view model below lives in this fragment's own view
     * model store rather than the activity's or a navigation graph's.
     */
    private val owner: ViewModelStoreOwner by lazy(LazyThreadSafetyMode.NONE) { this }
    /**
     * Creation extras and factory come from the owner when it supplies defaults; otherwise empty
     * extras and the fragment's default factory are used.
     */
    private val viewModel: ResetPinViewModel by createViewModelLazy(
        ResetPinViewModel::class,
        { owner.viewModelStore },
        { (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty },
        { (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
        setUpCompose()
        // Binding the view model lets layout expressions read it; this runs after the toolbar and
        // the Compose button are already set up.
        binding.setViewModel(viewModel)
        setUpFocusListeners()
    }

    private fun setUpViews() {
        showToolbar()
        val headerTitle = resources.getString(R.string.reset_pin_title)
        setToolbarTitle(headerTitle)
        setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.status_bar_background))
        disableToolbar()
    }

    private fun showGoToLoginDialog() {
        // The modal is tracked before it is shown; its single button then tracks a second event
        // before navigating.
        viewModel.trackModalShown()
        DialogInfo(
            title = getString(R.string.reset_pin_success_title),
            body = getString(R.string.reset_pin_success_message),
            primaryButtonText = getString(R.string.go_to_login),
            customIconRes = R.drawable.ic_reset_pin_success,
            type = IconType.CUSTOM,
            onPrimaryClick = { navigateToLogin() })
            .show(childFragmentManager, "Go to login Dialog")
    }

    private fun navigateToLogin() {
        viewModel.trackLoginWithNewPin()
        navigateToDestination(R.id.loginFragment)
    }

    private fun observeSubmitResult() {
        // Last step of the chain, reached only after the local save succeeds, or on the special
        // error code in the resend step.
        viewModel.updateUserPinNumber().observe(
            viewLifecycleOwner
        ) {
            when (it) {
                is HomeStatusState.Loading -> showLoading()
                is HomeStatusState.Ready -> {
                    hideLoading()
                    showGoToLoginDialog()
                }
                is HomeStatusState.Error -> {
                    hideLoading()
                    ErrorDialog(it.errorMessage).show(
                        childFragmentManager, "ErrorDialog"
                    )
                }
                is HomeStatusState.Idle -> {
                    hideLoading()
                    // The retry callback subscribes again, which asks the view model for a new PIN
                    // update instead of restarting the whole chain.
                    showRetryDialog {
                        observeSubmitResult()
                    }
                }
            }
        }
    }

    private fun observeResend() {
        // Second step; the email from the navigation arguments is reused here, so the first step's
        // result is not passed along by this fragment.
        viewModel.getUserInformationAndSaveInLocal(args.email).observe(
            viewLifecycleOwner
        ) {
            when (it) {
                is HomeStatusState.Loading -> showLoading()
                is HomeStatusState.Ready -> {
                    hideLoading()
                    // The PIN update is requested only once the user information has been saved
                    // locally.
                    observeSubmitResult()
                }
                is HomeStatusState.Error -> {
                    hideLoading()
                    // "code-201" is handled the same way as a success
                    if (it.errorMessage == "code-201") observeSubmitResult()
                    else ErrorDialog(it.errorMessage).show(childFragmentManager, "ErrorDialog")
                }
                is HomeStatusState.Idle -> {
                    hideLoading()
                    showRetryDialog { observeResend() }
                }
            }
        }
    }

    private fun observeSendCode() {
        // First step of the chain, started from the continue button.
        viewModel.getUserByEmail(args.email).observe(
            viewLifecycleOwner
        ) {
            when (it) {
                is HomeStatusState.Loading -> showLoading()
                is HomeStatusState.Ready -> {
                    hideLoading()
                    // A user found by email moves on to the local fetch-and-save step.
                    observeResend()
                }
                is HomeStatusState.Error -> {
                    hideLoading()
                    ErrorDialog(it.errorMessage).show(
                        childFragmentManager, "ErrorDialog"
                    )
                }
                is HomeStatusState.Idle -> {
                    hideLoading()
                    showRetryDialog { observeSendCode() }
                }
            }
        }
    }

    private fun setUpCompose() {
        initComposeView(
            {
                // The enabled flag reads pinRulesPassed when the button is composed. A click calls
                // disableSubmit before starting the email lookup.
                PrimaryButton(
                    buttonText = getString(R.string.action_continue),
                    enabled = viewModel.pinRulesPassed.value,
                    onButtonClick = {
                        viewModel.disableSubmit()
                        observeSendCode()
                    },
                )
            },
            binding.composeContainer
        )
    }

    private fun setUpFocusListeners() {
        // Any focus change on either PIN field, gained or lost, makes the view model recompute
        // whether the two entries match.
        binding.newPinInput.setOnFocusChangeListener { _, _ ->
            viewModel.updatePinMismatch()
        }
        binding.confirmPinInput.setOnFocusChangeListener { _, _ ->
            viewModel.updatePinMismatch()
        }
    }
}
