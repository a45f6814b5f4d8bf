/*
 * Drives the OTP step of PIN recovery. Each input change goes through onOtpInputChanged, which
 * stores the code in otpFormState and, once it is exactly six characters, launches validation
 * through the session use case. Success sets both validated flags and hides the dialog; any other
 * result shows it. sendOtp requests a new code as a LiveData stream of UiState. Both requests use
 * resolveEmail, the stored phone and the current _field value. The two track methods log fixed
 * analytics bundles.
 */
package com.beltara.unicomer.unipay.home.login.viewmodel

import analytics.AnalyticsEventHandler
import analytics.ApiResult
import analytics.UiState
import android.os.Bundle
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.beltara.unicomer.unipay.core.models.AnalyticsEmmaKey
import com.beltara.unicomer.unipay.core.models.CurrentUser
import dagger.hilt.android.lifecycle.HiltViewModel
import di.providers.MainDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import logging.Logger
import app.api3.SessionState as ApiPreferencesRepository
import app.otp.SendOtpWithPhoneApi as SendOtpWithPhoneUsecase
import app.otp.SendOtpWithSessionApi as SendOtpWithSessionUsecase

@HiltViewModel
class ResetOtpViewModel @Inject constructor(
    preferencesRepository: ApiPreferencesRepository,
    @MainDispatcher private val coroutineDispatcher: CoroutineDispatcher,
    private val validateOtpCodeUseCase: SendOtpWithSessionUsecase,
    private val sendOtpCodeCreateUserUseCase: SendOtpWithPhoneUsecase,
    private val firebaseAnalyticsEventHandler: AnalyticsEventHandler
) : ViewModel() {

    /**
     * Read once at construction. If the user or a field is null, the string templates below
     * produce the text "null", so userEmail and userPhone are never empty.
     */
    private val currentUser: CurrentUser? = preferencesRepository.getCurrentUser()
    private val userEmail = "${currentUser?.email}"
    private val userPhone = "${currentUser?.phoneNumber}"

    /**
     * Read by resolveEmail as an email override, so its empty default means the stored email is
     * used.
     */
    var otpCode = MutableLiveData<String>("")
    private val otpLoading = MutableLiveData(false)
    val loading: LiveData<Boolean> = otpLoading

    private val resendEnabled = MutableLiveData(true)
    val btnResendEnabled: LiveData<Boolean> = resendEnabled

    private val otpFormState = MutableLiveData("")
    val otpFormState_val: LiveData<String> = otpFormState

    private val otpValidationState = MutableLiveData(false)
    val _otpValidated: LiveData<Boolean> = otpValidationState

    private val _showDialog = MutableLiveData(false)
    val showDialog: LiveData<Boolean> = _showDialog

    /**
     * Compose State kept in step with otpValidationState, so both LiveData and Compose observers
     * see the same result.
     */
    private val _isOtpValidated = mutableStateOf(false)
    val isOtpValidated: State<Boolean> = _isOtpValidated

    /**
     * Sent as the last argument to both use cases. It starts as "email".
     */
    val _field = MutableLiveData("email")

    fun validateOtp() {
        viewModelScope.launch {
            val otpCodeValue = otpFormState_val.value.toString()
            val emailToUse = resolveEmail()
            // Any result that is not Success, including error and network results, goes to
            // resetFormState.
            when (val result = validateOtpCodeUseCase.sendOtpWithSession(
                otpCodeValue, emailToUse, userPhone, _field.value
            )) {
                is ApiResult.Success -> {
                    otpValidationState.value = true
                    _isOtpValidated.value = true
                    _showDialog.value = false
                }

                else -> {
                    resetFormState()
                }
            }
        }
    }

    private fun resetFormState() {
        otpValidationState.value = false
        _isOtpValidated.value = false
        _showDialog.value = true
        // Reassigning the current value makes LiveData notify observers again, even though the
        // text itself does not change.
        otpFormState.value = otpFormState_val.value.toString()
    }

    private fun isOtpLengthValid(otp: String): Boolean {
        // Only exactly six characters count, so longer input is never validated.
        return otp.length == 6
    }

    /**
     * Example: typing "12345" clears isOtpValidated and sets loading to true. Reaching "123456"
     * launches validateOtp. Clearing to "" sets loading to false.
     */
    fun onOtpInputChanged(otp: CharSequence) {
        _showDialog.value = false
        otpFormState.value = otp.toString()
        if (isOtpLengthValid(otpFormState_val.value.toString())) {
            validateOtp()
        } else {
            _isOtpValidated.value = false
        }
        // Loading follows whether any input exists, not whether a request is in flight.
        otpLoading.value = otp.length > 0
    }

    // Prefers the entered e-mail and falls back to the stored user's e-mail
    private fun resolveEmail(): String {
        val otpEmail = otpCode.value
        return if (otpEmail.isNullOrEmpty()) userEmail else otpEmail
    }

    /**
     * Each call builds a new LiveData whose block runs when it is observed, on viewModelScope plus
     * the injected main dispatcher. That dispatcher is what allows otpFormState to be set
     * directly. The typed code is cleared before the request.
     */
    fun sendOtp(): LiveData<UiState<String>> = liveData(viewModelScope.coroutineContext + coroutineDispatcher) {
        emit(UiState.Loading)
        otpFormState.value = ""

        try {
            val emailToUse = resolveEmail()
            // ApiError shows the first general response description, or "Unexpected Error" if
            // there is none. NetworkError falls back to Idle, so no error text reaches the UI.
            when (
                val result = sendOtpCodeCreateUserUseCase.sendOtpWithPhone(
                    emailToUse, userPhone, _field.value
                )
            ) {
                is ApiResult.Success -> {
                    emit(UiState.Ready(result.message.toString()))
                }

                is ApiResult.ApiError -> emit(
                    UiState.Error(
                        result.error.generalResponse?.firstOrNull()?.responseDescription
                            ?: "Unexpected Error"
                    )
                )

                is ApiResult.NetworkError -> emit(UiState.Idle)
            }
        } catch (e: Exception) {
            // The text "null" is emitted when the exception has no message.
            emit(UiState.Error(e.message.toString()))
            Logger.d("ERROR-SEND-OTP ${e.message}")
        }
    }

    /**
     * Logs a "virtualEvent" whose keys are the AnalyticsEmmaKey enum names and whose values are
     * fixed strings for the code-sent confirmation modal.
     */
    fun trackConfirmationEvent() {
        val bundle = Bundle().apply {
            putString(AnalyticsEmmaKey.empresa.name, "Emma APP")
            putString(AnalyticsEmmaKey.seccion.name, "Recuperar PIN")
            putString(AnalyticsEmmaKey.zona.name, "Modal: SMS - Codigo enviado")
            putString(
                AnalyticsEmmaKey.accion.name, "Confirmar envio de codigo de validacion"
            )
            putString(AnalyticsEmmaKey.cta.name, "Ok")
        }
        firebaseAnalyticsEventHandler.logEvent("virtualEvent", bundle)
    }

    /**
     * Uses the same event name and keys as trackConfirmationEvent, differing only in the zona,
     * accion and cta values.
     */
    fun trackSendEvent() {
        val bundle = Bundle().apply {
            putString(AnalyticsEmmaKey.empresa.name, "Emma APP")
            putString(AnalyticsEmmaKey.seccion.name, "Recuperar PIN")
            putString(AnalyticsEmmaKey.zona.name, "Validacion de seguridad")
            putString(AnalyticsEmmaKey.accion.name, "Enviar codigo de validacion")
            putString(AnalyticsEmmaKey.cta.name, "Validar correo")
        }
        firebaseAnalyticsEventHandler.logEvent("virtualEvent", bundle)
    }
}
