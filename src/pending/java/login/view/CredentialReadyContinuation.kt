package login.view

/**
 * Continuation for credential ready state — collects from loginViewModel.credentialReady
 * On true → hideLoading()
 */
class CredentialReadyContinuation(
    private val fragment: LoginOneFragment
) {
    suspend fun invokeSuspend() {
        val shared = fragment.loginViewModel.credentialReady
        // Suspends until the flow completes or the calling coroutine is cancelled.
        shared.collect(CredentialReadyCollector(fragment))
    }
}
