/*
 * Drives the signing screen: it reads the documents to sign from the session, sends the drawn
 * signature through the signing service and reports progress as LiveData UI states. Two analytics
 * helpers log a fixed signature-saved event and an event carrying the session's country code. The
 * coroutine context combines viewModelScope with the injected main dispatcher, so the work stops
 * when the view model is cleared.
 */
package com.beltara.unicomer.signature

import analytics.ApiResult
import analytics.AnalyticsEventHandler
import analytics.UiState
import analytics2.AnalyticsLogger
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.api3.SessionState
import app.gateway.DocumentSignatureService
import app.gateway.SignatureType
import com.beltara.unicomer.unipay.core.data.external.response.customer.DocumentDetail
import com.beltara.unicomer.unipay.core.data.external.response.customer.DocumentSignatureResponse
import com.beltara.unicomer.unipay.core.models.AnalyticsEmmaKey
import dagger.hilt.android.lifecycle.HiltViewModel
import di.providers.MainDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

@HiltViewModel
class SignatureViewModel @Inject constructor(
    @MainDispatcher private val coroutineDispatcher: CoroutineDispatcher,
    private val useCase: DocumentSignatureService,
    private val firebaseAnalyticsEventHandler: AnalyticsEventHandler,
    private val preferences: SessionState,
    private val facebookAppEventsLogger: AnalyticsLogger
) : ViewModel() {
    /**
     * This is read once at construction, and a null from the session becomes an empty list.
     */
    val documents: List<DocumentDetail> = preferences.documentsToSign ?: listOf()

    fun trackSignatureSaved() {
        val eventToLog = Bundle().apply {
            putString(AnalyticsEmmaKey.empresa.name, "Emma APP")
            putString(AnalyticsEmmaKey.seccion.name, "Firma de documentos")
            putString(AnalyticsEmmaKey.zona.name, "Firma de Pagare y Consulta CIC")
            putString(AnalyticsEmmaKey.accion.name, "Guardar firma para activacion de credito")
            putString(AnalyticsEmmaKey.cta.name, "Guardar firma")
        }
        firebaseAnalyticsEventHandler.logEvent("virtualEvent", eventToLog)
    }

    fun logCountryCodeEvent() {
        val eventToLog = Bundle().apply {
            // The country code is read from the session each time this event is logged.
            putString("countryCode", preferences.countryCode)
        }
        facebookAppEventsLogger.logEvent("NewEmma_lc_firma_android", eventToLog)
    }

    // Emits Loading, then the signing result mapped to a UI state; any exception becomes an error state.
    fun submitSignature(encodedSignature: String): LiveData<UiState<DocumentSignatureResponse>> = liveData(
        context = viewModelScope.coroutineContext + coroutineDispatcher
    ) {
        // Loading is emitted first, so observers can show progress before the service call
        // returns.
        emit(UiState.Loading)

        val response = try {
            useCase.signDocument(
                encodedSignature,
                SignatureType.LOC
            )
        } catch (e: java.lang.Exception) {
            // A thrown call ends the block here, and a null exception message becomes the text
            // "null".
            emit(UiState.Error(e.message.toString()))
            return@liveData
        }

        try {
            // A NetworkError emits Idle rather than Error, so the screen returns to its resting
            // state without a message.
            when (response) {
                is ApiResult.Success -> emit(UiState.Ready(response.value))
                is ApiResult.ApiError -> {
                    // This uses the first general response's description. If the list is null or
                    // empty, or that description is null, the message is "Unexpected Error".
                    val message = response.error.generalResponse
                        ?.firstOrNull()?.responseDescription ?: "Unexpected Error"
                    emit(UiState.Error(message))
                }

                is ApiResult.NetworkError -> emit(UiState.Idle)
            }
        } catch (e: java.lang.Exception) {
            emit(UiState.Error(e.message.toString()))
        }
    }
}
