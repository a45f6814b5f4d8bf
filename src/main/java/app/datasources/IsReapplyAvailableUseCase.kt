/*
 * Reads the reapply flag from the preferences store and wraps it in a result. Exactly 1 gives
 * true, and any exception from the read becomes a failure instead of propagating.
 */
package app.datasources

import analytics.Result
import app.api3.PreferencesStore
import javax.inject.Inject

internal class IsReapplyAvailableUseCase @Inject constructor(
    private val remoteConfigRepository: PreferencesStore
): StatusSourceB {

    override suspend fun getStatusB(): Result<Boolean> {
        return try {
            val response = remoteConfigRepository.getIntValueByKey("REAPPLY") == 1
            Result.Success(data = response)
        } catch (e: Exception) {
            Result.Failure(e)
        }
    }
}
