/*
 * Reports availability when either the QR or the barcode scan-and-pay key holds exactly 1.
 */
package app.datasources

import app.api3.PreferencesStore
import javax.inject.Inject

class IsElvaVelAvailableUseCase @Inject constructor(
    private val remoteConfigRepository: PreferencesStore
){

    suspend fun isElvaVelAvailable(): Boolean {
        // Both keys are always read before the two results are combined; a value such as 2 counts
        // as off.
        val isQR = remoteConfigRepository.getIntValueByKey("SCAN_AND_PAY_QR") == 1
        val isBarcode = remoteConfigRepository.getIntValueByKey("SCAN_AND_PAY_BARCODE") == 1

        return isQR || isBarcode
    }
}
