/*
 * Reports cash advances as available only when the integer stored under CASH_ADVANCES equals 1;
 * any other value means unavailable.
 */
package app.datasources

import app.api3.PreferencesStore
import javax.inject.Inject

class IsCashAdvanceAvailableUseCase @Inject constructor(
    private val remoteConfigRepository: PreferencesStore
) {

    suspend fun isCashAdvanceAvailable(): Boolean {
        return remoteConfigRepository.getIntValueByKey("CASH_ADVANCES") == 1
    }
}
