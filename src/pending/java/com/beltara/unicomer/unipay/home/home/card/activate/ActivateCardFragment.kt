package com.beltara.unicomer.unipay.home.home.card.activate

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.beltara.unicomer.unipay.home.R
import common.HomeStatusState
import common.MessageDialog
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivateCardBinding
import navigation.disableMenu
import ui.ActivateCardViewModel
import ui.BaseFragment
import ui.UpdatePinScreen

@AndroidEntryPoint
class ActivateCardFragment : BaseFragment<ActivateCardBinding>() {

    private val viewModel: ActivateCardViewModel by viewModels()

    override val layoutId: Int
        get() = R.layout.h0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets data binding observe LiveData only while the view exists, not for the fragment's
        // longer lifetime.
        binding.lifecycleOwner = viewLifecycleOwner
        findSerenityCode()
        showToolbar()
        setupWindow()
        initViews()
        initListeners()
        toolbarText(getString(R.string.T))
        changeStatusBarColor(ContextCompat.getColor(requireActivity(), R.color.vi))
        disableMenu()

        observeWithComposeFunction({
            val cardType = viewModel.getCardType()
            val screenState = viewModel.screenState.value
            // The third callback is the only place the status request is started.
            UpdatePinScreen(
                screenState,
                cardType,
                { pin ->
                    viewModel.updatePin(pin)
                },
                { pin ->
                    viewModel.updateConfirmPin(pin)
                },
                { observeStatus() }
            )
        }, binding.composeContainer)
    }

    private fun observeStatus() {
        // Each call starts a fresh load and adds its own observer, which LiveData removes when the
        // view lifecycle is destroyed.
        viewModel.loadStatus().observe(viewLifecycleOwner) { state ->
            when (state) {
                is HomeStatusState.Loading -> loading()
                is HomeStatusState.Success -> {
                    success()
                    navigateToDeepLink("android-app://com.beltara.unicomer.unipay.home.home.card.activate/ActivateCardSuccessFragment")
                }
                is HomeStatusState.Error -> {
                    // Error and network-error outcomes also call success(), the same call the
                    // success branch makes before navigating.
                    success()
                    // This error code gets its own dialog that leads back to the credit card screen
                    if (state.message == "error.change_pin_card.status.04") {
                        showErrorDialog()
                    } else {
                        // Any other error message is shown as-is in a plain dialog.
                        MessageDialog(state.message)
                            .show(childFragmentManager, "ConfirmDialog")
                    }
                }
                is HomeStatusState.NetworkError -> {
                    success()
                    doOnRetry { viewModel.loadStatus() }
                }
            }
        }
    }

    private fun showErrorDialog() {
        val title = getString(R.string.ta)
        val message = getString(R.string.sa)
        val buttonText = getString(R.string.Nn)
        // The button leaves this screen through a deep link to the credit card home screen.
        MessageDialog(message, buttonText, title) {
            navigateToDeepLink("android-app://com.beltara.unicomer.unipay.home/homeCreditCardFragment")
        }.show(childFragmentManager, "errorDialog")
    }
}
