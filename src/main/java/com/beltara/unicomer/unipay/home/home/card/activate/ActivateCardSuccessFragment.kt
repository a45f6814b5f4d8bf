/*
 * Shows the card-activation success screen: it shows the toolbar, tints the status bar, and hosts
 * a Compose screen filled from the view model, whose button leaves by deep link.
 */
package com.beltara.unicomer.unipay.home.home.card.activate

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.beltara.unicomer.unipay.home.R as HomeResources
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ComposeContainerBinding as ActivateCardSuccessBinding
import activatecard.ui.ActivateCardSuccessFragmentBase as BaseFragment
import activatecard.ui.ActivateCardSuccessScreen as CardSuccessContent

@AndroidEntryPoint
class ActivateCardSuccessFragment : BaseFragment<ActivateCardSuccessBinding>() {
    /**
     * Hilt-provided view model scoped to this fragment, supplying the card type and benefits.
     */
    private val viewModel: ActivateCardSuccessViewModel by viewModels()

    override val layoutId get() = HomeResources.layout.fragment_activate_card_success

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Tying bindings to the view lifecycle stops them updating a destroyed view.
        binding.lifecycleOwner = viewLifecycleOwner
        showToolbar()
        setStatusBarColor(ContextCompat.getColor(requireActivity(), HomeResources.color.activate_card_success_status_bar))

        initComposeView(
            {
                // Card type and benefits come from the view model when this composes; the button
                // opens the home credit card screen.
                CardSuccessContent(
                    creditCardType = viewModel.getCreditCardType(),
                    benefits = viewModel.getBenefits(),
                    onClickButton = {
                        navigateToDeeplink("android-app://wallet.app.example/homeCreditCardFragment")
                    },
                )
            },
            binding.composeHost,
        )
    }
}
