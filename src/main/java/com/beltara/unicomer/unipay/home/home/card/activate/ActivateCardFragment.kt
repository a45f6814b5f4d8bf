/*
 * Hosts a Compose PIN-update screen inside a fragment and reacts to the result of submitting it.
 * onViewCreated sets up the toolbar and status bar, then renders the screen with state and card
 * type from ActivateCardViewModel and sends its confirm-PIN and new-PIN inputs to the view model.
 * The screen's third callback calls observeStatus, which starts the update and turns each UiState
 * into a loading indicator, navigation to a success destination, or a dialog.
 */
package com.beltara.unicomer.unipay.home.home.card.activate

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.beltara.unicomer.unipay.home.R
import analytics.UiState as HomeStatusState
import analytics.ConfirmDialogFragment as MessageDialog
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ComposeContainerBinding as ActivateCardBinding
import activatecard.ui.ActivateCardFragmentBase as BaseFragment
import activatecard.ui.ActivateCardScreen as UpdatePinScreen

@AndroidEntryPoint
class ActivateCardFragment : BaseFragment<ActivateCardBinding>() {

    private val viewModel: ActivateCardViewModel by viewModels()

    override val layoutId: Int
        get() = R.layout.h0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        showToolbar()
        setToolbarTitle(getString(R.string.T))
        setStatusBarColor(ContextCompat.getColor(requireActivity(), R.color.vi))

        // The content lambda reads the card type and the screen state's current value each time it
        // runs.
        initComposeView({
            val cardType = viewModel.getCreditCardType()
            val screenState = viewModel.screenState.value
            UpdatePinScreen(
                screenState,
                cardType,
                { pin ->
                    viewModel.updateConfirmPin(pin)
                },
                { pin ->
                    viewModel.updateNewPin(pin)
                },
                { observeStatus() }
            )
        }, binding.composeHost)
    }

    private fun observeStatus() {
        // Each call gets a fresh LiveData from updateCardPin and observes it with the view's
        // lifecycle. Every state except Loading hides the indicator first.
        viewModel.updateCardPin().observe(viewLifecycleOwner) { state ->
            when (state) {
                is HomeStatusState.Loading -> showLoading()
                is HomeStatusState.Ready<*> -> {
                    hideLoading()
                    navigateToDeeplink("android-app://com.beltara.unicomer.unipay.home.home.card.activate/ActivateCardSuccessFragment")
                }
                is HomeStatusState.Error -> {
                    hideLoading()
                    // This error code gets its own dialog that leads back to the credit card screen
                    if (state.errorMessage == "error.change_pin_card.status.04") {
                        showErrorDialog()
                    } else {
                        MessageDialog(state.errorMessage)
                            .show(childFragmentManager, "ConfirmDialog")
                    }
                }
                is HomeStatusState.Idle -> {
                    hideLoading()
                    // Retrying calls observeStatus again, which repeats the whole update request
                    // rather than reusing the earlier result.
                    showRetryDialog { observeStatus() }
                }
            }
        }
    }

    private fun showErrorDialog() {
        val title = getString(R.string.ta)
        val message = getString(R.string.sa)
        val buttonText = getString(R.string.Nn)
        // The button action of this dialog sends the user to the home credit card screen by
        // deeplink.
        MessageDialog(message, buttonText, title) {
            navigateToDeeplink("android-app://com.beltara.unicomer.unipay.home/homeCreditCardFragment")
        }.show(childFragmentManager, "errorDialog")
    }
}
