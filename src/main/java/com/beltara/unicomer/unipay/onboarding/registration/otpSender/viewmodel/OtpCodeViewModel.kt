/*
 * Drives a one-time-code screen for user registration: it keeps the typed code, asks a send
 * endpoint to deliver a code by SMS or e-mail, and checks the code once it is six characters long.
 * Input arrives through onOtpChanged, which hands a full-length code to validateOtp; the outcome
 * is published as LiveData flags for loading, error, validation and connection, plus Compose state
 * for the buttons. sendOtp and validateOtp both read onBoardingUser and otpChannel, so
 * setOnBoardingUser and any channel toggle must happen before sending or checking. Two fixed
 * analytics events are logged through the injected handler.
 */
package com.beltara.unicomer.unipay.onboarding.registration.otpSender.viewmodel

import analytics.ApiResult
import analytics.AnalyticsEventHandler
import analytics.UiState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.common.removeWhitespace
import app.otp.SendOtpWithPhoneApi
import app.otp.SendOtpWithSessionApi
import android.os.Bundle
import com.beltara.unicomer.unipay.core.models.AnalyticsEmmaKey
import com.beltara.unicomer.unipay.core.models.OnBoardingUser
import com.beltara.unicomer.unipay.core.models.onboarding.OtpChannel
import com.beltara.unicomer.unipay.onboarding.R as OnboardingNav
import dagger.hilt.android.lifecycle.HiltViewModel
import di.providers.MainDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

@HiltViewModel
class OtpCodeViewModel @Inject constructor(
    @MainDispatcher
    private val coroutineDispatcher: CoroutineDispatcher,
    private val validateOtpCodeUseCase: SendOtpWithSessionApi,
    private val sendOtpCodeCreateUserUseCase: SendOtpWithPhoneApi,
    private val firebaseAnalyticsEventHandler: AnalyticsEventHandler

) : ViewModel() {
    /**
     * The code as typed, which validateOtp reads when it sends the code for checking.
     */
    private val _otpCode = MutableLiveData("")
    val otpCodeLiveData: LiveData<String> = _otpCode

    private val _loading = MutableLiveData(false)
    val loadingLiveData: LiveData<Boolean> = _loading

    private val _error = MutableLiveData(false)
    val otpErrorLiveData: LiveData<Boolean> = _error

    private val _validated = MutableLiveData(false)
    val validatedLiveData: LiveData<Boolean> = _validated

    private val _connectionError = MutableLiveData(false)
    val connectionErrorLiveData: LiveData<Boolean> = _connectionError

    /**
     * These are Compose State values, while the other flags are LiveData, so the screen reads them
     * in composition.
     */
    private val _buttonEnabledState = mutableStateOf(true)
    val buttonEnabledFlow: State<Boolean> = _buttonEnabledState

    private val _resendButtonEnabledState = mutableStateOf(false)
    val resendEnabledFlow: State<Boolean> = _resendButtonEnabledState

    private val _hasInput = MutableLiveData(false)
    val hasInputLiveData: LiveData<Boolean> = _hasInput

    /**
     * Filled only when sendOtp gets an ApiError; either may become null when the error has no
     * matching entry.
     */
    var responseTitle: String? = ""
    var responseDescription: String? = ""

    /**
     * Holds the OnBoardingUser that both requests read; it starts with a default instance.
     */
    val onBoardingUser = MutableLiveData(OnBoardingUser())
    /**
     * Holds the channel as the enum's name string, which is passed unchanged to both requests and
     * flipped by toggleOtpChannel.
     */
    val otpChannel = MutableLiveData(OtpChannel.Sms.name)

    val otpCode = MutableLiveData("")
    val titleText = MutableLiveData("")
    val descriptionText = MutableLiveData("")
    val otpCodeFlow = mutableStateOf("")
    val toastText = MutableLiveData("")
    /** Where the code goes (the phone number or the e-mail), shown above the code. */
    val snackbarText = MutableLiveData("")
    /** The label of the screen's button: the other channel, by the current one. */
    val buttonText = mutableStateOf("")

    val titleResId = MutableLiveData(OnboardingNav.drawable.ic_otp_sms)

    /**
     * For example, "12345" disables resend and sends nothing, while "123456" launches a
     * validation; each change that again reaches six characters launches another one.
     */
    fun onOtpChanged(charSequence: CharSequence) {
        _otpCode.value = charSequence.toString()
        _hasInput.value = charSequence.isNotEmpty()

        if (isValidOtpLength(_otpCode.value.toString())) {
            validateOtp()
        } else {
            _resendButtonEnabledState.value = false
        }

    }

    fun trackSmsSentEvent(){
        val otpEventParams = Bundle()
        otpEventParams.putString(AnalyticsEmmaKey.empresa.name,"Emma APP")
        otpEventParams.putString(AnalyticsEmmaKey.seccion.name,"Registro de usuarios")
        otpEventParams.putString(AnalyticsEmmaKey.zona.name,"Modal: SMS - Codigo enviado")
        otpEventParams.putString(AnalyticsEmmaKey.accion.name,"Validar envio de SMS")
        otpEventParams.putString(AnalyticsEmmaKey.cta.name,"Ok")
        // Sends a fixed event bundle to logEvent under the name "virtualEvent".
        firebaseAnalyticsEventHandler.logEvent("virtualEvent",
            otpEventParams)
    }

    /**
     * Builds the same kind of bundle as trackSmsSentEvent, with different zone, action and
     * call-to-action values.
     */
    fun trackPhoneValidationEvent(){
        val otpEventParams = Bundle()
        otpEventParams.putString(AnalyticsEmmaKey.empresa.name,"Emma APP")
        otpEventParams.putString(AnalyticsEmmaKey.seccion.name,"Registro de usuarios")
        otpEventParams.putString(AnalyticsEmmaKey.zona.name,"Valida tu numero de telefono")
        otpEventParams.putString(AnalyticsEmmaKey.accion.name,"Envio de codigo por telefono")
        otpEventParams.putString(AnalyticsEmmaKey.cta.name,"Validar telefono")
        firebaseAnalyticsEventHandler.logEvent("virtualEvent",
                otpEventParams)
    }


    /**
     * A value other than the two enum names leaves the channel as it is, but the three flags below
     * are still reset.
     */
    fun toggleOtpChannel() {

        when (otpChannel.value) {
            OtpChannel.Sms.name -> {
                otpChannel.value = OtpChannel.Email.name
            }

            OtpChannel.Email.name -> {
                otpChannel.value = OtpChannel.Sms.name
            }
        }

        _loading.value = false
        _resendButtonEnabledState.value = false
        _error.value = false

    }

    /**
     * Any length other than six also clears the error flag, so deleting a character after a failed
     * check hides the error.
     */
    private fun isValidOtpLength (otp: String): Boolean {
        if (otp.length != 6) {
            _error.value = false
            return false
        }
        return true
    }

    private fun validateOtp() {
        // Cleared before each attempt so that an earlier network failure does not stay on screen.
        _connectionError.value = false

        viewModelScope.launch {
            // The phone is the prefix joined to the number with its whitespace removed; for
            // example, "+503" and "7000 1234" become "+50370001234".
            when (val result = validateOtpCodeUseCase.sendOtpWithSession(
                _otpCode.value.toString(),
                onBoardingUser.value?.email?:"",
                onBoardingUser.value?.prefix +
                        onBoardingUser.value?.phoneNumber?.removeWhitespace(),
                otpChannel.value
            )) {
                is ApiResult.Success -> {
                    _loading.value = true
                    _resendButtonEnabledState.value = true
                    _error.value = false
                    _validated.value = true
                }
                is ApiResult.NetworkError -> {
                    // Only the connection flag changes here, so loading, error and validated keep
                    // their earlier values.
                    _connectionError.value = true
                }
                else -> {
                    // Any result other than Success or NetworkError counts as a wrong code.
                    _loading.value = false
                    _resendButtonEnabledState.value = false
                    _error.value = true
                    _validated.value = false
                }
            }
        }
    }

    /**
     * Each call returns a new LiveData whose block runs once it has an active observer, in
     * viewModelScope plus the injected dispatcher.
     */
    fun sendOtp(): LiveData<UiState<String>> {
        return liveData(
            context = viewModelScope.coroutineContext + coroutineDispatcher
        ){
            emit(UiState.Loading)

            // Clears the typed code and the error before the request, so a new code starts from
            // empty input.
            _otpCode.value = ""
            _error.value = false

            try {
                // The default user is non-null, so this branch runs only if onBoardingUser has
                // been set to null; return@liveData then ends the block after the error.
                val user : OnBoardingUser = onBoardingUser.value ?: run {
                    emit(UiState.Error("Unexpected Error"))
                    return@liveData
                }

                val res = sendOtpCodeCreateUserUseCase.sendOtpWithPhone(
                    user.email?: "",
                    (user.prefix + user.phoneNumber?.removeWhitespace()),
                    otpChannel.value
                )
                when (res) {
                    is ApiResult.Success -> {
                        emit(UiState.Ready(res.data.toString()))
                    }

                    is ApiResult.ApiError -> {
                        // Takes only the first general response, so the caller reads responseTitle
                        // and responseDescription instead of the empty error message.
                        val response = res.error.generalResponse?.firstOrNull()
                        responseTitle = response?.responseTitle
                        responseDescription = response?.responseDescription

                        emit(UiState.Error(""))
                    }

                    is ApiResult.NetworkError -> {
                        // A network failure emits Idle rather than Error.
                        emit(UiState.Idle)
                    }

                    else -> {
                        emit(UiState.Error("Unexpected Error"))
                    }
                }

            } catch (e: Exception) {
                // Any exception that is thrown while building or sending the request ends in the
                // same generic error.
                emit(UiState.Error("Unexpected Error"))
            }
        }
    }

    /**
     * Resets only the code, so hasInputLiveData keeps its last value.
     */
    fun clearCode() {
        _otpCode.value = ""
    }

    fun setOnBoardingUser(user: OnBoardingUser) {
        onBoardingUser.value = user
    }
}
