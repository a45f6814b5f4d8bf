/*
 * Runs an email verification screen: it sends a one-time code to the onboarding user's email,
 * holds the typed code and validates it. Three LiveData streams expose form state, code-sending
 * status and submit status. Each coroutine step first sets a busy status, then a final one picked
 * from the ApiResult subtype, or Error on an exception. submit only goes ahead once updatePin has
 * stored a code of exactly PIN_LENGTH characters.
 */
package login.verifyEmail

import analytics.ApiResult
import analytics.AnalyticsEventHandler
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api3.SessionState
import app.otp.SendOtpWithDeviceApi
import app.otp.SendOtpWithSessionApi
import com.beltara.unicomer.unipay.core.models.AnalyticsEmmaKey
import com.beltara.unicomer.unipay.core.models.OnBoardingUser
import com.beltara.unicomer.unipay.core.models.onboarding.OtpChannel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import viewstate.EmailViewState

@HiltViewModel
class VerifyEmailViewModel @Inject constructor(
    preferencesRepository: SessionState,
    private val sendOtpCodeUseCase: SendOtpWithDeviceApi,
    private val validateOtpCodeUseCase: SendOtpWithSessionApi,
    private val firebaseAnalyticsEventHandler: AnalyticsEventHandler
) : ViewModel() {
    companion object {
        const val PIN_LENGTH = 6
    }

    /**
     * Read once at construction, so requestOtp and submit both use this same snapshot of the user.
     */
    private val onBoardingUser: OnBoardingUser? = preferencesRepository.onBoardingUser
    /**
     * The email field starts from the onboarding user and falls back to an empty string when there
     * is no user or email.
     */
    private val mutableFormState = MutableLiveData(EmailViewState(email = onBoardingUser?.email.orEmpty()))
    fun getFormState(): LiveData<EmailViewState> = mutableFormState

    private val mutableOtpStatus = MutableLiveData<OtpStatus>(OtpStatus.Idle)
    fun getOtpStatus(): LiveData<OtpStatus> = mutableOtpStatus

    private val mutableSubmitStatus = MutableLiveData<SubmitStatus>(SubmitStatus.Idle)
    fun getSubmitStatus(): LiveData<SubmitStatus> = mutableSubmitStatus

    fun reset() {
        // Only the current email is carried over, so the pin and flags go back to EmailViewState's
        // defaults.
        mutableFormState.value = EmailViewState(email = getFormState().value?.email.orEmpty())
        mutableOtpStatus.value = OtpStatus.Idle
        mutableSubmitStatus.value = SubmitStatus.Idle
    }

    fun updatePin(newPin: String) {
        // Five characters such as "12345" leave submit disabled, and "123456" enables it. If the
        // form state is null, the safe call keeps it null.
        mutableFormState.value = mutableFormState.value?.copy(
            pin = newPin,
            isSubmitEnabled = newPin.length == PIN_LENGTH
        )
    }

    fun requestOtp(resend: Boolean = false) {
        viewModelScope.launch {
            mutableOtpStatus.value = OtpStatus.Sending
            try {
                // A missing user or name is sent as empty strings.
                val result = sendOtpCodeUseCase(
                    email = onBoardingUser?.email.orEmpty(),
                    fullName = onBoardingUser?.fullName.orEmpty(),
                )
                if (result is ApiResult.ApiError) {
                    mutableOtpStatus.value = OtpStatus.Error
                } else if (result is ApiResult.NetworkError) {
                    mutableOtpStatus.value = OtpStatus.Sent
                } else if (result is ApiResult.Success) {
                    // Records the caller's resend flag, so a first send and a resend can be told
                    // apart.
                    mutableOtpStatus.value = OtpStatus.Resend(didResend = resend)
                }
            } catch (e: Exception) {
                mutableOtpStatus.value = OtpStatus.Error
            }
        }
    }

    fun submit() {
        // checkNotNull throws if the form state is null; otherwise this returns at once unless the
        // pin has PIN_LENGTH characters.
        if (checkNotNull(mutableFormState.value).isSubmitEnabled.not()) {
            return
        }

        viewModelScope.launch {
            mutableSubmitStatus.value = SubmitStatus.Submitting
            // Clears any earlier error before the new attempt starts.
            mutableFormState.value = mutableFormState.value!!.copy(showError = false)
            try {
                // The email channel is selected, and the phone number is sent empty.
                val result = validateOtpCodeUseCase(
                    otpCode = mutableFormState.value!!.pin,
                    email = onBoardingUser?.email.orEmpty(),
                    phoneNumber = "",
                    otpChannel = OtpChannel.Email.name,
                )
                if (result is ApiResult.ApiError) {
                    mutableSubmitStatus.value = SubmitStatus.Error
                    // Shows the error and disables submit until updatePin receives a full-length
                    // code again.
                    mutableFormState.value = mutableFormState.value!!.copy(
                        showError = true,
                        isSubmitEnabled = false
                    )
                } else if (result is ApiResult.NetworkError) {
                    mutableSubmitStatus.value = SubmitStatus.NetworkError
                } else if (result is ApiResult.Success) {
                    mutableSubmitStatus.value = SubmitStatus.Success
                }
            } catch (e: Exception) {
                // Any thrown exception ends as Error, but the form's showError flag stays false.
                mutableSubmitStatus.value = SubmitStatus.Error
            }
        }
    }

    fun trackVirtualEvent(){
        // Event fields are keyed by AnalyticsEmmaKey names and carry fixed text values.
        val bundle = Bundle().apply {
            putString(AnalyticsEmmaKey.empresa.name, "Emma APP")
            putString(AnalyticsEmmaKey.seccion.name, "Traslado de usuarios")
            putString(AnalyticsEmmaKey.zona.name, "Validacion correo")
            putString(AnalyticsEmmaKey.accion.name, "Seleccionar Validar correo")
            putString(AnalyticsEmmaKey.cta.name, "Validar correo")
        }
        firebaseAnalyticsEventHandler.logEvent("virtualEvent", bundle)
    }
}
