/*
 * Each possible outcome of the check maps to one call with no return value. Only
 * navigateToIxsafenError carries data, the status string it is given.
 */
package review

/** Where the review screen sends the customer once the identity check has an outcome. */
interface ReviewDocumentNavigation {
    fun navigateToCreditLine()
    fun navigateToCreditStatusRejected()
    fun navigateToPrequalificationRejected()
    fun navigateToIxsafenOnboarding()
    fun navigateToIxsafenError(ixsafenStatus: String)
    fun handleAlreadyRegistered()
}
