package com.beltara.unicomer.unipay.home.home.card.activate

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.beltara.unicomer.unipay.home.HomeResources
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivateCardSuccessBinding
import extensions.setupWindow
import ui.ActivateCardSuccessViewModel
import ui.BaseFragment
import ui.CardSuccessContent

/**
 * Hilt needs this annotation to supply the ViewModel obtained through viewModels() below.
 */
@AndroidEntryPoint
class ActivateCardSuccessFragment : BaseFragment<ActivateCardSuccessBinding>() {
    /**
     * Scoped to this fragment, so it survives configuration changes.
     */
    private val viewModel: ActivateCardSuccessViewModel by viewModels()

    override fun getLayoutId() = HomeResources.LayoutRes.fragment_activate_card_success

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Binding expressions only observe LiveData when a lifecycle owner is set; using the
        // view's lifecycle stops updates once the view is destroyed, even while the fragment
        // instance stays alive.
        binding.lifecycleOwner = viewLifecycleOwner
        setupObservers()
        showToolbar()
        setupViews()
        setupNavigation()
        setupStatusBar()
        setupTheme()
        changeStatusBarColor(ContextCompat.getColor(requireActivity(), HomeResources.ColorRes.activate_card_success_status_bar))

        setupWindow()
        setComposeContent(
            {
                CardSuccessContent(
                    cardType = viewModel.cardType(),
                    benefits = viewModel.repository.getBenefits(),
                    onSeeCard = {
                        navigateToDeepLink("android-app://wallet.app.example/homeCreditCardFragment")
                    },
                )
            },
            binding.composeContainer,
        )
    }
}
