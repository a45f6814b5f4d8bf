/*
 * Compares the store's Boolean with true, so a null value counts as not in maintenance.
 */
package app.factory

import app.api3.PreferencesStore
import javax.inject.Inject

/**
 * True when the stored country's maintenance flag is set in Remote Config.
 */
class IsAppInMaintenanceUseCase @Inject constructor(
    private val remoteConfigRepository: PreferencesStore
) : EligibilityCheck {

    override suspend fun isEligible(): Boolean = remoteConfigRepository.getBooleanValue() == true
}
