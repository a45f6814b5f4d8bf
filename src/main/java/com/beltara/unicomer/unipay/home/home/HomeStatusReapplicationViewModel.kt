/*
 * Runs two reapplication requests for the signed-in user and reports each one as a LiveData stream
 * of UiState values. Both getters read the user's email from the session state, call their use
 * case on the view model scope plus the main dispatcher, and map the ApiResult to Loading, Ready,
 * Error or Idle. Each call builds a new stream, so each observed stream sends its own request.
 */
package com.beltara.unicomer.unipay.home.home

import analytics.ApiResult
import analytics.UiState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.api.ReapplyLineEvaluationApi as ReapplicationUseCase
import app.api.ReapplySetStatusLineEvaluationApi as StatusUseCase
import app.api3.SessionState
import com.beltara.unicomer.unipay.core.data.external.response.customer.ReapplyLineEvaluationResponse
import com.beltara.unicomer.unipay.core.data.external.response.payment.ReapplySetStatusLineEvaluationResponse
import com.beltara.unicomer.unipay.core.models.CurrentUser
import dagger.hilt.android.lifecycle.HiltViewModel
import di.providers.MainDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

@HiltViewModel
class HomeStatusReapplicationViewModel @Inject constructor(
    @MainDispatcher private val coroutineDispatcher: CoroutineDispatcher,
    private val reapplyLineEvaluationUseCase: ReapplicationUseCase,
    private val preferencesRepository: SessionState,
    private val reapplySetStatusLineEvaluationUseCase: StatusUseCase
) : ViewModel() {
    /**
     * Mutable backing field exposed read-only through status, so only this view model can change
     * it.
     */
    private val statusMessage = MutableLiveData<String>("")
    val status: LiveData<String> = statusMessage
    fun getCurrentUser(): CurrentUser? = preferencesRepository.getCurrentUser()

    /**
     * The liveData builder starts the block when the stream gets an active observer and runs it in
     * the view model scope with the injected main dispatcher.
     */
    fun getReapplyLineEvaluation(): LiveData<UiState<ReapplyLineEvaluationResponse>> = liveData(
        context = viewModelScope.coroutineContext + coroutineDispatcher
    ) {
        // Loading is emitted before the suspending call, so observers can show progress first.
        emit(UiState.Loading)
        try {
            // With no user or no email, the request is still made, using an empty string.
            val email = preferencesRepository.getCurrentUser()?.email ?: ""
            // A success becomes Ready, an API error becomes Error with the server message or a
            // fallback text, and a network error becomes Idle with no message.
            when (val response = reapplyLineEvaluationUseCase.reapplyLineEvaluation(email)) {
                is ApiResult.Success -> emit(UiState.Ready(response.value))
                is ApiResult.ApiError -> emit(
                    UiState.Error(response.error.errorMessage ?: "Unexpected Error")
                )

                is ApiResult.NetworkError -> emit(UiState.Idle)
            }
        } catch (e: Exception) {
            // Any exception from the session read or the use case is reported as the same generic
            // error.
            emit(UiState.Error("Unexpected Error"))
        }
    }

    /**
     * Follows the same Loading-then-result flow as getReapplyLineEvaluation, but calls the
     * set-status use case.
     */
    fun getReapplySetStatusLineEvaluation(): LiveData<UiState<ReapplySetStatusLineEvaluationResponse>> =
        liveData(
            context = viewModelScope.coroutineContext + coroutineDispatcher
        ) {
            emit(UiState.Loading)
            try {
                // With no user or email, the literal "empty" is sent as the email, not the empty
                // string used by the other request.
                val email = preferencesRepository.getCurrentUser()?.email ?: "empty"
                when (val response = reapplySetStatusLineEvaluationUseCase.reapplySetStatusLineEvaluation(email)) {
                    is ApiResult.Success -> emit(UiState.Ready(response.value))
                    is ApiResult.ApiError -> emit(
                        UiState.Error(response.error.errorMessage ?: "Unexpected Error")
                    )

                    is ApiResult.NetworkError -> emit(UiState.Idle)
                }
            } catch (e: Exception) {
                emit(UiState.Error("Unexpected Error"))
            }
        }

}
