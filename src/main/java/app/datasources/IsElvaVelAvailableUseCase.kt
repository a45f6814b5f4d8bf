package app.datasources

import app.api3.PreferencesStore
import javax.inject.Inject

internal class IsElvaVelAvailableUseCase @Inject constructor(
    private val remoteConfigRepository: PreferencesStore
): EnabledCheckD {

    override suspend fun run(): Boolean {
        // Both keys are always read; either one being exactly 1 makes scan and pay available.
        val isQR = remoteConfigRepository.getIntValueByKey(key = "SCAN_AND_PAY_QR") == 1
        val isBarcode = remoteConfigRepository.getIntValueByKey(key = "SCAN_AND_PAY_BARCODE") == 1

        return isQR || isBarcode
    }
}
