/*
 * Drives the identity-document choice step of registration. It loads the document list, checks a
 * status by email and fetches an SDK token, each as a LiveData. Each LiveData emits Loading and
 * then one Ready, Error or Idle state mapped from the ApiResult. It reads the country code and the
 * current user's email from the session state, writes the chosen document type back to it, and
 * logs fixed analytics events. Each call returns a new LiveData, and its request starts only when
 * that LiveData gets an active observer.
 */
package com.beltara.unicomer.unipay.onboarding.registration.chooseIxsafenDocument

import analytics.ApiResult
import analytics.FirebaseAnalyticsEventHandler
import analytics.UiState
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.beltara.unicomer.unipay.core.data.external.response.ixsafen.GetTokenResponse
import com.beltara.unicomer.unipay.core.data.external.response.ixsafen.IxsafenDocumentListResult
import com.beltara.unicomer.unipay.core.models.AnalyticsEmmaKey
import dagger.hilt.android.lifecycle.HiltViewModel
import di.providers.MainDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import ixsafen.IxsafenDocumentsApi
import ixsafen.IxsafenStatusByIdApi
import ixsafen.IxsafenTokenWithIdsApi
import app.api3.SessionState

@HiltViewModel
class ChooseIxsafenDocumentViewModel @Inject constructor(
    @MainDispatcher private val coroutineDispatcher: CoroutineDispatcher,
    private val documentListUseCase: IxsafenDocumentsApi,
    private val ixsaFenSdkTokenUseCase: IxsafenTokenWithIdsApi,
    private val preferencesRepository: SessionState,
    private val ixsaFenStatusUseCase: IxsafenStatusByIdApi,
    private val firebaseAnalyticsEventHandler: FirebaseAnalyticsEventHandler,
) : ViewModel() {

    /**
     * Reads the session's country code on each access, not the value written by saveDocumentType.
     */
    val savedDocumentType
        get() = preferencesRepository.countryCode

    fun getIxsafenDocumentList(): LiveData<UiState<IxsafenDocumentListResult>> =
        liveData(viewModelScope.coroutineContext + coroutineDispatcher) {
            emit(UiState.Loading)
            try {
                // A NetworkError maps to Idle rather than Error, so the observer gets no message
                // for it.
                when (val result = documentListUseCase.getDocuments()) {
                    is ApiResult.Success -> {
                        emit(UiState.Ready(result.value))
                    }

                    is ApiResult.ApiError -> {
                        // Only the first generalResponse entry is used. A null or empty list, or a
                        // null responseCode, gives "Unexpected Error".
                        val errorMsg = result.error.generalResponse?.firstOrNull()
                        emit(UiState.Error(errorMsg?.responseCode ?: "Unexpected Error"))
                    }

                    is ApiResult.NetworkError -> emit(UiState.Idle)
                }
            } catch (ex: Exception) {
                // When the exception has no message, toString on null gives the text "null" as the
                // error.
                emit(UiState.Error(ex.message.toString()))
            }
        }

    fun getIxsafenStatusResolver(email: String): LiveData<UiState<Boolean>> =
        liveData(viewModelScope.coroutineContext + coroutineDispatcher) {
            emit(UiState.Loading)
            try {
                when (val result = ixsaFenStatusUseCase.getStatusById(email)) {
                    is ApiResult.Success -> {
                        // The success payload is dropped; the caller only learns that the lookup
                        // succeeded.
                        emit(UiState.Ready(true))
                    }

                    is ApiResult.ApiError -> {
                        emit(UiState.Error(result.error.errorMessage ?: "Unexpected Error"))
                    }

                    is ApiResult.NetworkError -> emit(UiState.Idle)
                }
            } catch (ex: Exception) {
                // Unlike the document list, a thrown exception here always becomes the fixed
                // "Unexpected Error" text.
                emit(UiState.Error("Unexpected Error"))
            }
        }

    fun getIxsafenToken(bundleId: String, email: String, documentType: String): LiveData<UiState<String>> =
        liveData(coroutineDispatcher) {
            emit(UiState.Loading)
            try {
                when (val result = ixsaFenSdkTokenUseCase.getTokenWithIds(bundleId, email, documentType)) {
                    is ApiResult.Success -> {
                        // If the success value is not a GetTokenResponse, the cast throws, and the
                        // catch below turns that into "Unexpected Error".
                        emit(UiState.Ready((result.value as GetTokenResponse).token))
                    }

                    is ApiResult.ApiError -> {
                        emit(UiState.Error(result.error.errorMessage ?: "Unexpected Error"))
                    }

                    is ApiResult.NetworkError -> emit(UiState.Idle)
                }
            } catch (ex: Exception) {
                emit(UiState.Error("Unexpected Error"))
            }
        }

    /**
     * Null when the session holds no current user.
     */
    val currentUserEmail
        get() = preferencesRepository.currentUser?.email

    fun saveDocumentType(documentType: String) {
        // Writes the choice to the session state; nothing in this class reads it back.
        preferencesRepository.setSelectedDocumentType(documentType)
    }

    fun trackIdentityDocumentEvent() {
        // All three tracking methods log the same "virtualEvent" with the same five keys. Empresa
        // and seccion stay fixed, while zona, accion and cta name the screen and action.
        firebaseAnalyticsEventHandler.logEvent(
            "virtualEvent",
            Bundle().apply {
                putString(AnalyticsEmmaKey.empresa.name, "Emma APP")
                putString(AnalyticsEmmaKey.seccion.name, "Validacion de identidad")
                putString(AnalyticsEmmaKey.zona.name, "Validemos tu identidad")
                putString(AnalyticsEmmaKey.accion.name, "Ingresar documento nacional de identidad")
                putString(AnalyticsEmmaKey.cta.name, "Documento nacional de identidad")
            }
        )
    }

    /**
     * Shares the identity section with the document event but uses the selfie zona, accion and cta
     * values.
     */
    fun trackSelfieEvent() {
        firebaseAnalyticsEventHandler.logEvent(
            "virtualEvent",
            Bundle().apply {
                putString(AnalyticsEmmaKey.empresa.name, "Emma APP")
                putString(AnalyticsEmmaKey.seccion.name, "Validacion de identidad")
                putString(AnalyticsEmmaKey.zona.name, "Foto tomada de selfie")
                putString(AnalyticsEmmaKey.accion.name, "Enviar foto de selfie")
                putString(AnalyticsEmmaKey.cta.name, "Enviar foto")
            }
        )
    }

    /**
     * Uses the same zona as the identity-document event; only accion and cta tell the two apart.
     */
    fun trackResidencePermitEvent() {
        firebaseAnalyticsEventHandler.logEvent(
            "virtualEvent",
            Bundle().apply {
                putString(AnalyticsEmmaKey.empresa.name, "Emma APP")
                putString(AnalyticsEmmaKey.seccion.name, "Validacion de identidad")
                putString(AnalyticsEmmaKey.zona.name, "Validemos tu identidad")
                putString(AnalyticsEmmaKey.accion.name, "Ingresar permiso de residencia")
                putString(AnalyticsEmmaKey.cta.name, "Permiso de residencia")
            }
        )
    }
}
