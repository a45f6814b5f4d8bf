/*
 * The screen implements it, so the registration logic picks an outcome by method call; the Ixsafen
 * error passes its status as the string the error screen's argument takes.
 */
package navigation

/** Where the wallet-migration screen (UpdatePinFragment) sends the user once registered and logged in. */
interface UpdatePinNavigator {
    fun navigateToCarousel()
    fun navigateToCreditLine()
    fun navigateToCreditRejected()
    fun navigateToPrequalificationRejected()
    fun showAlreadyRegisteredDialog()
    fun navigateToSignDocument()
    fun navigateToReviewDocument()
    fun navigateToIxsafenOnboarding()
    fun navigateToIxsafenError(ixsafenStatus: String)
    fun onEmptyAction()
    fun navigateToCreditStatusView(forceRefresh: Boolean)
    fun navigateToApplicationReview()
    fun navigateToCreditStatus()
}
