/*
 * Drives a PIN reset screen. getUserByEmail looks up the account and stores its id, then
 * updateUserPinNumber sends the first PIN field under that id, so the lookup must succeed first.
 * Until then the id stays empty. Each keystroke handler re-validates both fields and republishes
 * the conditions, the mismatch flag and the rules-passed state. getUserInformationAndSaveInLocal
 * stores the user's name and email in the session, and the track methods log fixed "virtualEvent"
 * bundles for analytics.
 */
package com.beltara.unicomer.unipay.home.login.viewmodel

import analytics.ApiResult
import analytics.AnalyticsEventHandler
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
import com.beltara.unicomer.unipay.core.models.PasswordCredentials
import com.beltara.unicomer.unipay.core.models.UserCredentials
import com.beltara.unicomer.unipay.core.models.onboarding.PinConditionStatus
import com.beltara.unicomer.unipay.core.models.onboarding.PinConditions
import dagger.hilt.android.lifecycle.HiltViewModel
import di.providers.MainDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import app.otp.CheckUserExistsApi
import app.unipay.remote.KeycloakUsersApi
import app.unipay.remote.PasswordAuthenticationApi
import app.api3.SessionState
import app.validation.ValidatePinConditionsUseCase

@HiltViewModel
class ResetPinViewModel @Inject constructor(
    @MainDispatcher private val coroutineDispatcher: CoroutineDispatcher,
    private val preferencesRepository: SessionState,
    private val changeUserPasswordUseCase: PasswordAuthenticationApi,
    private val getUserByUsernameUseCase: KeycloakUsersApi,
    private val checkUserExistsUseCase: CheckUserExistsApi,
    private val validatePinConditionsUseCase: ValidatePinConditionsUseCase,
    private val firebaseAnalyticsEventHandler: AnalyticsEventHandler
): ViewModel() {
    private val _pinInput = MutableLiveData("")
    val pinInput: LiveData<String> = _pinInput

    private val _confirmPinInput = MutableLiveData("")
    val confirmPinInput: LiveData<String> = _confirmPinInput

    /**
     * Starts from the result of validating two empty strings, so observers get conditions from the
     * start and the !! reads in updatePinMismatch do not meet a null.
     */
    private val _pinConditions = MutableLiveData(validatePinConditionsUseCase.validate("",""))
    val pinConditions: LiveData<PinConditions> = _pinConditions

    private val _pinMismatch = MutableLiveData(false)
    val pinMismatch: LiveData<Boolean> = _pinMismatch

    /**
     * Starts enabled. disableSubmit turns it off and only updatePinMismatch turns it back on.
     */
    private val _submitEnabled = MutableLiveData(true)
    val submitEnabled: LiveData<Boolean> = _submitEnabled

    // Id of the user found by getUserByEmail, used when the new PIN is saved
    private val _userId = MutableLiveData("")

    /**
     * Held as Compose State rather than LiveData. Both input handlers set it from
     * getPassesAllConditions.
     */
    private val _pinRulesPassed = mutableStateOf(false)
    val pinRulesPassed: State<Boolean> = _pinRulesPassed

    private val _showPin = MutableLiveData(false)
    val showPin: LiveData<Boolean> = _showPin

    private val _showConfirmPin = MutableLiveData(false)
    val showConfirmPin: LiveData<Boolean> = _showConfirmPin

    /**
     * Logs the event for tapping save on the new-PIN screen.
     */
    fun trackPinSaved(){
        val statusArgs = Bundle().apply {
            putString(AnalyticsEmmaKey.empresa.name, "Emma APP")
            putString(AnalyticsEmmaKey.seccion.name, "Recuperar PIN")
            putString(AnalyticsEmmaKey.zona.name, "Crea un nuevo PIN de acceso")
            putString(AnalyticsEmmaKey.accion.name, "Guardar nuevo PIN de acceso")
            putString(AnalyticsEmmaKey.cta.name, "Guardar nuevo PIN")
        }
        firebaseAnalyticsEventHandler.logEvent("virtualEvent", statusArgs)
    }

    /**
     * Only "400" and "404" get a readable label. For any other code or null, such as "500", the
     * event is logged without a tipoError entry.
     */
    fun trackPinError(code: String?){
        val errorStringValue = when(code){
            "400" -> "400 Bad Request"
            "404" -> "404 Not Found"
            else -> null
        }

        val statusArgs = Bundle().apply {
            putString(AnalyticsEmmaKey.empresa.name, "Emma APP")
            putString(AnalyticsEmmaKey.seccion.name, "Recuperar PIN")
            putString(AnalyticsEmmaKey.zona.name, "error")
            putString(AnalyticsEmmaKey.accion.name, "Guardar nuevo PIN de acceso")
            putString(AnalyticsEmmaKey.cta.name, "Guardar nuevo PIN")

            errorStringValue?.let {
                putString(
                    AnalyticsEmmaKey.tipoError.name,
                    it
                )
            }
        }
        firebaseAnalyticsEventHandler.logEvent("virtualEvent", statusArgs)
    }

    /**
     * Each call returns a new LiveData whose block runs once it is observed, on the view model
     * scope with the injected dispatcher. It emits Loading and then exactly one outcome.
     */
    fun updateUserPinNumber(): LiveData<UiState<String>>  = liveData(viewModelScope.coroutineContext + coroutineDispatcher) {
        emit(UiState.Loading)
        try {
            // The id comes from getUserByEmail and is "" until that lookup succeeds. The PIN is
            // sent as the only credential in the list.
            val result = changeUserPasswordUseCase.authenticate(_userId.value.toString() , PasswordCredentials(listOf(
                UserCredentials(
                    value = _pinInput.value
                )
            )))
            when(result) {
                is ApiResult.Success-> {
                    emit(UiState.Ready(result.message.toString()))
                }
                is ApiResult.ApiError -> {
                    trackPinError(result.httpCode)
                    // Falls back to "code-201" when the error body has no text.
                    emit(UiState.Error(result.error.error ?: "code-201"))
                }
                is ApiResult.NetworkError -> {
                    // A network failure sends the UI back to Idle rather than showing an error.
                    emit(UiState.Idle)
                }
                else -> emit(UiState.Error("Unexpected Error"))
            }
        } catch (e: Exception) {
            // If the exception has no message, toString turns the null into the text "null".
            emit(UiState.Error(e.message.toString()))
        }

    }

    fun toggleConfirmPinVisibility() {
        // A null value counts as hidden, so the first toggle shows the PIN.
        _showConfirmPin.value = (!(_showConfirmPin.value ?: false))
    }

    fun togglePinVisibility() {
        _showPin.value = (! (_showPin.value ?: false))
    }

    fun getUserByEmail(email: String): LiveData<UiState<Any>> = liveData(viewModelScope.coroutineContext + coroutineDispatcher) {
            emit(UiState.Loading)
            // Both clears run before the lookup, so they happen even when the lookup fails.
            preferencesRepository.clearCreditInformation()
            preferencesRepository.clearReceipt()
            // An empty argument falls back to the stored user's email. If there is no stored user
            // either, "" is what gets sent below.
            val userEmail = if(email.isEmpty()) preferencesRepository.getCurrentUser()?.email else email
            try {
                when (val response = getUserByUsernameUseCase.fetchKeycloakUsers(userEmail ?: "")) {
                    is ApiResult.Success -> {
                        // Ready(true) means a match was found and Ready("empty") means none was,
                        // so observers must check the value's type as well as the state.
                        if (response.value.isNotEmpty() ){
                            // Only the first match's id is kept, even when several users come
                            // back.
                            _userId.value = (response.value).first().id
                            emit(UiState.Ready(true))
                        }
                        else {
                            // Ready("empty") leaves _userId as it was.
                            emit(UiState.Ready("empty"))
                        }
                    }
                    is ApiResult.ApiError -> {
                        emit(UiState.Error(response.error.error ?: "Unexpected Error"))
                    }
                    is ApiResult.NetworkError -> {
                        emit(UiState.Idle)
                    }
                }

            } catch (e: Exception) {
                emit(UiState.Error(e.message.toString()))
            }
        }

    fun getUserInformationAndSaveInLocal(email: String): LiveData<UiState<Boolean>> = liveData(viewModelScope.coroutineContext + coroutineDispatcher) {
        // Same fallback to the stored user's email as in getUserByEmail.
        val userEmail = if(email.isEmpty()) preferencesRepository.getCurrentUser()?.email else email
        emit(UiState.Loading)
        try {
            when(val response = checkUserExistsUseCase.run(userEmail ?: "", null, null)) {
                is ApiResult.Success -> {
                    // Overwrites the session's current user with the returned full name and the
                    // resolved email, which may be null if neither source had one.
                    preferencesRepository.setCurrentUser(
                        CurrentUser(
                            fullName = response.value.fullName,
                            email = userEmail
                        )
                    )
                    emit(UiState.Ready(true))
                }
                is ApiResult.ApiError -> {
                    // Shows the description of the first generalResponse entry if one exists, and
                    // otherwise the generic text.
                    emit(
                        UiState.Error(
                            response.error.generalResponse?.first()?.responseDescription
                                ?: "Unexpected Error"
                        )
                    )
                }
                is ApiResult.NetworkError -> {
                    emit(UiState.Idle)
                }
            }

        } catch (e: Exception) {
            emit(UiState.Error(e.message.toString()))
        }
    }

    /**
     * Recomputes the mismatch flag from the last conditions. It is true only when the PIN itself
     * is valid and the confirmation explicitly FAILs, so an invalid PIN clears the flag whatever
     * the confirmation holds.
     */
    fun updatePinMismatch(){
        _submitEnabled.value = true
        _pinMismatch.value = _pinConditions.value!!.isPinValid() && _pinConditions.value!!.confirmCondition == PinConditionStatus.FAIL
    }

    /**
     * Blocks submission and forces the mismatch flag on until updatePinMismatch runs.
     */
    fun disableSubmit(){
        _submitEnabled.value = false
        _pinMismatch.value = true
    }

    fun onConfirmPinChanged(confirmPin: CharSequence){
        _confirmPinInput.value = confirmPin.toString()
        // Checks the confirmation against the current PIN, which starts as "" so the !! holds.
        val conditions = validatePinConditionsUseCase.validate(_pinInput.value!!, confirmPin.toString())
        _pinConditions.value  = conditions
        // Any confirmation status other than PASS sets the flag. Neither input handler ever clears
        // it; only updatePinMismatch can.
        if (conditions.confirmCondition != PinConditionStatus.PASS) {
            _pinMismatch.value  = true
        }
        _pinRulesPassed.value = conditions.getPassesAllConditions()
    }

    fun onPinChanged(pin: CharSequence) {
        _pinInput.value  = pin.toString()
        val conditions = validatePinConditionsUseCase.validate(pin.toString(), _confirmPinInput.value!!)
        _pinConditions.value = conditions
        // Stricter than the confirmation handler: a mismatch is flagged only once the PIN passes
        // its own rules and the confirmation FAILs. Typing an invalid PIN leaves the flag as it
        // was.
        if(conditions.isPinValid() && conditions.confirmCondition == PinConditionStatus.FAIL) {
            _pinMismatch.value = true
        }
        // The rules-passed state follows every PIN edit, so editing the PIN after a match can turn
        // it false again.
        _pinRulesPassed.value = conditions.getPassesAllConditions()
    }

    /**
     * Logs the tap on the login button in the PIN-updated modal.
     */
    fun trackLoginWithNewPin(){
        val statusArgs = Bundle().apply {
            putString(AnalyticsEmmaKey.empresa.name, "Emma APP")
            putString(AnalyticsEmmaKey.seccion.name, "Recuperar PIN")
            putString(AnalyticsEmmaKey.zona.name, "Modal: PIN actualizado")
            putString(AnalyticsEmmaKey.accion.name, "Iniciar sesion con nuevo PIN")
            putString(AnalyticsEmmaKey.cta.name, "Iniciar Sesion")

        }
        firebaseAnalyticsEventHandler.logEvent("virtualEvent", statusArgs)
    }

    /**
     * Logs that the PIN-updated modal was displayed. There is no button here, so the cta is "(not
     * available)".
     */
    fun trackModalShown(){
        val statusArgs = Bundle().apply {
            putString(AnalyticsEmmaKey.empresa.name, "Emma APP")
            putString(AnalyticsEmmaKey.seccion.name, "Recuperar PIN")
            putString(AnalyticsEmmaKey.zona.name, "Modal: PIN actualizado")
            putString(AnalyticsEmmaKey.accion.name, "Visualizar modal")
            putString(AnalyticsEmmaKey.cta.name, "(not available)")

        }
        firebaseAnalyticsEventHandler.logEvent("virtualEvent", statusArgs)
    }
}
