/*
 * Feeds each updateCredentialState emission to UpdateCredentialStateCollector; invokeSuspend
 * returns only when that flow completes.
 */
package login.view

/**
 * Continuation for updateCredentialState flow
 */
class UpdateCredentialStateContinuation(
    private val fragment: LoginOneFragment
) {
    suspend fun invokeSuspend() {
        fragment.loginViewModel.updateCredentialState.collect(
            UpdateCredentialStateCollector(fragment)
        )
    }
}
