/*
 * Runs the onboarding screen where the user reviews and accepts policies. The policy list lives in
 * an activity-shared view model; when it is empty, an identity-validation request is made and its
 * result fills the list. A collector on that list draws the Compose policy list into the layout
 * once. The list's callbacks either submit every policy's current selection through addPolicies,
 * navigating onward by deep link on success, or open one policy's detail screen. Both requests
 * offer a retry dialog that repeats the same call when they fail.
 */
package com.beltara.unicomer.unipay.onboarding.registration.biometricPolicies

import identity.IdentityValidation
import navigation.navigateTo

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.beltara.unicomer.unipay.core.data.external.request.AddPoliciesRequest
import com.beltara.unicomer.unipay.core.data.external.request.PoliciesRequestState
import com.beltara.unicomer.unipay.core.data.external.response.onboarding.PolicyData
import com.beltara.unicomer.unipay.core.models.enums.PolicyOrigin
import com.beltara.unicomer.unipay.onboarding.R

import dagger.hilt.android.AndroidEntryPoint

import databinding.BiometricPoliciesBinding

import common.BaseFragment
import common.PolicyList
import common.RequestViewModel

import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import android.os.Bundle
import android.view.View

import dialog.ConfirmDialogFragment

import policy.PolicyViewModel

import session.PolicySession

import app.ui.base.changeStatusBarColor
import app.ui.base.setComposeContent
import app.ui.base.showApiErrorDialog
import app.ui.base.showNetworkErrorDialog
import app.ui.base.navigateToDeepLink

@AndroidEntryPoint(BaseFragment::class)
class BiometricPoliciesFragment : Hilt_BiometricPoliciesFragment<BiometricPoliciesBinding>() {
    /**
     * Scoped to this fragment; it runs both requests and exposes the loading flag and
     * policiesState that this screen observes.
     */
    val requestViewModel: RequestViewModel by viewModels()
    /**
     * Activity-scoped, so policies already loaded for this activity persist when this view is
     * rebuilt, and the fetch below is skipped.
     */
    private val policyViewModel: PolicyViewModel by activityViewModels()

    override val layoutId: Int = R.layout.fragment_biometric_policies

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()

        val color = ContextCompat.getColor(requireContext(), R.color.biometric_policies_status_bar)
        changeStatusBarColor(color)

        // Must run before savePolicies, which reads PolicySession.getAgent() for every request it
        // builds.
        PolicySession.initialize(requireContext())

        // The fetched policies reach the list through handleResult, which calls setPolicies and so
        // triggers the collector below.
        if(policyViewModel.policies.value.isEmpty()){
            requestIdentityValidation()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on the next start,
            // so the loading indicator is only toggled while the screen is visible.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    requestViewModel.loading.collect { isLoading ->
                        if (isLoading) {
                            showLoading()
                        } else {
                            hideLoading()
                        }

                    }
                }
            }
        }
        // The policy list is composed only once, on the first non-empty emission
        var isPolicyUiSet = false

        viewLifecycleOwner.lifecycleScope.launch {
            // The flag is a local of onViewCreated, so a recreated view begins with false again
            // and composes its own list.
            policyViewModel.policies.collect { activePolicies ->
                if (activePolicies.isNotEmpty() && !isPolicyUiSet){
                    // The first callback submits all selections, and the second opens the detail
                    // screen of the tapped policy; binding.biometricPolicies hosts the content.
                    setComposeContent({
                        PolicyList(
                            { savePolicies() },
                            { policyData ->
                                handlePolicy(policyData)
                            },
                            policyViewModel,
                            PolicyOrigin.ONBOARDING
                        )
                    }, binding.biometricPolicies)
                    isPolicyUiSet = true
                }
            }
        }
    }

    fun requestIdentityValidation() {
        requestViewModel.validateIdentity("identityValidation") {
            handleResult(it)
        }
    }

    fun savePolicies(){
        // Reads the list at call time, so the selections currently held in policyViewModel are
        // what get sent, one request per policy.
        val policies = policyViewModel.policies.value.map { policyData ->
            AddPoliciesRequest(
                policyData.slug,
                policyData.version,
                policyData.selected,
                policyData.updatedAt,
                policyData.type,
                PolicySession.getAgent()
            )
        }
        // The request is started before the state collector below is launched.
        requestViewModel.addPolicies(policies)
        // Success, ApiError and NetworkError end this collector with cancel(), which stops only
        // this launched coroutine.
        viewLifecycleOwner.lifecycleScope.launch {
            requestViewModel.policiesState.collect { state ->
                when (state) {
                    is PoliciesRequestState.Idle -> Unit
                    is PoliciesRequestState.Loading -> {
                        showLoading()
                    }
                    is PoliciesRequestState.Success -> {
                        hideLoading()
                        navigateToIxsafen()
                        // Stop collecting once the request has finished
                        cancel()
                    }
                    is PoliciesRequestState.ApiError -> {
                        hideLoading()
                        // Retrying calls savePolicies again, which resends the request and
                        // launches a new collector; the cancel that follows ends this one, so the
                        // retry's states are handled only by the new collector.
                        showApiErrorDialog {
                            savePolicies()
                        }
                        cancel()
                    }
                    is PoliciesRequestState.NetworkError -> {
                        hideLoading()
                        showNetworkErrorDialog {
                            savePolicies()
                        }
                        cancel()
                    }
                }
            }
        }
    }

    fun showUnexpectedError() {
        val dialogFragment = ConfirmDialogFragment(
            "Unexpected Error"
        )
        dialogFragment.show(childFragmentManager, "ConfirmDialog")
    }

    /**
     * Success replaces the shared list, and both failure cases offer a retry that repeats the
     * whole identity request.
     */
    fun handleResult(result: IdentityValidation.Result) {
        when (result) {
            is IdentityValidation.Result.Success -> {
                policyViewModel.setPolicies(result.data)
            }
            is IdentityValidation.Result.NetworkFailure -> {
                showNetworkErrorDialog {
                    requestIdentityValidation()
                }
            }
            is IdentityValidation.Result.ApiFailure -> {
                showApiErrorDialog {
                    requestIdentityValidation()
                }
            }
            is IdentityValidation.Result.Cancelled -> {

            }
        }
    }

    /**
     * Navigates by deep-link URI, not by a generated navigation action.
     */
    fun navigateToIxsafen() = navigateToDeepLink("android-app://registration.ixsafen.onboarding.example/ixsafenOnboardingFragment")

    private fun handlePolicy(data: PolicyData) {
        // The tapped policy's type must appear in the current list: if the list holds types A and
        // B and data.type is C, the error dialog is shown and no navigation happens.
        val hasType = policyViewModel.policies.value.any { it.type == data.type }

        if (!hasType) {
            showUnexpectedError()
            return
        }

        // The ONBOARDING origin is passed along with the policy to the detail destination.
        val action = PolicyDirections.policy(
            data,
            PolicyOrigin.ONBOARDING
        )

        navigateTo(this, action)
    }
}
