package com.beltara.unicomer.unipay.onboarding.policies

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.beltara.unicomer.unipay.onboarding.R
import databinding.FragmentPolicyBinding
import injection.InjectedFragment
import onboarding.OnboardingViewModel
import policy.PolicyBaseFragment
import policy.PolicyFragmentArgs
import policy.PolicyScreen
import resources.ColorResolver

@InjectedFragment
class PolicyFragment : PolicyBaseFragment<FragmentPolicyBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_policy

    // Scoped to the hosting activity
    private val viewModel: OnboardingViewModel by activityViewModels()
    /**
     * Reading args fails if the fragment was opened without its navigation arguments; policyData
     * and documentKey both come from them.
     */
    private val args: PolicyFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showToolbar()
        // Toolbar and status bar share the onboarding background.
        changeToolbarColor(ColorResolver.Impl.getColor(requireContext(), R.color.onboarding_background))
        changeStatusBarColor(ColorResolver.Impl.getColor(requireContext(), R.color.onboarding_background))
        // The policy screen renders into binding.policyFragment; closing it returns to the
        // previous destination.
        setComposeContent({
            PolicyScreen(
                viewModel = viewModel,
                policyData = args.policyData,
                onClose = { navigateBack() },
                documentKey = args.documentKey
            )
        }, binding.policyFragment)
    }
}
