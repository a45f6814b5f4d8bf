/*
 * Backs the identity-check onboarding screen with two remote calls exposed as LiveData of UiState,
 * the current user's email from session state, and one analytics event. Each stream emits Loading
 * first, then maps the ApiResult to Ready, Error or Idle. A thrown exception also becomes Error.
 * The block runs once the LiveData gets an active observer.
 */
package com.beltara.unicomer.unipay.onboarding.registration.ixsafen

import analytics.ApiResult
import analytics.AnalyticsEventHandler
import analytics.UiState
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.beltara.unicomer.unipay.core.models.AnalyticsEmmaKey
import kotlinx.coroutines.CoroutineDispatcher
import di.providers.MainDispatcher
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ixsafen.IxsafenStatusByIdApi
import ixsafen.IxsafenTokenWithIdsApi
import app.api3.SessionState

@HiltViewModel
class IxsafenOnboardingViewModel @Inject constructor(
    @MainDispatcher private val coroutineDispatcher: CoroutineDispatcher,
    private val getIxsafenSdkTokenUseCase: IxsafenTokenWithIdsApi,
    private val getIxsafenStatus: IxsafenStatusByIdApi,
    private val preferencesRepository: SessionState,
    private val firebaseAnalyticsEventHandler: AnalyticsEventHandler
) : ViewModel() {

    fun getIxsafenStatusResolver(email: String): LiveData<UiState<Boolean?>> {
        // Adding viewModelScope's context, which getIxsafenToken does not do, also links this
        // block to the ViewModel's Job.
        return liveData(viewModelScope.coroutineContext + coroutineDispatcher) {
            emit(UiState.Loading)
            try {
                // Success emits true without reading the payload. A network failure emits Idle,
                // not Error, so the UI gets no message in that case.
                when (val result = getIxsafenStatus.getStatusById(email)) {
                    is ApiResult.Success -> emit(UiState.Ready(true))
                    is ApiResult.ApiError -> emit(UiState.Error(result.error.errorMessage ?: "Unexpected Error"))
                    is ApiResult.NetworkError -> emit(UiState.Idle)
                }
            } catch (e: Exception) {
                emit(UiState.Error("Unexpected Error"))
            }
        }
    }

    fun getIxsafenToken(bundleId: String, email: String, extraId: String? = ""): LiveData<UiState<String?>> = liveData(coroutineDispatcher) {
        emit(UiState.Loading)
        try {
            // A null extraId is sent as an empty string, the same as the default value.
            when (val result = getIxsafenSdkTokenUseCase.getTokenWithIds(bundleId, email, extraId ?: "")) {
                is ApiResult.Success -> emit(UiState.Ready(result.value.token))
                is ApiResult.ApiError -> emit(UiState.Error(result.error.errorMessage ?: "Unexpected Error"))
                is ApiResult.NetworkError -> emit(UiState.Idle)
            }
        } catch (e: Exception) {
            emit(UiState.Error("Unexpected Error"))
        }
    }

    /**
     * Null when session state has no current user or that user has no email.
     */
    fun getCurrentUserEmail() = preferencesRepository.getCurrentUser()?.email

    /**
     * Logs a single "virtualEvent". The bundle keys are AnalyticsEmmaKey constant names and the
     * values are fixed Spanish labels.
     */
    fun trackSelfieSent() {
        val bundle = Bundle().apply {
            putString(AnalyticsEmmaKey.empresa.name, "Emma APP")
            putString(AnalyticsEmmaKey.seccion.name, "Validacion de identidad")
            putString(AnalyticsEmmaKey.zona.name, "Foto tomada de selfie")
            putString(AnalyticsEmmaKey.accion.name, "Enviar foto de selfie")
            putString(AnalyticsEmmaKey.cta.name, "Enviar foto")
        }
        firebaseAnalyticsEventHandler.logEvent("virtualEvent", bundle)
    }

}
