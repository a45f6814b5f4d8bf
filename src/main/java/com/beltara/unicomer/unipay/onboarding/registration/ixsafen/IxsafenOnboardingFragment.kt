/*
 * Runs identity-document capture onboarding. The screen asks its view model for an SDK token keyed
 * by the app package name and the user's email, then opens the Ixsafen capture activity with that
 * token and reacts to its result. Both requests handle states the same way: Loading shows a
 * spinner, Ready moves forward, Error shows a confirm dialog that navigates up, and Idle offers a
 * retry that calls the same method again. After the SDK reports a completed capture, a status
 * request runs, and its Ready state navigates to the document review deep link.
 */
package com.beltara.unicomer.unipay.onboarding.registration.ixsafen

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.ixsafen.android.sdk.capture.ExitCode
import com.ixsafen.android.sdk.capture.Ixsafen
import com.ixsafen.android.sdk.capture.IxsafenConfig
import com.ixsafen.android.sdk.capture.IxsafenFactory
import com.ixsafen.android.sdk.capture.IxsafenTheme
import com.ixsafen.android.sdk.capture.errors.IxsafenException
import com.ixsafen.android.sdk.capture.upload.Captures
import com.beltara.unicomer.unipay.onboarding.R
import analytics.ConfirmDialogFragment as ConfirmDialog
import analytics.UiState as HomeStatusState
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ComposeContainerBinding as OnfidoOnboardingBinding
import document.FlowConfig as OnfidoFlows
import app.ui.base.BaseFragment
import com.beltara.unicomer.unipay.onboarding.registration.ixsafen.IxsafenOnboardingViewModel as OnfidoOnboardingViewModel

@AndroidEntryPoint(BaseFragment::class)
class IxsafenOnboardingFragment : Hilt_IxsafenOnboardingFragment<OnfidoOnboardingBinding>() {
    private lateinit var ixsafen: Ixsafen
    private val viewModel: OnfidoOnboardingViewModel by viewModels()

    private lateinit var userEmail: String
    private lateinit var bundleId: String

    override val layoutId: Int get() = R.layout.fragment_ixsafen_onboarding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()
        setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.ixsafen_background))
        changeToolbarColor(ContextCompat.getColor(requireContext(), R.color.ixsafen_background))
        // The email and package name must be set before observeVerification runs, because it reads
        // both lateinit fields and would throw if they were unset.
        userEmail = viewModel.getCurrentUserEmail().toString()
        bundleId = requireActivity().packageName

        observeVerification()
    }

    private fun observeVerification() {
        viewModel.getIxsafenToken(bundleId, userEmail)
            .observe(viewLifecycleOwner) { result ->
                when (result) {
                    is HomeStatusState.Loading -> showLoading()

                    is HomeStatusState.Ready -> {
                        hideLoading()
                        // A null token is passed on as an empty string. The SDK client is only
                        // built once a token has arrived.
                        startIxsafenSdk(result.value.orEmpty())
                    }

                    is HomeStatusState.Error -> {
                        hideLoading()
                        ConfirmDialog(
                            message = result.errorMessage,
                            onConfirm = { navigateUp() }
                        ).show(childFragmentManager, "ConfirmDialog")
                    }

                    is HomeStatusState.Idle -> {
                        hideLoading()
                        // Retrying calls this method again, which asks the view model for a new
                        // result and adds another observer tied to the view lifecycle.
                        showRetryDialog {
                            observeVerification()
                        }
                    }
                }
            }
    }

    // Called once the Ixsafen capture flow has been completed by the user
    private fun fetchSdkToken() {
        viewModel.getIxsafenStatusResolver(userEmail)
            .observe(viewLifecycleOwner) { result ->
                when (result) {

                    is HomeStatusState.Loading -> showLoading()

                    is HomeStatusState.Ready -> {
                        hideLoading()

                        // This point is reached only after the status request succeeds, and that
                        // request runs only after a completed capture.
                        navigateToDeeplink(
                            "android-app://com.beltara.unicomer.unipay.onboarding.registration.ixsafen.document/reviewDocumentFragment"
                        )
                    }
                    is HomeStatusState.Error -> {
                        hideLoading()
                        ConfirmDialog(
                            message = result.errorMessage,
                            onConfirm = { navigateUp() }
                        ).show(childFragmentManager, "ConfirmDialog")
                    }
                    is HomeStatusState.Idle -> {
                        hideLoading()
                        showRetryDialog {
                            fetchSdkToken()
                        }
                    }
                }
            }
    }

    private fun startIxsafenSdk(sdkToken: String) {
        // A new client is built on every start and stored in the field so that onActivityResult
        // can reuse it.
        ixsafen = IxsafenFactory.create(requireContext()).client
        val config = IxsafenConfig.builder(requireContext())
            .withCustomFlow(OnfidoFlows.steps)
            .withTheme(IxsafenTheme.LIGHT)
            .withSDKToken(sdkToken)
            .build()

        // Request code 777 is the value onActivityResult checks for, so the two must stay equal.
        ixsafen.startActivityForResult(this, 777, config)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for request code 777 are passed to the Ixsafen client; the client is
        // created here if this fragment was recreated while the SDK was open.
        if (requestCode != 777) return
        if (!::ixsafen.isInitialized) ixsafen = IxsafenFactory.create(requireContext()).client
        ixsafen.handleActivityResult(resultCode, data, object : Ixsafen.IxsafenResultListener {
            override fun userCompleted(captures: Captures) {
                // Only a completed capture moves the flow forward. The status request started here
                // leads to the review screen.
                fetchSdkToken()
            }

            override fun onError(exception: IxsafenException) {}
            override fun userExited(exitCode: ExitCode) {}
        })
    }
}
