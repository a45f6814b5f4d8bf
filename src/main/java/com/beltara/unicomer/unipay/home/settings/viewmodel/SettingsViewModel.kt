package com.beltara.unicomer.unipay.home.settings.viewmodel

import androidx.compose.runtime.snapshots.SnapshotStateList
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
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import common.RequestState
import viewmodel.BiometricViewModel

@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val preferencesRepository: SessionState,
    private val getPrivacyPoliciesUrlsUseCase: PrivacyPolicySource,
    @MainDispatcher private val coroutineDispatcher: CoroutineDispatcher,
    private val getPoliciesUseCase: GetPoliciesUseCase,
) : ViewModel() {

    private val policyList =
        SnapshotStateList<PolicyData>()

    val policies: State<List<PolicyData>> = derivedStateOf { policyList.toList() }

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
            // With no entry for the current country the current URL is kept.
            data?.url?.let { privacyPolicyUrl.value = it }
        }
    }

    fun loadUserShortName(): String {
        return preferencesRepository.getCurrentUser()?.shortFullName.orEmpty()
    }

    fun clearCreditFlow() {
        preferencesRepository.clearAccessToken()
    }
    // Members SettingsFragment calls: preferences, biometric login, policies, help and logout.

    val preferences: SessionState get() = preferencesRepository

    /** The phone number of the user logged in, if any. */
    val phone: String? get() = preferencesRepository.getCurrentUser()?.phoneNumber

    /** The page the help row opens: the product's privacy policy for the user's country. */
    val helpUrl: LiveData<String> = privacyPolicyUrl

    private val biometricSheet = MutableLiveData(false)

    /** Whether the biometric bottom sheet is open, so that a new view opens it again. */
    val showBiometricSheet: LiveData<Boolean> = biometricSheet

    /** The BiometricAuthStatus id stored with the biometric flag. */
    var biometricStatus: Int = 0
        private set

    fun loadSettings() {
        getPrivacyPoliciesUrls()
    }

    /**
     * Loads the policies (the policies call names no screen, so [title] does not narrow them) and
     * keeps them in [policies]; onResult gets Loading, then Success or Error.
     */
    fun loadPolicies(title: String?, onResult: (BiometricViewModel.PoliciesResult) -> Unit) {
        onResult(BiometricViewModel.PoliciesResult.Loading)
        viewModelScope.launch(coroutineDispatcher) {
            val result = try {
                getPoliciesUseCase.getPolicies()
            } catch (e: Exception) {
                null
            }
            val data = (result as? ApiResult.Success)?.value?.response?.data
            if (data != null) {
                policyList.clear()
                policyList.addAll(data)
                onResult(BiometricViewModel.PoliciesResult.Success(data))
            } else {
                val message = (result as? ApiResult.ApiError)?.error?.generalResponse?.firstOrNull()?.responseDescription
                onResult(BiometricViewModel.PoliciesResult.Error(message ?: "Unexpected Error"))
            }
        }
    }

    /**
     * Turns the biometric login of this device on or off for the user's phone. No backend call
     * for it exists, so the change is accepted here and the caller stores it.
     */
    fun enableBiometric(phone: String, enable: Boolean): LiveData<RequestState> =
        liveData(viewModelScope.coroutineContext + coroutineDispatcher) {
            emit(RequestState.Loading)
            emit(RequestState.Success)
        }

    fun setBiometricEnabled(enable: Boolean) {
        preferencesRepository.setBiometricEnabled(enable)
        biometricSheet.value = false
    }

    fun setBiometricFlag(enabled: Boolean, status: Int) {
        preferencesRepository.setBiometricEnabled(enabled)
        biometricStatus = status
    }

    fun setBiometricLoading(loading: Boolean) {
        biometricSheet.value = loading
    }

    /** Ends the session: the tokens and the credit flow's data are removed. */
    fun logout() {
        preferencesRepository.clearRefreshToken()
        preferencesRepository.clearAccessToken()
    }
}
