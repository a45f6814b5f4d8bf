/*
 * Backs the create-access-PIN screen of registration by holding the PIN and its confirmation and
 * revalidating the pair on every edit. Each edit publishes the condition results, the error flags
 * and the all-conditions flag. Once the PIN is accepted, registerUser sends the collected
 * onboarding user, with the stored push token attached, and reports the outcome as a LiveData of
 * UiState. saveFirebaseToken should finish before registerUser, because registration reads the
 * token from preferences rather than fetching it. The remaining helpers store the current user and
 * log analytics events.
 */
package com.beltara.unicomer.unipay.onboarding.registration.createAccessPin

import analytics.ApiResult
import analytics.FirebaseAnalyticsEventHandler
import analytics.StringFetcher as GetUserNotificationFirebaseToken
import analytics.UiState

import analytics2.AnalyticsLogger as FacebookAppEventsLogger

import android.os.Bundle

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.beltara.unicomer.unipay.core.data.external.response.customer.RegisterUserResponse
import com.beltara.unicomer.unipay.core.models.AnalyticsEmmaKey
import com.beltara.unicomer.unipay.core.models.CurrentUser
import com.beltara.unicomer.unipay.core.models.OnBoardingUser
import com.beltara.unicomer.unipay.core.models.toUserRegister
import com.beltara.unicomer.unipay.core.models.onboarding.PinConditionStatus
import com.beltara.unicomer.unipay.core.models.onboarding.PinConditions

import dagger.hilt.android.lifecycle.HiltViewModel

import di.providers.MainDispatcher

import app.gateway.UserRegistrationService as RegisterNewUserUseCase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

import logging.Logger

import app.api3.SessionState

import app.validation.ValidatePinConditionsUseCase

@HiltViewModel
class CreateAccessPinViewModel @Inject constructor(
    firebaseAnalyticsEventHandler: FirebaseAnalyticsEventHandler,
    @MainDispatcher coroutineDispatcher: CoroutineDispatcher,
    preferencesRepository: SessionState,
    registerNewUserUseCase: RegisterNewUserUseCase,
    validatePinConditionsUseCase: ValidatePinConditionsUseCase,
    getUserNotificationFirebaseToken: GetUserNotificationFirebaseToken,
    facebookAppEventsLogger: FacebookAppEventsLogger
) : ViewModel() {

    /**
     * Both fields start as empty strings, which keeps the non-null assertions in the change
     * handlers from failing.
     */
    private val _pin = MutableLiveData("")
    val pin: LiveData<String> get() = _pin

    private val _confirmPin = MutableLiveData("")
    val confirmPin: LiveData<String> get() = _confirmPin

    /**
     * Computed from two empty strings so observers get a value before the user types anything.
     */
    private val _pinConditions =
        MutableLiveData(validatePinConditionsUseCase.validate("", ""))
    val pinConditions = _pinConditions as LiveData<PinConditions>

    private val _passesAllConditions = mutableStateOf(false)
    val passesAllConditions: State<Boolean> = _passesAllConditions

    /**
     * Starts true, so the confirmation counts as failing until a confirm edit validates as PASS;
     * it is exposed as MutableLiveData, so callers can also write it.
     */
    private val _confirmError = MutableLiveData(true)
    val confirmError: MutableLiveData<Boolean> = _confirmError

    private val _pinError = MutableLiveData(false)
    val pinError: MutableLiveData<Boolean> = _pinError

    private val _loading = MutableLiveData(false)
    val loading = _loading as LiveData<Boolean>

    /**
     * Supplies the payload for registerUser and the email and name for saveCurrentUser.
     */
    val onBoardingUser = MutableLiveData(OnBoardingUser())

    /** The country the user signs up in (the stored country code). */
    val countryCode: String get() = preferences.getCountryCode()

    private val firebaseAnalytics: FirebaseAnalyticsEventHandler = firebaseAnalyticsEventHandler
    private val coroutineDispatcher: CoroutineDispatcher = coroutineDispatcher
    private val preferences: SessionState = preferencesRepository
    private val registerUserUseCase: RegisterNewUserUseCase = registerNewUserUseCase
    private val validatePinConditionsUseCase: ValidatePinConditionsUseCase = validatePinConditionsUseCase
    private val notificationTokenUseCase: GetUserNotificationFirebaseToken = getUserNotificationFirebaseToken
    private val facebookEventsLogger: FacebookAppEventsLogger = facebookAppEventsLogger

    fun toggleLoading() {
        // Relies on the initial false value, since nothing here ever sets the value to null.
        _loading.value = !_loading.value!!
    }

    fun updatePassesAllConditions(passesAllConditions: Boolean) {
        _passesAllConditions.value = passesAllConditions
    }

    fun onPinChanged(pin: CharSequence) {
        _pin.value = pin.toString()
        // Validates the new PIN against the current confirmation, so editing either field keeps
        // the pair consistent.
        val pinConditions = validatePinConditionsUseCase.validate(pin.toString(), _confirmPin.value!!)
        _pinConditions.value = pinConditions
        // Sets pinError only when the PIN is valid but the confirmation fails, and never clears it
        // here.
        if (pinConditions.isPinValid() && pinConditions.confirmCondition == PinConditionStatus.FAIL) {
            _pinError.value = true
        }
        _passesAllConditions.value = pinConditions.getPassesAllConditions()
    }

    /**
     * True sets confirmError and clears pinError; false leaves confirmError as it was and sets
     * pinError.
     */
    fun updateConfirmError(isError: Boolean) {
        if (isError) {
            _confirmError.value = true
        }
        _pinError.value = isError.not()
    }

    fun onConfirmPinChanged(confirmPin: CharSequence) {
        _confirmPin.value = confirmPin.toString()
        val pinConditions = validatePinConditionsUseCase.validate(_pin.value!!, confirmPin.toString())
        _pinConditions.value = pinConditions
        // Any status other than PASS, not only FAIL, raises both error flags.
        if (pinConditions.confirmCondition != PinConditionStatus.PASS) {
            _confirmError.value = true
            _pinError.value = true
        } else {
            _confirmError.value = false
        }
        _passesAllConditions.value = pinConditions.getPassesAllConditions()
    }

    /**
     * Each call creates a new LiveData that starts its own request once observed, running in the
     * view model scope on the injected main dispatcher.
     */
    fun registerUser(): LiveData<UiState<RegisterUserResponse>> = liveData(viewModelScope.coroutineContext + coroutineDispatcher) {
        emit(UiState.Loading)
        // Copies the stored token into the user before the request, so a token saved after this
        // point is not sent.
        onBoardingUser.value?.firebaseToken = preferences.getFirebaseToken()
        try {
            // A null onBoardingUser yields a null result, which falls to the else branch as
            // "Unexpected Error".
            when (val result = onBoardingUser.value?.let { registerUserUseCase.registerUser(it.toUserRegister()) }) {
                is ApiResult.Success -> {
                    emit(UiState.Ready(result.value))
                }
                is ApiResult.ApiError -> {
                    var errorMessage = "Unexpected Error"
                    // Uses the first general response description when there is one, otherwise
                    // keeps the fallback text.
                    result.error.generalResponse?.firstOrNull()?.responseDescription?.let {
                        errorMessage = it
                    }
                    emit(UiState.Error(errorMessage))
                }
                is ApiResult.NetworkError -> emit(UiState.Idle)
                else -> {
                    emit(UiState.Error("Unexpected Error"))
                }
            }
        } catch (e: Exception) {
            // A null exception message becomes the text "null".
            emit(UiState.Error(e.message.toString()))
        }
    }

    fun saveFirebaseToken() {
        viewModelScope.launch {
            // An already stored token is kept and no new fetch happens.
            if (preferences.getFirebaseToken().isNotEmpty()) {
                return@launch
            }
            notificationTokenUseCase.fetchString().also {
                // Only a non-empty token is stored, and an empty one is just logged.
                if (it.isNotEmpty()) {
                    preferences.setFirebaseToken(it)
                } else {
                    Logger.d("token should not be null...")
                }
            }
        }
    }

    fun saveCurrentUser() {
        // Both fields become null when onBoardingUser holds no value.
        preferences.setCurrentUser(
            CurrentUser(
                email = onBoardingUser.value?.email,
                fullName = onBoardingUser.value?.fullName
            )
        )
    }

    fun trackVirtualEvent() {
        // Fixed labels are keyed by the names of AnalyticsEmmaKey entries and logged as one
        // "virtualEvent".
        val dataFirebase = Bundle()
        dataFirebase.putString(AnalyticsEmmaKey.empresa.name, "Demo Wallet")
        dataFirebase.putString(AnalyticsEmmaKey.seccion.name, "Registro de usuarios")
        dataFirebase.putString(AnalyticsEmmaKey.zona.name, "Crea tu PIN de acceso")
        dataFirebase.putString(AnalyticsEmmaKey.accion.name, "Crear PIN de acceso")
        dataFirebase.putString(AnalyticsEmmaKey.cta.name, "Crear cuenta")
        firebaseAnalytics.logEvent("virtualEvent", dataFirebase)
    }

    fun trackRegistrationEvent() {
        val dataFacebook = Bundle()
        // Attaches the stored country code, the same value the countryCode property returns.
        dataFacebook.putString("countryCode", preferences.getCountryCode())
        facebookEventsLogger.logEvent("NewEmma_fin_registro_android", dataFacebook)
    }

}
