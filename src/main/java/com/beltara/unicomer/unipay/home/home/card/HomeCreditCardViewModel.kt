/*
 * Loads credit card information for the home card screen and publishes it in three places: a
 * LiveData of UiState for the caller, Compose state holding the benefits URL and a sorted benefit
 * list, and the session preferences. Each call to getCreditCardInformation builds a new LiveData
 * whose block runs on the injected main dispatcher inside viewModelScope. It emits Loading first,
 * then Ready, Error or Idle. The Compose state and preferences are written only on success, so
 * after a failed call they keep their earlier values.
 */
package com.beltara.unicomer.unipay.home.home.card

import usecase.LoadCreditCardInfoUseCase as ICreditCardInformationUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import analytics.ApiResult
import analytics.UiState
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import com.beltara.unicomer.unipay.core.data.external.response.credit_card.Benefit
import com.beltara.unicomer.unipay.core.data.external.response.credit_card.CreditCardInfoResponse
import di.providers.MainDispatcher
import javax.inject.Inject
import app.api3.SessionState as IPreferencesRepository

@HiltViewModel
class HomeCreditCardViewModel @Inject constructor(private val preferencesRepository: IPreferencesRepository,
                                                  private val creditCardInformationUseCase: ICreditCardInformationUseCase,
                                                  @MainDispatcher private val coroutineDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Read once when the view model is created, so a later change of user in preferences is not
     * reflected here; null when there is no current user.
     */
    val userShortFullName = preferencesRepository.getCurrentUser()?.shortFullName

    private val mutableBenefits = SnapshotStateList<Benefit>()
    val benefits: SnapshotStateList<Benefit> = mutableBenefits
    private val mutableUrlBenefits = mutableStateOf("")
    val urlBenefits: State<String> = mutableUrlBenefits

    private fun getCurrentUser() = preferencesRepository.getCurrentUser()

    fun getCreditCardInformation(): LiveData<UiState<CreditCardInfoResponse>> = liveData(viewModelScope.coroutineContext + coroutineDispatcher) {
        emit(UiState.Loading)
        try {
            val response = creditCardInformationUseCase.execute()
            when (response) {
                is ApiResult.Success -> {
                    mutableUrlBenefits.value = response.value.urlBenefits
                    // Only the first financial option is used. On an empty list first() throws
                    // NoSuchElementException, which the catch below turns into an Error state
                    // after urlBenefits has already been set.
                    updateBenefits(response.value.financialOptions.first().benefits)
                    // Preferences receive the unsorted list, unlike the sorted Compose list;
                    // ActivateCardSuccessViewModel reads these benefits and the card type back
                    // later.
                    preferencesRepository.setBenefits(response.value.financialOptions.first().benefits)
                    preferencesRepository.setCreditCardType(response.value.financialOptions.first().type)
                    emit(UiState.Ready(response.value))
                }
                is ApiResult.ApiError -> {
                    // Takes the description of the first general response entry, or the fallback
                    // text when that list is null or empty.
                    val errorResponseDescription =
                        response.error.generalResponse?.firstOrNull()?.responseDescription ?: "Unexpected Error"
                    emit(UiState.Error(errorResponseDescription))
                }
                is ApiResult.NetworkError -> emit(UiState.Idle)
            }
        } catch (e: Exception) {
            // e.message may be null, in which case toString() gives the text "null".
            emit(UiState.Error(e.message.toString()))
        }
    }

    private fun updateBenefits(benefits: List<Benefit>) {
        // Clearing first makes the list hold only the latest response instead of growing on each
        // reload; Compose observes both changes.
        mutableBenefits.clear()
        mutableBenefits.addAll(benefits.sortedWith(BenefitOrderComparator()))
    }

}
