/*
 * Takes scanned barcodes, filters them by QR and barcode availability flags loaded at startup, and
 * sends an accepted code to a validation API, publishing the outcome through LiveData. The init
 * block reads the navigation arguments and then launches the flag check, and every scan is dropped
 * until that check finishes. scannedCode works as a lock: once set, later scans are ignored until
 * clearCode or resetScanner empties it. API errors also publish the first GeneralResponse to
 * errorResponse and log an analytics event when its code is "404".
 */
package com.beltara.unicomer.unipay.payment.elvaVel.scanToPay

import dagger.hilt.android.lifecycle.HiltViewModel
import android.os.Bundle
import analytics.ApiResult
import analytics.AnalyticsEventHandler
import analytics.UiState
import app.api.ValidationCodeApi
import app.datasources.EnabledCheck
import app.datasources.EnabledCheckC
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.mlkit.vision.barcode.common.Barcode
import com.beltara.unicomer.unipay.core.data.external.response.otp.GeneralResponse
import com.beltara.unicomer.unipay.core.data.external.response.scan_and_pay.GetValidationCodeResponse
import com.beltara.unicomer.unipay.core.data.external.response.scan_and_pay.ValidationCodeResult
import com.beltara.unicomer.unipay.core.models.AnalyticsEmmaKey
import com.beltara.unicomer.unipay.core.models.appFeature.ElvaVelFeatures
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ScanToPayViewModel @Inject constructor(
    state: SavedStateHandle,
    private val getValidationCodeUseCase: ValidationCodeApi,
    private val isQRPayAvailableUseCase: EnabledCheckC,
    private val isBarcodePayAvailableUseCase: EnabledCheck,
    val firebaseAnalyticsEventHandler: AnalyticsEventHandler,

    ) : ViewModel() {

    /**
     * Stays null until the coroutine in checkFeatures completes, and onCodeScanned returns early
     * while it is null.
     */
    private var elvaVelFeatures: ElvaVelFeatures? = null

    val elvaVelArgs: ScanToPayFragmentArgs = ScanToPayFragmentArgs.fromSavedStateHandle(state)
    /**
     * Holds null after a reset or clear, Loading while a check runs, then Ready, Error or Idle.
     */
    private val _validationCodeResultLiveData: MutableLiveData<UiState<ValidationCodeResult?>?> = MutableLiveData<UiState<ValidationCodeResult?>?>()
    val validationCodeState: LiveData<UiState<ValidationCodeResult?>?> = _validationCodeResultLiveData
    var scannedCode: String = ""

    private val _generalResponseLiveData: MutableLiveData<GeneralResponse?> = MutableLiveData()
    val errorResponse: LiveData<GeneralResponse?> = _generalResponseLiveData

    val elvaVelEnabled: Boolean

    init {
        val isFromCart = elvaVelArgs.isFromCart
        // Simply mirrors the isFromCart navigation argument.
        elvaVelEnabled = isFromCart
        checkFeatures()
    }

    fun checkCode(code: String) {
        // Set synchronously, so observers see Loading before the network call starts; this method
        // does not consult scannedCode.
        _validationCodeResultLiveData.value = UiState.Loading
        viewModelScope.launch {
            try {
                when (val response = getValidationCodeUseCase.getValidationCode(code)) {
                    is ApiResult.Success -> {
                        // Ready may hold null when the response or its data is absent; if the cast
                        // fails, the catch below turns it into Error.
                        val result = (response.value as GetValidationCodeResponse).response
                        _validationCodeResultLiveData.value = UiState.Ready(result?.data)
                    }

                    is ApiResult.ApiError -> {
                        // first() throws on an empty list, and the catch below then emits Error
                        // with the exception message.
                        val generalResponse =
                            response.error.generalResponse?.first()
                        if (generalResponse?.responseCode == "404") {
                            trackScanError()
                        }

                        _generalResponseLiveData.value = generalResponse
                        _validationCodeResultLiveData.value =
                            UiState.Error(generalResponse?.responseDescription ?: "")
                    }

                    is ApiResult.NetworkError -> {
                        // No message is shown here, and scannedCode stays set, so scanning remains
                        // blocked until it is cleared.
                        _validationCodeResultLiveData.value = UiState.Idle
                    }
                }

            } catch (exception: Exception) {
                _validationCodeResultLiveData.value = UiState.Error(exception.message.toString())
            }
        }
    }

    private fun checkFeatures() {
        viewModelScope.launch {
            // Both flags are read in turn in one coroutine, so features only become visible once
            // both calls have returned.
            val isQrPayEnabled = isQRPayAvailableUseCase.isEnabledC()
            val isBarcodePayEnabled = isBarcodePayAvailableUseCase.isEnabled()

            elvaVelFeatures = ElvaVelFeatures(
                isQRAvailable = isQrPayEnabled,
                isBarcodeAvailable = isBarcodePayEnabled
            )
        }
    }

    /**
     * Only unlocks scanning and leaves the last validation state in place, unlike resetScanner.
     */
    fun clearCode() {
        scannedCode = ""
    }

    fun resetScanner() {
        _validationCodeResultLiveData.value = null
        scannedCode = ""
    }

    fun clearValidationState() {
        _validationCodeResultLiveData.value = null
    }

    fun onCodeScanned(barcode: Barcode) {
        // A missing raw value gives "", so scannedCode stays empty, the lock never engages, and
        // checkCode("") still runs.
        val code = barcode.rawValue ?: ""
        val format = barcode.format

        val features = elvaVelFeatures ?: return

        if (scannedCode.isNotEmpty()) {
            return
        }
        // Any format other than QR counts as a barcode, so with QR disabled and barcodes enabled a
        // QR scan is dropped and an EAN passes.
        if (!features.isQRAvailable && format == Barcode.FORMAT_QR_CODE) {
            return
        }
        if (!features.isBarcodeAvailable && format != Barcode.FORMAT_QR_CODE) {
            return
        }

        // Set before the call so that frames arriving while validation runs are ignored.
        scannedCode = code
        checkCode(code)
    }

    private fun trackScanError() {
        val bundle = Bundle().apply {
            putString(AnalyticsEmmaKey.empresa.name, "Emma APP")
            putString(AnalyticsEmmaKey.seccion.name, "Scan and pay")
            putString(AnalyticsEmmaKey.zona.name, "error")
            putString(AnalyticsEmmaKey.accion.name, "Iniciar proceso de scan and pay")
            putString(AnalyticsEmmaKey.cta.name, "Scan and pay")
            putString(AnalyticsEmmaKey.tipoError.name, "Codigo incorrecto")
        }

        // Sent only from the "404" branch of checkCode.
        firebaseAnalyticsEventHandler.logEvent("virtualEvent", bundle)
    }
}
