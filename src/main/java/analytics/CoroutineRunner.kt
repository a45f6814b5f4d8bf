/*
 * Lets callers run suspend work on a dispatcher they pick and get the outcome back as an
 * ApiResult.
 */
package analytics

import kotlinx.coroutines.CoroutineDispatcher

interface CoroutineRunner {

    /**
     * Runs block under the given context and returns its T wrapped in ApiResult.
     */
    suspend fun <T> executeWithContext(context: CoroutineDispatcher, block: suspend () -> T): ApiResult<T>
}
