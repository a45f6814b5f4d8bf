/*
 * Navigation callbacks, one per onboarding outcome. Only navigateToCreditStatus and
 * navigateToIxsafenError take data, a flag and a status string; every other outcome needs no extra
 * context.
 */
package app.navigation

/**
 * Where a screen sends the user once the backend tells the state of their onboarding and credit
 * (OnboardingRedirectState).
 */
interface OnboardingNavigator {
    fun showAlreadyRegisteredDialog()
    fun navigateToCreditStatus(isVelleLix: Boolean)
    fun navigateToHome()
    fun navigateToPrequalificationRejected()
    fun navigateToCreditApplicationReview()
    fun navigateToHomeCreditRejected()
    fun navigateToHomeCreditStatus()
    fun navigateToSignDocument()
    fun navigateToIxsafenError(ixsafenStatus: String)
    fun navigateToCarousel()
    fun navigateToReviewDocument()
    fun showUserInfo()
}
