/*
 * Compares the given version name with the string from getStringValue() by exact, case-sensitive
 * equality, and wraps the outcome in Success rather than Failure whenever the lookup returns.
 */
package app.datasources

import analytics.Result
import app.api3.PreferencesStore
import javax.inject.Inject

class IsInAppPaymentByVersionNameEnableUseCase @Inject constructor(
    private val remoteConfigRepository: PreferencesStore,
) : ValueCheckSource {
    override suspend fun checkValue(versionName: String): Result<Boolean> {
        val firebaseString = remoteConfigRepository.getStringValue()
        return Result.Success(versionName == firebaseString)
    }
}
