/*
 * Drives a credit-request status screen. It turns the current PaymentStatusOutcome into button
 * text, a message and a bold-formatted detail, checks the user's credit record, submits the line
 * evaluation built from textJson, and loads the onboarding redirect state. Network calls run in
 * viewModelScope on the injected main dispatcher, and each emits Loading first, then a UiState
 * result through a liveData builder or the replaying shared flow. A successful evaluation writes
 * customerId and creditRequestId back into the session's current user. textJson must be assigned
 * before submitLineEvaluation reads it.
 */
package com.beltara.unicomer.status

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import analytics.ApiResult
import analytics.FirebaseAnalyticsEventHandler
import analytics.UiState
import analytics.formatBoldSegments
import analytics2.AnalyticsLogger
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.api3.SessionState
import app.creditstatus.PaymentStatusOutcome
import app.credit.network.LineEvaluationService
import app.gateway.CreditRecordService
import com.beltara.unicomer.unipay.core.models.AnalyticsEmmaKey
import com.beltara.unicomer.unipay.core.models.CurrentUser
import com.beltara.unicomer.unipay.core.models.credit.LineEvaluationBody
import com.beltara.unicomer.unipay.core.models.credit.LineEvaluationRequest
import com.beltara.unicomer.unipay.core.models.credit.LineEvaluationResponse
import com.beltara.unicomer.unipay.credit.R
import di.providers.MainDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import com.beltara.unicomer.unipay.core.data.external.response.ixsafen.IxsafenStatus
import com.beltara.unicomer.unipay.core.models.ixsafen.OnboardingRedirectState
import ixsafen.IxsafenUserApi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class CreditStatusStepperViewModel @Inject constructor(
    @MainDispatcher private val coroutineDispatcher: CoroutineDispatcher,
    private val preferences: SessionState,
    private val userCreditRecordUseCase: CreditRecordService,
    private val lineEvaluationUseCase: LineEvaluationService,
    private val firebaseAnalyticsEventHandler: FirebaseAnalyticsEventHandler,
    private val facebookAppEventsLogger: AnalyticsLogger,
    private val userInfoUseCase: IxsafenUserApi
    ): ViewModel() {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException; in
     * submitLineEvaluation that happens inside the try, so the screen gets a UiState.Error instead
     * of a crash.
     */
    lateinit var textJson : String
    /**
     * Starts at PENDANT; setState changes it and refreshes the text fields, while writing it
     * directly leaves them untouched until updateStatusUi runs.
     */
    val stateLiveData = MutableLiveData(PaymentStatusOutcome.PENDANT)
    val loadingLiveData = MutableLiveData(false)
    /**
     * A Compose state holder, not LiveData, so it is read during composition rather than observed.
     */
    val buttonTextLiveData = mutableStateOf("")
    val messageLiveData = MutableLiveData("")
    /**
     * Read-only view of messageLiveData, so observers cannot write the message.
     */
    val messageLiveDataView: LiveData<String> = messageLiveData
    val spannableLiveData = MutableLiveData<Spannable>(SpannableString(""))
    val spannableLiveDataView: LiveData<Spannable> = spannableLiveData

    /**
     * Both identifiers are read once at construction and fall back to an empty string when no user
     * is stored; later session changes do not reach them.
     */
    val documentId: String = preferences.currentUser?.documentId ?: ""
    val documentType : String = preferences.currentUser?.documentType ?: ""


    /**
     * The onboarding state check the screen retries through after a failed evaluation: the user is
     * named by the session's e-mail, and the backend's redirect state for that user reaches the
     * screen through sharedFlow.
     */
    val sharedFlow = MutableSharedFlow<UiState<Pair<OnboardingRedirectState, IxsafenStatus>>>(replay = 1)

    /**
     * Returns an empty string when there is no user or no e-mail.
     */
    fun getUserState(): String = preferences.currentUser?.email.orEmpty()

    /**
     * Loading is emitted before the request, so with replay = 1 a late collector sees the latest
     * state. ApiError maps to the first general response's description, NetworkError maps to Idle,
     * and any other result maps to an Error.
     */
    fun saveUserState(email: String) {
        viewModelScope.launch(coroutineDispatcher) {
            sharedFlow.emit(UiState.Loading)
            val state = try {
                when (val result = userInfoUseCase.getOnboardingRedirect(email)) {
                    is ApiResult.Success -> UiState.Ready(result.value)
                    is ApiResult.ApiError -> UiState.Error(result.error.generalResponse?.firstOrNull()?.responseDescription ?: "Unexpected Error")
                    is ApiResult.NetworkError -> UiState.Idle
                    else -> UiState.Error("Unexpected Error")
                }
            } catch (exp: Exception) {
                // exp.message is nullable, and toString() on null yields the text "null", which
                // then becomes the error message.
                UiState.Error(exp.message.toString())
            }
            sharedFlow.emit(state)
        }
    }

    private fun getCurrentUser(): CurrentUser? {
        return preferences.currentUser
    }


    /**
     * Only called after a successful line evaluation; every field is a fixed value.
     */
    private fun trackSendRequest(){
        val bundle = Bundle()
        bundle.putString(AnalyticsEmmaKey.empresa.name, "Emma APP")
        bundle.putString(AnalyticsEmmaKey.seccion.name, "Envio de solicitud")
        bundle.putString(AnalyticsEmmaKey.zona.name, "Informacion completada")
        bundle.putString(AnalyticsEmmaKey.accion.name, "Continuar a la revision")
        bundle.putString(AnalyticsEmmaKey.cta.name, "Continuar")

        firebaseAnalyticsEventHandler.logEvent("virtualEvent", bundle)
    }

    //update the ui from the status
    fun updateStatusUi(context: Context) {
        // A null value falls into the else branch, like any state other than SUCCESS and PENDANT.
        when (stateLiveData.value) {
            PaymentStatusOutcome.SUCCESS -> {
                // SUCCESS turns loadingLiveData on and PENDANT turns it off, so the flag follows
                // the state rather than a running request.
                loadingLiveData.value = true
                buttonTextLiveData.value = context.getString(R.string.text_send_request_status)
                messageLiveData.value = context.getString(R.string.text_status_success_message)
                spannableLiveData.value = context.formatBoldSegments(R.string.text_status_success_detail)
            }
            PaymentStatusOutcome.PENDANT -> {
                loadingLiveData.value = false
                buttonTextLiveData.value = context.getString(R.string.text_continue)
                messageLiveData.value = context.getString(R.string.text_status_pending_message)
                spannableLiveData.value = context.formatBoldSegments(R.string.text_status_pending_detail)
            }
            else -> {/* other states leave the UI unchanged */}
        }
    }
    /**
     * Each call builds a new LiveData and sends a new request; the liveData block runs only while
     * the result is observed.
     */
    fun getCreditQuestionStatus(): LiveData<UiState<Boolean?>> {
        return liveData(viewModelScope.coroutineContext + coroutineDispatcher) {
            emit(UiState.Loading)
            try {
                val response = userCreditRecordUseCase.fetchCreditRecord(documentId, documentType)
                when (response) {
                    is ApiResult.Success -> {
                        // completeInformation can be null, which is why the result type is
                        // UiState<Boolean?>.
                        val completeInformationRpa = response.value.completeInformation
                        emit(UiState.Ready(completeInformationRpa))
                    }

                    is ApiResult.NetworkError -> {
                        emit(UiState.Idle)
                    }

                    is ApiResult.ApiError -> {
                        val firstError =
                            response.error.generalResponse?.firstOrNull()
                        // A "400" code is reported as the bare string "400" so the caller can tell
                        // it apart from descriptive messages.
                        if (firstError?.responseCode == "400"){
                            emit(UiState.Error("400"))
                        } else {
                            val errorMessage = firstError?.responseDescription?: "Unexpected Error"
                            emit(UiState.Error(errorMessage))
                        }
                    }

                    else -> {/* other results emit nothing */}
                }

            } catch (exp: Exception) {
                emit(UiState.Error(exp.message.toString()))
            }

        }
    }

    /**
     * Only "400" and "404" add a tipoError entry; any other code, including null, still logs the
     * event without one.
     */
    fun trackError(errorCode: String?) {
        val bundle = Bundle()
        bundle.putString(AnalyticsEmmaKey.empresa.name, "Emma APP")
        bundle.putString(AnalyticsEmmaKey.seccion.name, "Envio de solicitud")
        bundle.putString(AnalyticsEmmaKey.zona.name, "error")
        bundle.putString(AnalyticsEmmaKey.accion.name, "Continuar a la revision")
        bundle.putString(AnalyticsEmmaKey.cta.name, "Continuar")

        if (errorCode == "400") {
            bundle.putString(AnalyticsEmmaKey.tipoError.name, "400 Bad Request")
        } else if (errorCode == "404") {
            bundle.putString(AnalyticsEmmaKey.tipoError.name, "404 Not Found")
        }
        firebaseAnalyticsEventHandler.logEvent("virtualEvent", bundle)
    }

    fun trackPendingStep(){
        val bundle = Bundle()
        bundle.putString(AnalyticsEmmaKey.empresa.name, "Emma APP")
        bundle.putString(AnalyticsEmmaKey.seccion.name, "Envio de solicitud")
        bundle.putString(AnalyticsEmmaKey.zona.name, "Solo te falta un paso mas")
        bundle.putString(AnalyticsEmmaKey.accion.name, "Iniciar ingreso de datos personales")
        bundle.putString(AnalyticsEmmaKey.cta.name, "Continuar")
        firebaseAnalyticsEventHandler.logEvent("virtualEvent", bundle)
    }

    fun trackFinalRequest(){
        val bundle = Bundle()
        // Uses a separate logger with only the session country code attached.
        bundle.putString("countryCode", preferences.countryCode)
        facebookAppEventsLogger.logEvent("NewEmma_lc_fin_solicitud_android", bundle)
    }

    /**
     * The value is set before updateStatusUi because that method reads stateLiveData.value to
     * choose the texts.
     */
    fun setState(context: Context, state: PaymentStatusOutcome) {
        stateLiveData.value = state
        updateStatusUi(context)
    }

    /**
     * Sends country, document id, document type and textJson as one request; the Ready state
     * carries the whole Success wrapper, not only the response.
     */
    fun submitLineEvaluation(): LiveData<UiState<ApiResult.Success<LineEvaluationResponse>>> {
        return liveData(viewModelScope.coroutineContext + coroutineDispatcher) {
            emit(UiState.Loading)
            try {
                val response = lineEvaluationUseCase.evaluateLine(
                    LineEvaluationRequest(
                        country = preferences.countryCode,
                        identification = documentId,
                        identificationType = documentType,
                        body = LineEvaluationBody(textJson)
                    )
                )

                when (response) {
                    is ApiResult.Success -> {
                        trackSendRequest()
                        // With no stored user the ids are not saved, but Ready is still emitted.
                        getCurrentUser()?.let { currentUser ->
                            response.value.data.let {
                                currentUser.customerId = it.customerId
                                currentUser.creditRequestId = it.creditRequestId
                            }
                            // Writes the updated user back to preferences.currentUser so the
                            // session holds the new customerId and creditRequestId.
                            preferences.currentUser = currentUser
                        }
                        emit(UiState.Ready(response))
                    }
                    is ApiResult.ApiError -> {
                        // The HTTP code is logged before the error message is emitted.
                        trackError(response.httpCode)
                        emit(UiState.Error(response.error.errorMessage.toString()))
                    }
                    is ApiResult.NetworkError -> {
                        emit(UiState.Idle)
                    }
                    else -> {
                        // Any result type not matched above becomes a generic error rather than
                        // leaving the screen on Loading.
                        emit(UiState.Error("Unexpected Error"))
                    }
                }

            } catch (exp: Exception) {
                emit(UiState.Error(exp.message.toString()))
            }

        }
    }


}
