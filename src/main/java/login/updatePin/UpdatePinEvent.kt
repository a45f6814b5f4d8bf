/*
 * Outcomes a PIN update flow reports to its observer: a success carrying the onboarding redirect
 * state with an optional status, loading, two failure kinds and a reset marker.
 */
package login.updatePin

import com.beltara.unicomer.unipay.core.data.external.response.ixsafen.IxsafenStatus
import com.beltara.unicomer.unipay.core.models.ixsafen.OnboardingRedirectState

sealed interface UpdatePinEvent {
    data class Success(val data: Pair<OnboardingRedirectState, IxsafenStatus?>) :
        UpdatePinEvent

    object Error : UpdatePinEvent
    object Loading : UpdatePinEvent
    object Failure : UpdatePinEvent
    object Reset : UpdatePinEvent
}
