package com.beltara.unicomer.unipay.home.settings.viewmodel

import androidx.compose.runtime.snapshots.SnapshotStateList as B_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.beltara.unicomer.unipay.core.data.external.response.onboarding.PolicyData
import com.beltara.unicomer.unipay.core.models.ProductType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import app.api2.ReferenceDataApi as GetPoliciesUseCase
import app.api3.SessionState
import app.datasources.PrivacyPolicySource
import di.providers.MainDispatcher
import analytics.ApiResult
import analytics.UiState

@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val preferencesRepository: SessionState,
    private val getPrivacyPoliciesUrlsUseCase: PrivacyPolicySource,
    @MainDispatcher private val coroutineDispatcher: CoroutineDispatcher,
    private val getPoliciesUseCase: GetPoliciesUseCase,
) : ViewModel() {

    private val policyList =
        B_2<PolicyData>()

    val policies: List<PolicyData> = policyList

    /**
     * Taken from the user at construction; callers may overwrite it.
     */
    var productType: ProductType? = preferencesRepository.getCurrentUser()?.productType

    private val privacyPolicyUrl = MutableLiveData("https://www.wallet.example/costa-rica/politica-de-privacidad-de-datos/")
    val privacyPolicyUrlLiveData: LiveData<String> = privacyPolicyUrl
    /**
     * Read once at construction, so later changes to the current user are not reflected.
     */
    val userShortName: String = loadUserShortName()

    fun countryCode(): String {
        return preferencesRepository.getCountryCode()
    }

    fun getPolicies(): LiveData<UiState<Boolean>> = liveData(
        viewModelScope.coroutineContext + coroutineDispatcher
    ) {
        emit(UiState.Loading)
        try {
            val result = getPoliciesUseCase.getPolicies()
            when (result) {
                is ApiResult.Success -> {
                    // Clearing first makes a repeated call replace the list rather than append
                    // duplicates.
                    policyList.clear()
                    // A null response or data throws here; the catch below turns it into the
                    // generic error state.
                    policyList.addAll(result.value?.response?.data!!)
                    emit(UiState.Ready(true))
                }

                is ApiResult.ApiError -> {
                    emit(
                        UiState.Error(
                            result.error.generalResponse
                                ?.firstOrNull()
                                ?.responseDescription ?: "Unexpected Error"
                        )
                    )
                }

                is ApiResult.NetworkError -> {
                    // A network failure resets to Idle instead of reporting an error message.
                    emit(UiState.Idle)
                }
            }
        } catch (e: Exception) {
            emit(UiState.Error("Unexpected Error"))
        }
    }

    fun getPrivacyPoliciesUrls() {
        viewModelScope.launch {
            val list =
                getPrivacyPoliciesUrlsUseCase.getPrivacyPolicies(productType ?: ProductType.CREDIT_LINE)
            val data =
                list.firstOrNull { it.country == preferencesRepository.getCountryCode() }
            // With no entry for the current country this sets null, replacing the default URL.
            privacyPolicyUrl.value = data?.url
        }
    }

    fun loadUserShortName(): String {
        return preferencesRepository.getCurrentUser()?.shortFullName.orEmpty()
    }

    fun clearCreditFlow() {
        preferencesRepository.clearCreditFlow()
    }
}
