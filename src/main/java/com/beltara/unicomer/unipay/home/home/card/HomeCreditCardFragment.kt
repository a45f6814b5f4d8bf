/*
 * Shows the credit card home screen: a greeting header, a settings shortcut, a Compose body and
 * pull-to-refresh. Card information is requested from the view model once when the view is created
 * and again on each pull-to-refresh, both through n1. The flag passed to n1 selects the feedback:
 * blocking loading, dialogs and retry for the first load, or only the refresh spinner and a
 * network error for a pull-to-refresh. Back presses move the task to the background instead of
 * popping this screen.
 */
package com.beltara.unicomer.unipay.home.home.card

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import com.beltara.unicomer.unipay.home.R
import analytics.UiState as HomeStatusState
import analytics.ConfirmDialogFragment as MessageDialog
import databinding.HomeCreditCardBinding
import dagger.hilt.android.AndroidEntryPoint
import androidx.core.content.ContextCompat
import app.common.CurrencyUtils
import app.ui.util.SnackbarHelper
import com.beltara.unicomer.unipay.core.R as CoreR
import app.home.card.HiltFragmentBase as BaseFragment
import app.home.card.HomeCreditCardScreenMvp as HomeCreditCardScreen

@AndroidEntryPoint
class HomeCreditCardFragment : BaseFragment<HomeCreditCardBinding>() {

    private val viewModel: HomeCreditCardViewModel by viewModels()

    // Back press sends the app to the background instead of leaving the home screen
    val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            requireActivity().moveTaskToBack(true)
        }
    }

    /**
     * With dismissable true (the default), Loading shows the overlay, Error opens a message dialog
     * and Idle offers a retry. With false, only the swipe spinner is stopped and showNetworkError
     * is shown. Each call attaches a fresh observer scoped to viewLifecycleOwner.
     */
    private fun n1(dismissable: Boolean = true) {
        viewModel.getCreditCardInformation().observe(viewLifecycleOwner, { homeState ->
            when (homeState) {
                is HomeStatusState.Loading -> {
                    if (dismissable) {
                        showLoading()
                    }
                }
                is HomeStatusState.Ready<*> -> {
                    // Ready is handled the same way in both modes, so hideLoading also runs after
                    // a pull-to-refresh that never showed the overlay.
                    hideLoading()
                    binding.swipeRefresh.isRefreshing = false
                }
                is HomeStatusState.Error -> {
                    if (dismissable) {
                        hideLoading()
                        MessageDialog(homeState.errorMessage).show(
                            childFragmentManager,
                            "ConfirmDialog"
                        )
                    } else {
                        binding.swipeRefresh.isRefreshing = false
                        showNetworkError()
                    }
                }
                is HomeStatusState.Idle -> {
                    if (dismissable) {
                        hideLoading()
                        // The retry calls n1 with the default true, so a retried load again uses
                        // the blocking overlay and dialogs.
                        showRetryDialog { n1() }
                    } else {
                        binding.swipeRefresh.isRefreshing = false
                        showNetworkError()
                    }
                }
            }
        })
    }

    override val layoutId: Int get() = R.layout.home_credit_card

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        hideToolbar()

        /*************
          Status Bar
         *************/
        setStatusBarColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.status_bar
            )
        )

        /*************
           Set Up
         *************/
        binding.setLifecycleOwner(viewLifecycleOwner)

        // Registering with viewLifecycleOwner removes the callback when the view is destroyed, so
        // it never outlives this screen's view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

        // The short full name is wrapped in bold tags after the label. When the name is null, the
        // label is followed by an empty bold element.
        binding.header.title.text = Html.fromHtml(
            "${
                binding.root.resources.getString(
                    R.string.card_label
                )
            } <b>${viewModel.userShortFullName ?: ""}</b>",
            Html.FROM_HTML_MODE_LEGACY
        )

        binding.header.settingsButton.setOnClickListener {
            navigateToDeeplink("android-app://com.beltara.unicomer.unipay.home/settingsFragment")
        }

        // Passing false keeps a pull-to-refresh from opening dialogs or the loading overlay.
        binding.swipeRefresh.setOnRefreshListener { n1(false) }

        initComposeView(
            {
                // Email and phone taps copy the core support strings to the clipboard. The PIN tap
                // navigates to the card activation deeplink. The benefits link opens the current
                // value of urlBenefits, read at the moment of the tap.
                HomeCreditCardScreen(
                    onEmailClick = {
                        CurrencyUtils.copyToClipboard(getString(CoreR.string.support_email), requireContext())
                    },
                    onPhoneClick = {
                        CurrencyUtils.copyToClipboard(getString(CoreR.string.support_phone), requireContext())
                    },
                    onPinClick = {
                        navigateToDeeplink("android-app://com.beltara.unicomer.unipay.home.home.card.activate/ActivateCardFragment")
                    },
                    onBenefitLinkClick = {
                        SnackbarHelper.openUrl(requireActivity(), viewModel.urlBenefits.value)
                    },
                    benefits = viewModel.benefits
                )
            },
            binding.composeContainer
        )

        /***********
         * Fetch
         ***********/
        n1()
    }
}
