/*
 * Turns a redirect state into a NavigationResult the caller acts on. Listed states become
 * deep-link routes; every other state gives None. The routes are fixed strings, so each must match
 * a deep link declared in a navigation graph or navigating to it fails.
 */
package onboarding

import com.beltara.unicomer.unipay.core.data.external.response.ixsafen.IxsafenStatus
import com.beltara.unicomer.unipay.core.models.ixsafen.OnboardingRedirectState

/** Where an onboarding redirect state leads: a screen's deep link, an action to run, or nowhere. */
sealed class NavigationResult {
    /**
     * Holds a deep-link URI string for the caller to navigate to.
     */
    data class Route(val route: String) : NavigationResult()
    /**
     * Holds code for the caller to run instead of navigating.
     */
    data class Action(val action: () -> Unit) : NavigationResult()
    /**
     * Nothing to do; the caller stays where it is.
     */
    object None : NavigationResult()
}

/**
 * Resolves the redirect state the backend gives for the user to the screen the app shows for it,
 * with the deep links the PIN login uses for the same states.
 */
object OnboardingRedirectNavigator {
    /**
     * A pure mapping: the same state always gives the same result, and a state missing from the
     * when gives None.
     */
    fun resolve(redirectState: OnboardingRedirectState, ixsafenStatus: IxsafenStatus): NavigationResult =
        when (redirectState) {
            OnboardingRedirectState.HOME_CREDIT_APPLICATION_REVIEW ->
                NavigationResult.Route("android-app://com.beltara.unicomer.unipay.home.home.HomeCreditApplicationReviewFragment")
            OnboardingRedirectState.HOME_CREDIT_STATUS ->
                NavigationResult.Route("android-app://com.beltara.unicomer.unipay.home/homeCreditStatusFragment")
            OnboardingRedirectState.HOME_SIGN_DOCUMENT ->
                NavigationResult.Route("android-app://com.beltara.unicomer.credit.electronic_signature/ElectronicSignatureFragment/")
            // Both stepper states lead to the same credit status route, with false as its last
            // path segment.
            OnboardingRedirectState.STEPPER, OnboardingRedirectState.STEPPER_COMPLETE ->
                NavigationResult.Route("android-app://com.beltara.unicomer.status.view/creditStatusFragment/false")
            else -> NavigationResult.None
        }
}
