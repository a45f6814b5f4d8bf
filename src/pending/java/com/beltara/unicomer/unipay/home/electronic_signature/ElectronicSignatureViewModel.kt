/*
 * Loads the user's credit line documents and exposes the result as observable state for a
 * signature screen, alongside an acceptance toggle and analytics events. A fetch returns a fresh
 * LiveData that emits resource states. On success, the response's document lists are pushed into
 * two LiveData fields and saved to the preferences repository before Success is emitted. The
 * contract id is read once at construction and reused by every fetch.
 */
package com.beltara.unicomer.unipay.home.electronic_signature

import Ag.ApiResult
import analytics.AnalyticsEventHandler as FirebaseAnalyticsEventHandler
import Ag.Resource
import di.providers.MainDispatcher as Dispatcher
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.beltara.unicomer.unipay.core.data.external.response.customer.DocumentCreditLineResponse
import com.beltara.unicomer.unipay.core.data.external.response.customer.DocumentDetail
import com.beltara.unicomer.unipay.core.models.AnalyticsEmmaKey
import dagger.hilt.android.lifecycle.HiltViewModel
import app.api3.SessionState as PreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import app.gateway.DocumentCreditLineService as ElectronicSignatureUseCase

@HiltViewModel
class ElectronicSignatureViewModel @Inject constructor(
    @Dispatcher private val coroutineDispatcher: CoroutineDispatcher,
    private val useCase: ElectronicSignatureUseCase,
    val preferencesRepository: PreferencesRepository,
    private val firebaseAnalyticsEventHandler: FirebaseAnalyticsEventHandler
) : ViewModel() {

    /**
     * Read only once, so a contract id saved after this view model is built is not seen; a null id
     * is sent to the service as an empty string.
     */
    private val contractId: String? = preferencesRepository.getContractId()

    /**
     * Compose state for the acceptance checkbox; it starts unchecked and changes only through
     * toggleAccepted.
     */
    val accepted: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Filled only by a successful fetch, so observers see no value until then.
     */
    private val _notSignedDocuments = MutableLiveData<List<DocumentDetail>>()
    val notSignedDocumentsLive: LiveData<List<DocumentDetail>> = _notSignedDocuments
    private val _signedDocuments = MutableLiveData<List<DocumentDetail>>()
    val signedDocumentsLive: LiveData<List<DocumentDetail>> = _signedDocuments

    /**
     * Each call builds a new LiveData whose block starts when it is first observed, so two callers
     * trigger two separate service requests.
     */
    fun fetchCreditLineDocuments(): LiveData<Resource<DocumentCreditLineResponse>> =
        liveData(viewModelScope.coroutineContext + coroutineDispatcher) {
            // Idle is always emitted first, before the request, so observers get an initial state
            // even if the call later throws.
            emit(Resource.Idle)
            try {
                val user = preferencesRepository.getCurrentUser()
                // The user id may be null when no current user is stored; it is passed on as null.
                when (val result = useCase.fetchDocumentCreditLine(contractId ?: "", user?.userId)) {
                    is ApiResult.Success -> {
                        result.data.also {
                            // Both lists are set before Success is emitted, so an observer
                            // reacting to Success can already read them; setting LiveData value
                            // requires the main thread, so this block's dispatcher must be one.
                            postSignedDocuments(it.response.data.documentsToSign)
                            postNotSignedDocuments(it.response.data.documentsNotSign)
                        }.also {
                            emit(Resource.Success(it))
                        }
                    }
                    is ApiResult.Error -> {
                        // Uses the response code of the first general response entry; a null or
                        // empty list falls back to the fixed text.
                        val errorMessage =
                            result.error.generalResponse?.firstOrNull()?.responseCode
                                ?: "Unexpected Error"
                        emit(Resource.Error(errorMessage))
                    }
                    is ApiResult.Loading -> emit(Resource.Loading)
                }
            } catch (exception: Exception) {
                // A null exception message becomes the string "null" here.
                emit(Resource.Error(exception.message.toString()))
            }
        }

    fun toggleAccepted() {
        accepted.value = !accepted.value
    }

    /**
     * Updates the observable list and persists the same list, so other screens can read it without
     * refetching.
     */
    private fun postNotSignedDocuments(documentsNotSign: List<DocumentDetail>) {
        _notSignedDocuments.value = documentsNotSign
        preferencesRepository.saveDocumentsNotSign(documentsNotSign)
    }

    /**
     * Receives documentsToSign from the response and publishes it through signedDocumentsLive.
     */
    private fun postSignedDocuments(documentsToSign: List<DocumentDetail>) {
        _signedDocuments.value = documentsToSign
        preferencesRepository.saveDocumentsToSign(documentsToSign)
    }

    /**
     * Sends the fixed parameter set for the signature screen under the shared virtualEvent name.
     */
    fun trackSignatureScreenView() {
        val parameters = Bundle().apply {
            putString(AnalyticsEmmaKey.empresa.name, "Emma APP")
            putString(AnalyticsEmmaKey.seccion.name, "Firma de documentos")
            putString(
                AnalyticsEmmaKey.zona.name,
                "Lee y acepta los documentos para activar tu linea de credito"
            )
            putString(
                AnalyticsEmmaKey.accion.name,
                "Iniciar lectura de documentos de activacion de credito"
            )
            putString(AnalyticsEmmaKey.cta.name, "Generar firma")
        }
        firebaseAnalyticsEventHandler.logEvent(
            "virtualEvent",
            parameters
        )
    }

    /**
     * Uses the same parameters as the screen-view event except that the cta value is the tapped
     * document's name.
     */
    fun trackDocumentReadClick(documentName: String) {
        val parameters = Bundle().apply {
            putString(AnalyticsEmmaKey.empresa.name, "Emma APP")
            putString(AnalyticsEmmaKey.seccion.name, "Firma de documentos")
            putString(
                AnalyticsEmmaKey.zona.name,
                "Lee y acepta los documentos para activar tu linea de credito"
            )
            putString(
                AnalyticsEmmaKey.accion.name,
                "Iniciar lectura de documentos de activacion de credito"
            )
            putString(AnalyticsEmmaKey.cta.name, documentName)
        }
        firebaseAnalyticsEventHandler.logEvent(
            "virtualEvent",
            parameters
        )
    }
}
