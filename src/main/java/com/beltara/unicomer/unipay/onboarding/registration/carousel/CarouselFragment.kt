/*
 * Shows the onboarding carousel as Compose content, backed by a view model scoped to this fragment
 * that supplies state and receives UI events. When the view is created, the toolbar is hidden and
 * the status and navigation bars take the onboarding background color. A network error opens a
 * retry dialog that reruns the action passed with it.
 */
package com.beltara.unicomer.unipay.onboarding.registration.carousel

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.ui.base.BaseFragment as CarouselBaseFragment
import com.beltara.unicomer.unipay.onboarding.R
import app.ui.binding.ComposeContainerBinding as FragmentCarouselBinding
import dagger.hilt.android.AndroidEntryPoint as InjectedFragment
import androidx.core.content.ContextCompat as ColorResolver
import com.beltara.unicomer.unipay.core.ui.base.NavigationView

@InjectedFragment(CarouselBaseFragment::class)
class CarouselFragment : Hilt_CarouselFragment<FragmentCarouselBinding>() {

    override val layoutId = R.layout.compose_container

    private val viewModel: CarouselViewModel by viewModels()

    private fun navigateToNext() {
        navigateToDestination(R.id.action_carousel_to_next)
    }

    fun initCarouselView() {
        initComposeView({
            // State is read inside the content lambda, so it is fetched when the content composes,
            // not when initCarouselView is called.
            val state = viewModel.getState()

            CarouselScreen(
                uiState = state,
                onUiEvent = { viewModel.onUiEvent(it) },
                onShowNetworkError = { action ->
                    showRetryDialog { action() }
                },
                onStartNowButtonClick = {
                    viewModel.trackWelcomeEvent()
                    navigateToNext()
                }
            )
        }, binding.composeHost)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()
        // The navigation bar call casts the activity, so any host that does not implement
        // NavigationView throws ClassCastException here.
        setStatusBarColor(ColorResolver.getColor(requireContext(), R.color.onboarding_background))
        (requireActivity() as NavigationView).setNavigationBarColor(ColorResolver.getColor(requireContext(), R.color.onboarding_background))
        initCarouselView()
    }
}
