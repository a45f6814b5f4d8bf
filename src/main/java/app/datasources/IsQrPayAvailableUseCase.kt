/*
 * Reports QR scan-and-pay as enabled only when its stored integer equals exactly 1. Any other
 * value counts as off.
 */
package app.datasources

import app.api3.PreferencesStore
import javax.inject.Inject

internal class IsQrPayAvailableUseCase @Inject constructor(
    private val remoteConfigRepository: PreferencesStore
): EnabledCheckC {

    override suspend fun isEnabledC(): Boolean =
        remoteConfigRepository.getIntValueByKey("SCAN_AND_PAY_QR") == 1
}
