/*
 * Reports whether in-app payment is on by reading the integer stored under IN_APP_PAYMENT, where
 * only 1 counts as on; any exception becomes a Failure result instead of propagating.
 */
package app.datasources

import analytics.Result
import app.api3.PreferencesStore
import javax.inject.Inject

class InAppPaymentAvailableUseCase @Inject constructor(
    private val remoteConfigRepository: PreferencesStore,
) : StatusSource {
    override suspend fun getStatus(): Result<Boolean> {
        return try {
            Result.Success(remoteConfigRepository.getIntValueByKey("IN_APP_PAYMENT") == 1)
        } catch (e: Exception) {
            Result.Failure(e)
        }
    }
}
