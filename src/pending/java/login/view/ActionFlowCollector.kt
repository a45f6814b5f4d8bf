/*
 * Reacts to each action result by dismissing the loading state and showing a success or error
 * dialog whose button closes the dialog.
 */
package login.view

import Ch.ActionState

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for action state — handles success/error dialogs
 */
class ActionFlowCollector(
    private val fragment: LoginOneFragment
) : FlowCollector<ActionState> {
    override suspend fun emit(value: ActionState) {
        when (value) {
            is ActionState.Success -> {
                // Loading is hidden before the dialog opens, in both branches.
                fragment.hideLoading()
                fragment.showSuccessDialog { fragment.closeDialog() }
            }
            is ActionState.Failure -> {
                fragment.hideLoading()
                fragment.showErrorDialog { fragment.closeDialog() }
            }
        }
    }
}
