package login.view

/**
 * Continuation for action state collection — success or error dialog
 */
class ActionFlowContinuation(
    private val fragment: LoginOneFragment
) {
    suspend fun invokeSuspend() {
        // Suspends the caller until the flow completes or its coroutine is cancelled.
        fragment.loginViewModel.actionState.collect(
            ActionFlowCollector(fragment)
        )
    }
}
