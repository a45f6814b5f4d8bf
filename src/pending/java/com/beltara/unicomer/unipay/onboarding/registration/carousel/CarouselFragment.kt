package com.beltara.unicomer.unipay.onboarding.registration.carousel

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import carouselui.CarouselBaseFragment
import com.beltara.unicomer.unipay.onboarding.R
import databinding.FragmentCarouselBinding
import injection.InjectedFragment
import resources.ColorResolver

@InjectedFragment
class CarouselFragment : CarouselBaseFragment<FragmentCarouselBinding>() {

    override fun getLayoutId() = R.layout.fragment_carousel

    /**
     * Scoped to this fragment, so carousel state is cleared when the fragment is destroyed.
     */
    private val viewModel: CarouselViewModel by viewModels()

    private fun navigateToNext() {
        navigateTo(R.id.action_carousel_to_next)
    }

    fun initCarouselView() {
        setComposeContent({
            val state = viewModel.uiState

            CarouselScreen(
                state = state,
                onUserEvent = { viewModel.onUiEvent(it) },
                onRequestAction = { action ->
                    executeAction { action() }
                },
                onboardButtonClick = {
                    viewModel.onOnboardClicked()
                    navigateToNext()
                }
            )
        }, binding.carouselComposeView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // No toolbar here; the status and navigation bars take the onboarding background instead.
        hideToolbar()
        changeStatusBarColor(ColorResolver.Impl.getColor(requireContext(), R.color.onboarding_background))
        changeNavigationBarColor(ColorResolver.Impl.getColor(requireContext(), R.color.onboarding_background))
        initCarouselView()
    }
}
