package login.view

import Ci.LoadingIndicator

/**
 * Suspend lambda for loading state collection — extracted from onViewCreated
 */
class OnViewCreatedContinuation(
    private val fragment: LoginOneFragment,
    private val indicator: LoadingIndicator
) {
    suspend fun invokeSuspend() {
        // Each invocation builds a new collector around the indicator passed in, not one taken
        // from the fragment.
        fragment.loginViewModel.loadingState.collect(LoadingStateCollector(indicator))
    }
}
