/*
 * Shows the Compose error screen for a failed identity check. The status string passed as a
 * navigation argument is parsed back into an IxsafenStatus and rendered by IxsafenErrorMessage,
 * and its button routes on that parsed status. KNOW_FACES_FRAUD leads to the e-mail login deep
 * link, and every other status leads back to the onboarding start.
 */
package com.beltara.unicomer.unipay.onboarding.registration.ixsafen.error

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.ui.binding.ComposeContainerBinding as ComposeViewBinding
import com.beltara.unicomer.unipay.core.data.external.response.ixsafen.IxsafenStatus
import com.beltara.unicomer.unipay.core.models.ixsafen.getEnumIxsafenStatus
import com.beltara.unicomer.unipay.onboarding.R
import dagger.hilt.android.AndroidEntryPoint
import ixsafen.error.ErrorMessageFragmentArgs
import ixsafen.error.ErrorMessageFragmentBase
import ixsafen.error.IxsafenErrorMessage

@AndroidEntryPoint
class ErrorMessageFragment : ErrorMessageFragmentBase<ComposeViewBinding>() {

    val navArgs: ErrorMessageFragmentArgs by navArgs()

    override val layoutId: Int get() = R.layout.error_message_fragment


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The status comes in as a navigation-argument string and is turned back into an
        // IxsafenStatus here.
        val status = IxsafenStatus.getFromString(navArgs.status)

        with(binding) {
            initComposeView(
                {
                    // The click handler maps the raw status field to the core-models enum, which
                    // is a different IxsafenStatus type from the response one parsed above.
                    IxsafenErrorMessage(ixsafenResponse = status, onButtonClick = {
                        when (getEnumIxsafenStatus(status.status)) {
                            //Navigate directly to the login email screen
                            com.beltara.unicomer.unipay.core.models.ixsafen.IxsafenStatus.KNOW_FACES_FRAUD -> navigateToLoginEmail()

                            else -> navigateToOnboarding()
                        }
                    })
                },
                composeHost
            )
        }
    }

    private fun navigateToLoginEmail() {
        // Uses deferred navigation, and the email query parameter is sent with an empty value.
        navigateDeeplinkDeferred("android-app://com.beltara.unicomer.unipay.home.login.email/loginEmailFragment?email=")
    }

    fun navigateToOnboarding() {
        // Navigates straight to the ixsafen onboarding fragment; this method is public, unlike
        // navigateToLoginEmail.
        navigateToDeeplink("android-app://com.beltara.unicomer.unipay.onboarding.registration.ixsafen/ixsafenOnboardingFragment")
    }
}
