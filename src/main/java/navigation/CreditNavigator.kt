/*
 * The screen implements it, and the review logic calls one method per outcome without knowing how
 * the screen navigates.
 */
package navigation

/**
 * Where the credit application review sends the user once the backend tells the state of their
 * onboarding and credit request (OnboardingRedirectState), and the dialogs it shows on the way.
 */
interface CreditNavigator {
    fun onDismiss()
    fun showUserAlreadyRegisteredDialog()
    fun navigateToCarousel()
    fun navigateToHomeCreditStatus()
    fun navigateToCreditStatus(isCreditRequestFlow: Boolean)
    fun observeReapplyAvailability()
    fun onSignDocumentRequested()
    fun navigateToCreditApplicationReview()
    fun navigateToCreditLine()
    fun navigateToPrequalificationRejected()
    /**
     * The status arrives as a string, the form the error screen's argument takes.
     */
    fun navigateToIxsafenError(ixsafenStatus: String)
    fun navigateToReviewDocument()
}
