package login.view

import Ch.LoadingState

import Ci.LoadingIndicator

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for loading state — shows loading indicator when Loading
 */
class LoadingStateCollector(
    private val indicator: LoadingIndicator
) : FlowCollector<LoadingState> {
    override suspend fun emit(value: LoadingState) {
        // Only Loading changes the indicator; other states never call setLoading, not even with
        // false.
        if (value is LoadingState.Loading) {
            indicator.setLoading(true)
        }
    }
}
