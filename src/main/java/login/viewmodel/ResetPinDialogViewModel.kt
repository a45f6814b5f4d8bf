/*
 * Backs a reset-PIN dialog. Typed email text is checked with the injected validator to set whether
 * the send button is enabled, and a fixed analytics event is logged when a code is sent. sendOtp
 * and userExists each start a new liveData block that emits Loading first and then maps the
 * ApiResult to Ready, Idle or Error. Button state lives in a Compose State that both input changes
 * and API errors write. Loading is a separate LiveData flag that onEmailChanged and
 * setInputEnabled set.
 */
package login.viewmodel

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.beltara.unicomer.unipay.core.data.external.response.onboarding.UserExistsResultType
import com.beltara.unicomer.unipay.core.models.AnalyticsEmmaKey
import analytics.ApiResult
import analytics.AnalyticsEventHandler
import analytics.TextValidator
import analytics.UiState
import dagger.hilt.android.lifecycle.HiltViewModel
import di.providers.MainDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import app.otp.CheckUserExistsApi
import app.otp.SendOtpApi

@HiltViewModel
public class ResetPinDialogViewModel @Inject constructor(
  @MainDispatcher
  private val coroutineDispatcher: CoroutineDispatcher,
  private val sendOtpCodeResetPinUseCase: SendOtpApi,
  private val firebaseAnalyticsEventHandler: AnalyticsEventHandler,
  private val patternsValidatorImpl: TextValidator,
  private val userExistsUseCase: CheckUserExistsApi,
) : ViewModel() {
  private val emailInput: MutableLiveData<String> = MutableLiveData("")

  /**
   * Starts true, so loading reads true until setInputEnabled(true) is called.
   */
  private val _isLoadingLiveData: MutableLiveData<Boolean> = MutableLiveData(true)

  private val isLoadingLiveData: LiveData<Boolean> = _isLoadingLiveData

  private val _isEnabledLiveData: MutableLiveData<Boolean> = MutableLiveData(false)

  private val isEnabledLiveData: LiveData<Boolean> = _isEnabledLiveData

  /**
   * Send-button state. It becomes true only when the latest text passes the validator, and
   * disableButton or an API error sets it back to false.
   */
  private val _isEnabledFlow: MutableState<Boolean> = mutableStateOf(false)

  private val isEnabledFlow: State<Boolean> = _isEnabledFlow

  private fun isValidEmail(email: String): Boolean = patternsValidatorImpl.isValid(email)

  public fun disableButton() {
    _isEnabledFlow.value = false
  }

  /**
   * Each change sets loading to true and validates the whole current text, not just the edit. So
   * deleting a character can turn the button off again.
   */
  public fun onEmailChanged(query: CharSequence) {
    _isLoadingLiveData.value = true
    emailInput.value = query.toString()
    this._isEnabledFlow.value = isValidEmail(emailInput.value.toString())
  }

  public fun setInputEnabled(value: Boolean) {
   // Loading is the inverse of the argument: true sets loading to false, and false sets it to
   // true.
   _isLoadingLiveData.value = !value
  }

  public fun trackSendCodeEvent() {
    // The keys are enum constant names and the values are fixed literals, so every call logs the
    // same five-field bundle.
    val bundle = Bundle().apply {
      putString(AnalyticsEmmaKey.empresa.name, "Emma APP")
      putString(AnalyticsEmmaKey.seccion.name, "Recuperar PIN")
      putString(AnalyticsEmmaKey.zona.name, "Recupera tu PIN")
      putString(AnalyticsEmmaKey.accion.name, "Enviar codigo de validacion")
      putString(AnalyticsEmmaKey.cta.name, "Enviar codigo")
    }
    firebaseAnalyticsEventHandler.logEvent("virtualEvent", bundle)
  }

  public fun sendOtp(email: String): LiveData<UiState<String>> = liveData(
    context = viewModelScope.coroutineContext + coroutineDispatcher,
  ) {
    emit(UiState.Loading)
    try {
      val response = sendOtpCodeResetPinUseCase.sendOtp(email)
      when (response) {
        is ApiResult.Success -> {
          emit(UiState.Ready(response.message.toString()))
        }
        is ApiResult.NetworkError -> {
          // A network failure emits Idle instead of Error and leaves the button state as it is.
          emit(UiState.Idle)
        }
        is ApiResult.ApiError -> {
          _isEnabledFlow.value = false
          // Takes the first entry's description. A null list, an empty list or a null description
          // all fall back to "Unexpected Error".
          val description = response.error.generalResponse?.let {
            it.firstOrNull()?.responseDescription ?: "Unexpected Error"
          } ?: "Unexpected Error"
          emit(UiState.Error(description))
        }
      }
    } catch (e: Exception) {
      // A null exception message becomes the text "null" through toString.
      emit(UiState.Error(e.message.toString()))
    }
  }

  public fun userExists(email: String): LiveData<UiState<UserExistsResultType>> = liveData(
    context = viewModelScope.coroutineContext + coroutineDispatcher,
  ) {
    emit(UiState.Loading)
    try {
      // The two extra arguments are passed as null.
      val response = userExistsUseCase.run(email, null, null)
      when (response) {
        is ApiResult.Success -> {
          // Observers receive only the result type, not the whole success value.
          val userExistsType = response.value.getResultType()
          emit(UiState.Ready(userExistsType))
        }
        is ApiResult.NetworkError -> {
          emit(UiState.Idle)
        }
        is ApiResult.ApiError -> {
          // Unlike sendOtp, API errors and exceptions here both emit the fixed "Unexpected Error"
          // without server detail.
          _isEnabledFlow.value = false
          emit(UiState.Error("Unexpected Error"))
        }
      }
    } catch (e: Exception) {
      emit(UiState.Error("Unexpected Error"))
    }
  }

  /**
   * Read-only views over the private fields, so only this class can write them.
   */
  public val loading: LiveData<Boolean>
    get() = isLoadingLiveData

  public val enabledLiveData: LiveData<Boolean>
    get() = isEnabledLiveData

  public val enabledFlow: State<Boolean>
    get() = isEnabledFlow
}
