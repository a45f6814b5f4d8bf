/*
 * Shows a policy document as Compose content inside this fragment's container layout. The screen
 * gets the onboarding view model shared with the hosting activity, the policy data and document
 * key from the navigation arguments, and a close callback that navigates up. When the view is
 * created, the toolbar is shown and both the toolbar and the status bar take the onboarding
 * background color before the content is set.
 */
package com.beltara.unicomer.unipay.onboarding.policies

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.beltara.unicomer.unipay.onboarding.R
import app.ui.binding.ComposeContainerBinding as FragmentPolicyBinding
import dagger.hilt.android.AndroidEntryPoint as InjectedFragment
import com.beltara.unicomer.unipay.core.common.onboardingutilities.OnBoardingViewModel as OnboardingViewModel
import app.ui.base.BaseFragment as PolicyBaseFragment
import androidx.core.content.ContextCompat as ColorResolver

@InjectedFragment(PolicyBaseFragment::class)
class PolicyFragment : Hilt_PolicyFragment<FragmentPolicyBinding>() {
    override val layoutId: Int = R.layout.compose_container

    // Scoped to the hosting activity
    private val viewModel: OnboardingViewModel by activityViewModels()
    /**
     * Read lazily from the fragment's arguments, so navArgs throws if the arguments bundle is
     * absent when first accessed.
     */
    private val args: PolicyFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showToolbar()
        changeToolbarColor(ColorResolver.getColor(requireContext(), R.color.onboarding_background))
        setStatusBarColor(ColorResolver.getColor(requireContext(), R.color.onboarding_background))
        initComposeView({
            PolicyScreen(
                viewModel = viewModel,
                policyData = args.policyData,
                onClose = { navigateUp() },
                documentKey = args.documentKey
            )
        }, binding.composeHost)
    }
}
