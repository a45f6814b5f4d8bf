package com.beltara.unicomer.unipay.home.home.card

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import com.beltara.unicomer.unipay.home.R
import common.HomeStatusState
import common.MessageDialog
import databinding.HomeCreditCardBinding
import dk.b_2
import toast.Toaster
import ui.BaseFragment
import ui.HomeCreditCardScreen
import ui.HomeCreditCardViewModel
import utils.showError
import utils.showStatus

@b_2
class HomeCreditCardFragment : BaseFragment<HomeCreditCardBinding>() {

    private val viewModel: HomeCreditCardViewModel by viewModels()

    // Back press sends the app to the background instead of leaving the home screen
    val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            requireActivity().moveTaskToBack(true)
        }
    }

    /**
     * dismissable true is the first load, with a loading overlay and error dialogs; false is the
     * pull-to-refresh path, which reports errors through showError and clears the refresh spinner
     * instead.
     */
    private fun n1(dismissable: Boolean = true) {
        // The observer is bound to the view lifecycle, so it stops receiving states once the view
        // is destroyed.
        viewModel.fetchStatus().observe(viewLifecycleOwner, { homeState ->
            when (homeState) {
                is HomeStatusState.Loading -> {
                    // On pull-to-refresh the swipe spinner already shows progress, so no overlay
                    // is added.
                    if (dismissable) {
                        showLoading()
                    }
                }
                is HomeStatusState.Success -> {
                    hideLoading()
                    // Success clears the spinner in both modes, because the same handler serves
                    // the initial load and refreshes.
                    binding.swipeRefresh.isRefreshing = false
                }
                is HomeStatusState.Error -> {
                    if (dismissable) {
                        hideLoading()
                        MessageDialog(homeState.message).show(
                            childFragmentManager,
                            "ConfirmDialog"
                        )
                    } else {
                        binding.swipeRefresh.isRefreshing = false
                        requireActivity().showError()
                    }
                }
                is HomeStatusState.Retry -> {
                    if (dismissable) {
                        hideLoading()
                        showRetry { viewModel.fetchStatus() }
                    } else {
                        binding.swipeRefresh.isRefreshing = false
                        requireActivity().showError()
                    }
                }
            }
        })
    }

    override fun getLayoutId(): Int = R.layout.home_credit_card

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        hideToolbar()
        initViews()

        /*************
          Status Bar
         *************/
        changeStatusBarColor(
            r3.d_2.b_2.a(
                requireContext(),
                R.color.status_bar
            )
        )

        /*************
           Set Up
         *************/
        binding.setLifecycleOwner(viewLifecycleOwner)

        // Registering with viewLifecycleOwner removes the callback when the view is destroyed, so
        // a recreated view does not stack a second callback.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

        // The name is shown in bold after the label, and a null name leaves only the label.
        binding.header.title.text = Html.fromHtml(
            "${
                binding.root.resources.getString(
                    R.string.card_label
                )
            } <b>${viewModel.userName ?: ""}</b>",
            Html.FROM_HTML_MODE_LEGACY
        )

        binding.header.settingsButton.setOnClickListener {
            navigate("android-app://com.beltara.unicomer.unipay.home/settingsFragment")
        }

        // Refresh runs in non-dismissable mode, so failures do not open a dialog over the list.
        binding.swipeRefresh.setOnRefreshListener { n1(false) }

        setComposeContent(
            {
                HomeCreditCardScreen(
                    onBlockCard = {
                        Toaster.show(getString(R.string.block_card_message), requireContext())
                    },
                    onUnblockCard = {
                        Toaster.show(getString(R.string.activate_card_message), requireContext())
                    },
                    onActivate = {
                        navigate("android-app://com.beltara.unicomer.unipay.home.home.card.activate/ActivateCardFragment")
                    },
                    onSupport = {
                        requireActivity().showStatus(viewModel.status.value)
                    },
                    benefit = viewModel.benefits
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
