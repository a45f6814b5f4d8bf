/*
 * Two view-side actions with no data; each implementation decides how to show them.
 */
package ui

/** What the home screen without a credit line offers: pre-qualification, then the credit status. */
interface HomeScreenView {
    fun observePreQualification()

    fun navigateToCreditStatus()
}
