/*
 * Companion functions wrap the onboarding start and next routes in ActionNavDirections objects for
 * navigation callers.
 */
package app.onboarding.carousel

import com.beltara.unicomer.unipay.onboarding.OnboardingNav
import navigation.ActionNavDirections
import navigation.NavDirections

@Suppress("TooManyFunctions")
class CarouselNavigation {
    companion object {
        fun getStartRoute(): NavDirections = ActionNavDirections(OnboardingNav.Routes.startRoute)

        fun getNextRoute(): NavDirections = ActionNavDirections(OnboardingNav.Routes.nextRoute)
    }
}
