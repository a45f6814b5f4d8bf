/*
 * Reads the in-app payment button flag and wraps it in a result. Only a stored value of exactly 1
 * gives true, and any exception from the read is returned as a failure.
 */
package app.datasources

import analytics.Result
import app.api3.PreferencesStore
import javax.inject.Inject

internal class ShowInAppPaymentButtonUseCase @Inject constructor(
    private val remoteConfig: PreferencesStore
) : StatusSourceC {

    override suspend fun getStatusC(): Result<Boolean> {
        return try {
            val response = remoteConfig.getIntValueByKey("IN_APP_PAYMENT_BUTTON") == 1
            Result.Success(data = response)
        } catch (e: Exception) {
            Result.Failure(e)
        }
    }
}
