package app.datasources

import app.api3.PreferencesStore
import javax.inject.Inject

/**
 * A use case to check whether the barcode pay feature is available.
 */
class IsBarcodePayAvailableUseCase @Inject constructor(
    private val remoteConfigRepository: PreferencesStore
) : EnabledCheck {
    /**
     * Executes the use case to check if barcode pay is enabled.
     * @return True if barcode pay is enabled, false otherwise.
     */
    override suspend fun isEnabled(): Boolean {
        // Only the exact value 1 enables barcode pay; 0, 2 or any other number gives false.
        // Exceptions from the lookup propagate.
        return remoteConfigRepository.getIntValueByKey("SCAN_AND_PAY_BARCODE") == 1
    }
}
