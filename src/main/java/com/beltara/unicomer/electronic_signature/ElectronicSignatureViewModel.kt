/*
 * Fetches the credit-line documents for the stored request id and current user, and reports
 * progress as a LiveData stream of UiState values. On success it publishes both document lists
 * through LiveData and stores them in SessionState before emitting Ready, so list observers have
 * data by the time Ready arrives. It also holds a Compose expand/collapse flag and logs two
 * analytics events with fixed labels. The request id and the signature flag are read once, when
 * the ViewModel is built.
 */
package com.beltara.unicomer.electronic_signature

import analytics.ApiResult
import analytics.AnalyticsEventHandler
import analytics.UiState
import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.api3.SessionState
import app.gateway.DocumentCreditLineService
import com.beltara.unicomer.unipay.core.data.external.response.customer.DocumentCreditLineResponse
import com.beltara.unicomer.unipay.core.data.external.response.customer.DocumentDetail
import com.beltara.unicomer.unipay.core.models.AnalyticsEmmaKey
import dagger.hilt.android.lifecycle.HiltViewModel
import di.providers.MainDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.collections.firstOrNull

@HiltViewModel
internal class ElectronicSignatureViewModel @Inject constructor(
    @MainDispatcher private val coroutineDispatcher: CoroutineDispatcher,
    private val useCase: DocumentCreditLineService,
    private val preferencesRepository: SessionState,
    private val firebaseAnalyticsEventHandler: AnalyticsEventHandler

) : ViewModel() {

    /**
     * Captured once at construction, so an id stored later is not used; a null value goes through
     * orEmpty() before the fetch.
     */
    private val creditLineId: String? = preferencesRepository.creditLineRequestId

    val isExpanded = mutableStateOf(false)

    private val mutableNotSignedDocuments = MutableLiveData<List<DocumentDetail>>()
    val notSignedDocuments: LiveData<List<DocumentDetail>> = mutableNotSignedDocuments

    private val mutableSignedDocuments = MutableLiveData<List<DocumentDetail>>()
    val signedDocuments: LiveData<List<DocumentDetail>> = mutableSignedDocuments

    /**
     * A snapshot taken at construction that does not follow later changes in SessionState.
     */
    val isSignatureRequired: Boolean = preferencesRepository.isDocumentSignatureReviewed

    fun getCreditLineDocuments(): LiveData<UiState<DocumentCreditLineResponse>> =
        liveData(viewModelScope.coroutineContext + coroutineDispatcher) {

            emit(UiState.Loading)

            try {

                val currentUser = preferencesRepository.getCurrentUser()

                val response = useCase.fetchDocumentCreditLine(
                    creditLineId.orEmpty(),
                    currentUser?.userId
                )

                // The three checks are separate ifs, but at most one matches a given result; any
                // other ApiResult subtype emits nothing after Loading.
                if (response is ApiResult.Success) {
                    response.value.also {
                        // The response's documentsToSign list goes to signedDocuments and
                        // documentsNotSign goes to notSignedDocuments.
                        saveSignedDocuments(it.response.data.documentsToSign)
                        saveNotSignedDocuments(it.response.data.documentsNotSign)
                        emit(UiState.Ready(it))
                    }
                }

                if (response is ApiResult.ApiError) {

                    // Only the first entry's responseCode is used; a null or empty generalResponse
                    // falls back to the fixed message.
                    val error = response.error.generalResponse?.firstOrNull()?.responseCode ?: "Unexpected Error"
                    emit(UiState.Error(error))
                }

                if (response is ApiResult.NetworkError) {
                    // A network failure returns the UI to Idle rather than showing an error.
                    emit(UiState.Idle)
                }

            } catch (e: Exception) {
                // When the exception message is null, toString() gives the text "null".
                emit(UiState.Error(e.message.toString()))
            }
        }


    fun toggleExpanded() {
        // Writing to the Compose state recomposes any composables that read isExpanded.
        isExpanded.value = !isExpanded.value
    }

    private fun saveNotSignedDocuments(list: List<DocumentDetail>) {
        // LiveData's value setter has to run on the main thread; this is called from the liveData
        // block on the injected dispatcher.
        mutableNotSignedDocuments.value = list
        preferencesRepository.setNotSignedDocuments(list)
    }

    private fun saveSignedDocuments(list: List<DocumentDetail>) {
        mutableSignedDocuments.value = list
        preferencesRepository.setDocumentsToSign(list)
    }

    /**
     * Sends the same labels as trackDocumentSignatureEvent, except that the cta value is the fixed
     * "Generar firma".
     */
    fun trackGenerateSignatureEvent() {
        Bundle().apply {
            putString(AnalyticsEmmaKey.empresa.name, "Emma APP")
            putString(AnalyticsEmmaKey.seccion.name, "Firma de documentos")
            putString(AnalyticsEmmaKey.zona.name, "Lee y acepta los documentos para activar tu linea de credito")
            putString(AnalyticsEmmaKey.accion.name, "Iniciar lectura de documentos de activacion de credito")
            putString(AnalyticsEmmaKey.cta.name, "Generar firma")
        }.also {
            firebaseAnalyticsEventHandler.logEvent("virtualEvent", it)
        }
    }

    /**
     * The cta value is the given document name, so each document logs a separate value under the
     * same event name.
     */
    fun trackDocumentSignatureEvent(documentName: String) {
        Bundle().apply {
            putString(AnalyticsEmmaKey.empresa.name, "Emma APP")
            putString(AnalyticsEmmaKey.seccion.name, "Firma de documentos")
            putString(AnalyticsEmmaKey.zona.name, "Lee y acepta los documentos para activar tu linea de credito")
            putString(AnalyticsEmmaKey.accion.name, "Iniciar lectura de documentos de activacion de credito")
            putString(AnalyticsEmmaKey.cta.name, documentName)
        }.also {
            firebaseAnalyticsEventHandler.logEvent("virtualEvent", it)
        }
    }
}
