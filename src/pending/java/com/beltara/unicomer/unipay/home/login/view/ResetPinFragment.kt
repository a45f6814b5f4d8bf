package com.beltara.unicomer.unipay.home.login.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.navArgs
import com.beltara.unicomer.unipay.home.R
import common.ErrorDialog
import common.HomeStatusState
import compat.ColorCompat
import components.PrimaryButton
import core.BaseFragment
import core.ResetPinFragmentArgs
import databinding.FragmentResetPinBinding
import di.Injectable
import dialog.DialogType
import dialog.MessageDialog
import viewmodel.ResetPinViewModel

@Injectable
class ResetPinFragment : BaseFragment<FragmentResetPinBinding>() {
    override val layoutId: Int
        get() = R.layout.fragment_reset_pin

    private val args: ResetPinFragmentArgs by navArgs()
    /**
     * The owner is this fragment, so the view model and its factory are scoped to the fragment,
     * not its activity.
     */
    private val owner: ViewModelStoreOwner by lazy(LazyThreadSafetyMode.NONE) { this }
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
        binding.setViewModel(viewModel)
        setUpFocusListeners()
    }

    private fun setUpViews() {
        showToolbar()
        showBackButton()
        val headerTitle = resources.getString(R.string.reset_pin_title)
        setToolbarTitle(headerTitle)
        applyToolbarStyle()
        changeStatusBarColor(ColorCompat.Impl.getColor(requireContext(), R.color.status_bar_background))
        hideBottomNavigation()
        hideMenuButton()
    }

    private fun showGoToLoginDialog() {
        // Tells the view model the dialog is up before it is shown.
        viewModel.onLoginDialogShown()
        MessageDialog(
            title = getString(R.string.reset_pin_success_title),
            subtitle = getString(R.string.reset_pin_success_message),
            btnText = getString(R.string.go_to_login),
            icon = R.drawable.ic_reset_pin_success,
            customType = DialogType.CUSTOM,
            onClicked = { navigateToLogin() })
            .show(childFragmentManager, "Go to login Dialog")
    }

    private fun navigateToLogin() {
        viewModel.onGoToLoginClicked()
        navigateTo(R.id.loginFragment)
    }

    /**
     * The same identifier from the navigation arguments is used for sending the code and for
     * submitting the PIN.
     */
    private fun observeSubmitResult() {
        viewModel.submitNewPin(args.identifier).observe(
            viewLifecycleOwner
        ) {
            when (it) {
                is HomeStatusState.Loading -> showLoading()
                is HomeStatusState.Success -> {
                    hideLoading()
                    // Reached only after the send and resend steps have both succeeded.
                    showGoToLoginDialog()
                }
                is HomeStatusState.Error -> {
                    hideLoading()
                    ErrorDialog(it.message).show(
                        childFragmentManager, "ErrorDialog"
                    )
                }
                is HomeStatusState.SessionExpired -> {
                    hideLoading()
                    handleExpiredSession {
                        viewModel.submitNewPin(args.identifier)
                    }
                }
            }
        }
    }

    private fun observeResend() {
        viewModel.resendCode().observe(
            viewLifecycleOwner
        ) {
            when (it) {
                is HomeStatusState.Loading -> showLoading()
                is HomeStatusState.Success -> {
                    hideLoading()
                    observeSubmitResult()
                }
                is HomeStatusState.Error -> {
                    hideLoading()
                    // "code-201" is handled the same way as a success
                    if (it.message == "code-201") observeSubmitResult()
                    else ErrorDialog(it.message).show(childFragmentManager, "ErrorDialog")
                }
                is HomeStatusState.SessionExpired -> {
                    hideLoading()
                    handleExpiredSession { viewModel.resendCode() }
                }
            }
        }
    }

    private fun observeSendCode() {
        viewModel.sendCode(args.identifier).observe(
            viewLifecycleOwner
        ) {
            when (it) {
                is HomeStatusState.Loading -> showLoading()
                is HomeStatusState.Success -> {
                    hideLoading()
                    // The resend step starts only once the send-code call reports success.
                    observeResend()
                }
                is HomeStatusState.Error -> {
                    hideLoading()
                    ErrorDialog(it.message).show(
                        childFragmentManager, "ErrorDialog"
                    )
                }
                is HomeStatusState.SessionExpired -> {
                    hideLoading()
                    handleExpiredSession { viewModel.sendCode(args.identifier) }
                }
            }
        }
    }

    private fun setUpCompose() {
        setComposeContent(
            {
                // Each click subscribes a new chain of observers tied to the view lifecycle. They
                // are dropped when the view is destroyed.
                PrimaryButton(
                    text = getString(R.string.action_continue),
                    isLoading = viewModel.isLoading.value,
                    onClick = {
                        viewModel.onContinueClicked()
                        observeSendCode()
                    },
                )
            },
            binding.buttonContinue
        )
    }

    private fun setUpFocusListeners() {
        // The focus flag is ignored, so this fires when the field gains focus and again when it
        // loses it.
        binding.pinInput.setOnFocusChangeListener { _, _ ->
            viewModel.onPinFieldFocused()
        }
        binding.confirmPinInput.setOnFocusChangeListener { _, _ ->
            viewModel.onConfirmPinFieldFocused()
        }
    }
}
