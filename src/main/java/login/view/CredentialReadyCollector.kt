package login.view

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for credential ready state — hides loading when ready
 */
class CredentialReadyCollector(
    private val fragment: LoginOneFragment
) : FlowCollector<Boolean> {
    /**
     * Only true hides loading; false emissions leave the loading state unchanged.
     */
    override suspend fun emit(value: Boolean) {
        if (value) {
            fragment.hideLoading()
        }
    }
}
