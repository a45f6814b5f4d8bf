/*
 * Runs an OTP entry dialog. It stores the typed code, validates it automatically once it has six
 * characters, and exposes whether submit and resend are enabled. sendOtp asks for a new code and
 * reports its progress as UiState. The channel, email and phone come from SessionState when the
 * object is built. The submit flag is Compose State, while the other flags are LiveData.
 */
package com.beltara.unicomer.unipay.payment.otp.validate

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.beltara.unicomer.unipay.payment.R
import dagger.hilt.android.lifecycle.HiltViewModel
import di.providers.MainDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import analytics.ApiResult
import analytics.UiState
import app.api3.SessionState
import app.otp.SendOtpWithPhoneApi
import app.otp.SendOtpWithSessionApi

@HiltViewModel
class DialogSecurityBottomViewModel @Inject constructor(
    @MainDispatcher private val coroutineDispatcher: CoroutineDispatcher,
    private val validateOtpCodeUseCase: SendOtpWithSessionApi,
    private val sendOtpCodeCreateUserUseCase: SendOtpWithPhoneApi,
    preferences: SessionState,
) : ViewModel() {

    private val contactMethod = preferences.otpChannel

    private val currentUser = MutableLiveData(preferences.getCurrentUser())

    private val resendEnabledData = MutableLiveData(false)

    val resendEnabledLiveData: LiveData<Boolean> = resendEnabledData

    private val otpCodeData = MutableLiveData("")

    val otpCodeLiveData: LiveData<String> = otpCodeData

    private val otpEntered = MutableLiveData<Boolean>(false)

    val otpEnteredLiveData: LiveData<Boolean> = otpEntered

    private val submitEnabledState = mutableStateOf(false)
    val submitEnabled: State<Boolean> = submitEnabledState

    lateinit var email: String
    private lateinit var phone: String
    var hintField = ObservableInt(0)

    init {
        // Any channel other than the exact string "email" gets the phone hint.
        hintField.set(
            if (contactMethod == "email") R.string.otp_hint_email else R.string.otp_hint_phone
        )
        val cUser = preferences.getCurrentUser()
        if (cUser != null) {
            email = cUser.email.toString()
            // The number is built as "+", then the area code, then the number. For example, area
            // code "1" and number "5550100" give "+15550100".
            phone = "+${cUser.phoneAreaCode}${cUser.phoneNumber}"
        }
    }

    // Checks the entered code; a failed check clears it so the user can type it again.
    private fun validateOtp() {
        viewModelScope.launch {
            // With no current user, res is null and reaches the else branch, so no state changes.
            val res = currentUser.value?.let {
                validateOtpCodeUseCase.sendOtpWithSession(
                    otpCodeData.value.toString(),
                    email,
                    phone,
                    contactMethod
                )
            }
            when (res) {
                is ApiResult.Success -> {
                    submitEnabledState.value = true
                    resendEnabledData.value = false
                }
                is ApiResult.ApiError, is ApiResult.NetworkError -> {
                    // After a failed check, submit is disabled and resend is offered. Clearing the
                    // code means the next keystrokes start from an empty string.
                    submitEnabledState.value = false
                    resendEnabledData.value = true
                    otpCodeData.value = ""
                }
                else -> Unit
            }
        }
    }

    private fun isValidOtp(otpCode: String): Boolean {
        return otpCode.length == 6
    }

    fun onOtpChanged(otpCode: CharSequence) {
        otpCodeData.value = otpCode.toString()
        otpEntered.value = otpCode.isNotEmpty()
        // Only a length of exactly six triggers validation. Five or seven characters disable
        // submit. Each change that lands on six launches a new request.
        if (isValidOtp(otpCodeData.value.toString())) {
            validateOtp()
        } else {
            submitEnabledState.value = false
        }
    }

    /**
     * Each call returns a new LiveData. Its block starts a new send request when that LiveData is
     * observed. The injected dispatcher is added to the ViewModel scope's context.
     */
    fun sendOtp(): LiveData<UiState<Int>> = liveData(viewModelScope.coroutineContext + coroutineDispatcher) {
        emit(UiState.Loading)
        try {
            val result = sendOtpCodeCreateUserUseCase.sendOtpWithPhone(
                email,
                phone,
                contactMethod
            )
            when (result) {
                is ApiResult.Success -> {
                    val textRes = if (contactMethod == "email") R.string.otp_sent_email else R.string.otp_sent_phone
                    emit(UiState.Ready(textRes))
                }
                is ApiResult.ApiError -> {
                    // The first entry of generalResponse supplies the message, with a fixed
                    // fallback when the list or its description is missing.
                    val message = result.error.generalResponse?.let { response ->
                        response.firstOrNull()?.responseDescription
                    } ?: "Unexpected Error"
                    emit(UiState.Error(message))
                }
                is ApiResult.NetworkError -> {
                    // A network failure emits Idle instead of Error.
                    emit(UiState.Idle)
                }
                else -> {
                    emit(UiState.Error("Unexpected Error"))
                }
            }
        } catch (e: Exception) {
            // A null exception message becomes the text "null" through toString.
            emit(UiState.Error(e.message.toString()))
        }
    }

}
