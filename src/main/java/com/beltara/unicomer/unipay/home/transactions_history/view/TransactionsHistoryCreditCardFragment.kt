/*
 * Shows the credit card transaction history screen inside a Hilt-injected fragment built on the
 * generated base aliased as ViewState. Once the view is created, it configures the toolbar, status
 * bar and background. It then hands the composeContainer from the layout to the lambda stored in
 * FragmentSingletons.
 */
package com.beltara.unicomer.unipay.home.transactions_history.view

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.callbacks.FragmentSingletons
import com.beltara.unicomer.unipay.home.transactions_history.view.Hilt_TransactionsHistoryCreditCardFragment as ViewState
import app.ui.base.BaseFragment
import app.ui.base.setComposeContent
import app.ui.base.setToolbarColor
import app.ui.binding.ComposeContainerBinding
import com.beltara.unicomer.unipay.home.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class TransactionsHistoryCreditCardFragment : ViewState<ComposeContainerBinding>() {
    override val layoutId: Int get() = R.layout.fragment_transactions_history_credit_card

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ties data-binding observation to the view lifecycle, so bound observers stop when the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        setupViews()
    }

    private fun setupViews() {
        showToolbar()
        showNavigationIcon()
        hideBottomNavigation()
        hideToolbarLogo()
        hideToolbarMenu()
        setToolbarTitle(getString(R.string.transactions_title))
        // The status bar and toolbar use the same color resource so the two bars look continuous.
        setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.transactions_history_bar))
        setToolbarColor(ContextCompat.getColor(requireContext(), R.color.transactions_history_bar))
        binding.rootLayout.background = getColorDrawable(R.color.transactions_history_background)
        // Compose content is attached last, after the surrounding chrome is configured.
        setComposeContent(FragmentSingletons.fragmentLambda, binding.composeContainer)
    }
}
