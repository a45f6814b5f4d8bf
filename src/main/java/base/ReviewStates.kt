/*
 * Both hierarchies are closed, so a when over either can cover every case without an else branch.
 */
package base

/** The e-mail warning's state: Submitting asks the customer to confirm or change the e-mail. */
sealed class SubmitState {
    object Idle : SubmitState()
    object Submitting : SubmitState()
}

/** What went wrong while the review screen saved the customer's answer. */
sealed class ReviewEvent {
    object Error : ReviewEvent()
    object Retry : ReviewEvent()
}
