/*
 * Holds the PIN entry state for card activation and sends the chosen PIN through the card PIN
 * update use case. Two entry methods each write one field of UpdatePinScreenState. Each also
 * recomputes pinConditions by passing the pin field, the confirmPin field and the length 4 to the
 * validation use case, always in that order. updateCardPin pairs the pin field with the current
 * user's id and emits Loading, then Ready, Error or Idle. One known API error title is passed
 * through as the error text itself, so callers can tell it apart from generic failures.
 */
package com.beltara.unicomer.unipay.home.home.card.activate

import usecase.UpdateCardPinUseCase as IUpdateCardPinUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import analytics.ApiResult
import analytics.UiState
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import com.beltara.unicomer.unipay.core.data.external.request.credit_card.PinParams
import com.beltara.unicomer.unipay.core.data.external.request.credit_card.UpdateCardPinRequest
import com.beltara.unicomer.unipay.core.data.external.response.credit_card.UpdateCardPinResponse
import com.beltara.unicomer.unipay.core.models.CreditCardType
import com.beltara.unicomer.unipay.core.models.UpdatePinScreenState
import com.beltara.unicomer.unipay.core.models.getCreditCardType
import di.providers.MainDispatcher
import javax.inject.Inject
import app.validation.ValidatePinConditionsUseCase as IValidatePinConditionsUseCase
import app.api3.SessionState as IPreferencesRepository

@HiltViewModel
class ActivateCardViewModel @Inject constructor(
    private val validatePinConditionsUseCase: IValidatePinConditionsUseCase,
    private val preferencesRepository: IPreferencesRepository,
    @MainDispatcher private val coroutineDispatcher: CoroutineDispatcher,
    private val updateCardPinUseCase: IUpdateCardPinUseCase
) : ViewModel() {

    /**
     * Required PIN length that is passed to every validation call.
     */
    private val pinLength = 4

    private val mutableScreenState = mutableStateOf(UpdatePinScreenState())
    val screenState: State<UpdatePinScreenState> = mutableScreenState

    fun getCreditCardType(): CreditCardType = getCreditCardType(preferencesRepository.getCreditCardType())

    fun updateNewPin(newPin: String) {
        // The stored pin is compared with the incoming value, which becomes confirmPin below.
        val conditions = validatePinConditionsUseCase.validate(
            mutableScreenState.value.pin,
            newPin,
            pinLength
        )
        // Writes confirmPin, not pin, so the validated pair matches the state that is saved.
        mutableScreenState.value = mutableScreenState.value.copy(confirmPin = newPin, pinConditions = conditions)
    }

    fun updateConfirmPin(newPin: String) {
        // The incoming value is validated as the pin against the stored confirmPin, the mirror of
        // updateNewPin.
        val conditions = validatePinConditionsUseCase.validate(
            newPin,
            mutableScreenState.value.confirmPin,
            pinLength
        )
        mutableScreenState.value = mutableScreenState.value.copy(pin = newPin, pinConditions = conditions)
    }

    fun updateCardPin(): LiveData<UiState<UpdateCardPinResponse>> = liveData(viewModelScope.coroutineContext + coroutineDispatcher) {
        emit(UiState.Loading)
        try {
            // Read when the liveData block runs after it is observed, not when updateCardPin is
            // called.
            val pin = mutableScreenState.value.pin
            // A missing user gives an empty userId and the request is still sent.
            val userId = preferencesRepository.getCurrentUser()?.userId.orEmpty()
            val body = UpdateCardPinRequest(
                pin,
                PinParams(userId)
            )
            when (val response = updateCardPinUseCase.execute(body)) {
                is ApiResult.Success -> emit(UiState.Ready(response.value))
                is ApiResult.ApiError -> {
                    // On a matching title the constant itself is emitted, so the UI can compare
                    // the error message with CHANGE_PIN_ERROR_CODE.
                    if(response.error.title == CHANGE_PIN_ERROR_CODE) {
                        emit(UiState.Error(CHANGE_PIN_ERROR_CODE))
                    } else {
                        val errorResponseDescription =
                            response.error.generalResponse?.firstOrNull()?.responseDescription
                                ?: "Unexpected Error"
                        emit(UiState.Error(errorResponseDescription))
                    }
                }
                is ApiResult.NetworkError -> emit(UiState.Idle)
            }
        } catch (e: Exception) {
            // A null exception message becomes the text "null".
            emit(UiState.Error(e.message.toString()))
        }
    }

    companion object {
        /**
         * Compared with the API error title and reused as the Error message.
         */
        const val CHANGE_PIN_ERROR_CODE = "error.change_pin_card.status.04"
    }
}
