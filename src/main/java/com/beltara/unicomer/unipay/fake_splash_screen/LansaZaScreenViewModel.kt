/*
 * Runs the start-up checks behind a splash screen and loads remote configuration into the session
 * store. After setAppVersionAndCheck supplies the version, control passes from the maintenance
 * check to the update check and then to the configuration load. A failure in either check still
 * falls through to the configuration load. Outcomes are published through appState (maintenance or
 * update needed) and result (configuration load status). Separately, a notification token is
 * fetched at construction and can be sent to analytics split into two parts.
 */
package com.beltara.unicomer.unipay.fake_splash_screen

import analytics.ApiResult
import analytics.AnalyticsEventHandler
import analytics.StringFetcher
import analytics.UiState
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.common.ConfigKey
import configuration.GetAppConfigurationUseCase
import app.countries.GetEnabledCountriesUseCase
import com.beltara.unicomer.unipay.core.data.external.response.EnabledCountryResponse
import com.beltara.unicomer.unipay.core.data.external.response.WorkFlowTimeOutResponse
import com.beltara.unicomer.unipay.core.models.AnalyticsEmmaKey
import dagger.hilt.android.lifecycle.HiltViewModel
import di.providers.MainDispatcher
import app.lansaza.AppStartStatus
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import logging.Logger
import app.api3.SessionState
import app.factory.EligibilityCheck
import app.factory.KeyedTimestampStore

/**
 * Hilt supplies every dependency; the MainDispatcher-qualified dispatcher is used only by the
 * liveData builder in getEnablesCountry.
 */
@HiltViewModel
class LansaZaScreenViewModel @Inject constructor(
    private val preferencesRepository: SessionState,
    private val getAppConfiguration: GetAppConfigurationUseCase,
    private val appInMaintenanceUseCase: EligibilityCheck,
    private val shouldUserUpdateAppByCountryUseCase: KeyedTimestampStore,
    private val firebaseAnalyticsEventHandler: AnalyticsEventHandler,
    private val getUserNotificationFirebaseToken: StringFetcher,
    private val getEnabledCountriesUseCase: GetEnabledCountriesUseCase,
    @MainDispatcher private val coroutineDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Read once at construction, so checkIfUserShouldUpdateApp uses this snapshot, while
     * getEnablesCountry and getCountryCode reread the store on each call.
     */
    private val countryCode = preferencesRepository.countryCode

    /**
     * Stays null until getAppConfiguration first runs, then goes to Loading and ends in Ready(""),
     * Error or Idle.
     */
    private val _result = MutableLiveData<UiState<String>?>(null)
    val result: LiveData<UiState<String>?> = _result

    /**
     * Starts at OK and is only ever moved to IN_MAINTENANCE or NEED_APP_UPDATE, so observers still
     * see OK while the configuration path runs.
     */
    private val _appState = MutableLiveData<AppStartStatus>(AppStartStatus.OK)
    val appState: LiveData<AppStartStatus> = _appState

    /**
     * Holds the empty string until getFirebaseToken completes; registerFirebaseToken sends
     * whatever value is present when it is called.
     */
    private val _token = MutableLiveData<String>("")
    val token = _token

    // Configuration parameters
    private var wfTimeOut: String = "300"
    /**
     * These defaults stay in effect for any key the server omits, and overwritten values persist
     * across repeated getAppConfiguration calls.
     */
    private var logoutTimeOut: String = "600"
    private var currencySymbol: String = "$"
    private var countDownLogout: String = "30"
    private var carouselTransition: String = "5"
    private var minimumPayment: Double = 1.0
    private var currencyCode: String = "USD"
    /**
     * The setAppVersionAndCheck call replaces this default before any check reads it.
     */
    var appVersion: Long = 22L

    /**
     * The token fetch starts as soon as the ViewModel is created and does not wait for the
     * start-up checks.
     */
    init {
        viewModelScope.launch {
            getFirebaseToken()
        }
    }

    /**
     * If isEligible throws, the update check is skipped and the configuration load runs directly.
     */
    private suspend fun checkAppInMaintenance() {
        try {
            // Verificar si la app está en mantenimiento
            val isInMaintenance = appInMaintenanceUseCase.isEligible()

            if (isInMaintenance) {
                _appState.value = AppStartStatus.IN_MAINTENANCE
            } else {
                // Si no está en mantenimiento, verificar actualización
                checkIfUserShouldUpdateApp()
            }
        } catch (e: Exception) {
            Logger.error(t = e, msg = "Error checkAppInMaintenance")
            getAppConfiguration()
        }
    }

    /**
     * Launches its own coroutine; when store returns true, the state becomes NEED_APP_UPDATE and
     * no configuration is loaded.
     */
    fun checkIfUserShouldUpdateApp() {
        viewModelScope.launch {
            try {
                Logger.debug("Current App version $appVersion")
                if (
                    shouldUserUpdateAppByCountryUseCase.store(
                        appVersion,
                        countryCode,
                    )
                ) {
                    _appState.value = AppStartStatus.NEED_APP_UPDATE
                } else {
                    getAppConfiguration()
                }
            } catch (e: Exception) {
                Logger.error(t = e, msg = "Error checkIfUserShouldUpdateApp")
                getAppConfiguration()
            }
        }
    }

    /**
     * When both the country location and the country code are empty, it reports Ready("") without
     * making any network call.
     */
    fun getAppConfiguration() {
        _result.value = UiState.Loading
        try {
            if (preferencesRepository.countryLocation.isEmpty() && preferencesRepository.countryCode.isEmpty() ) {
                _result.value = UiState.Ready("")
                return
            }

            viewModelScope.launch {
            try {
            // Handles all three ApiResult cases: success saves the values, an API error saves
            // nothing, and a network error saves the current defaults.
            when (val response = getAppConfiguration.invoke()) {
                is ApiResult.Success -> {
                    // A payload of another type throws ClassCastException, which the catch below
                    // maps to Error.
                    val configurationResponse = response.value as WorkFlowTimeOutResponse
                    // Unknown keys are ignored, and if a key repeats, the last item wins.
                    configurationResponse.data.forEach { configItem ->
                        when (configItem.attributes.configurationKey) {
                            ConfigKey.WF_TIME_OUT.value -> wfTimeOut = configItem.attributes.configurationValue
                            ConfigKey.LOGOUT_TIME_OUT.value -> logoutTimeOut = configItem.attributes.configurationValue
                            ConfigKey.COUNT_DOWN_LOGOUT.value -> countDownLogout = configItem.attributes.configurationValue
                            ConfigKey.CURRENCY_SYMBOL.value -> currencySymbol = configItem.attributes.configurationValue
                            ConfigKey.CAROUSEL_TRANSITION.value -> carouselTransition = configItem.attributes.configurationValue
                            ConfigKey.MINIMUM_PAYMENT.value -> minimumPayment = configItem.attributes.configurationValue.toDouble()
                            ConfigKey.CURRENCY_CODE.value -> currencyCode = configItem.attributes.configurationValue
                        }
                    }

                    // Persists all seven values, so any key missing from the response is stored
                    // with its default or earlier value.
                    saveConfiguration(
                        wfTimeOut,
                        logoutTimeOut,
                        currencySymbol,
                        countDownLogout,
                        carouselTransition,
                        minimumPayment.toDouble(),
                        currencyCode,
                    )
                    _result.value = UiState.Ready("")
                }
                is ApiResult.ApiError -> {
                    // Uses the first response description when one exists; nothing is saved on
                    // this path.
                    val errorMessage = response.error.generalResponse?.firstOrNull()?.responseDescription
                        ?: "Unexpected Error"
                    _result.value = UiState.Error(errorMessage)
                }
                is ApiResult.NetworkError -> {
                    // Save default configuration when fail call
                    saveConfiguration(
                        wfTimeOut,
                        logoutTimeOut,
                        currencySymbol,
                        countDownLogout,
                        carouselTransition,
                        minimumPayment.toDouble(),
                        currencyCode,
                    )
                    // Idle signals a network failure after the defaults have already been saved.
                    _result.value = UiState.Idle
                }
            }
            } catch (e: Exception) {
                _result.value = UiState.Error("Unexpected Error")
            }
        }

        } catch (e: Exception) {
            // Catches only exceptions thrown before the coroutine launches, such as from the
            // empty-country check.
            _result.value = UiState.Error("Unexpected Error")
        }
    }

    /**
     * Builds a new LiveData on each call, and its block runs only while it is observed; exceptions
     * from invoke are not caught here.
     */
    fun getEnablesCountry(): LiveData<UiState<EnabledCountryResponse?>> {
        return liveData(viewModelScope.coroutineContext + coroutineDispatcher) {
            emit(UiState.Loading)
            val countryCode = preferencesRepository.countryCode
            when (val response = getEnabledCountriesUseCase.invoke()) {
                is ApiResult.Success -> {
                    val enabledCountries = response.value
                    // Picks the first country whose code matches; if none matches, it emits
                    // Ready(null).
                    val country = enabledCountries.firstOrNull { it.code == countryCode }
                    emit(UiState.Ready(country))
                }
                is ApiResult.ApiError -> {
                    emit(UiState.Error("Unexpected Error"))
                }
                is ApiResult.NetworkError -> {
                    emit(UiState.Idle)
                }
            }
        }
    }

    fun getCountryCode(): String = preferencesRepository.countryCode

    fun getCurrentDeepLink(): String = preferencesRepository.currentDeepLink

    /**
     * Assigning value needs the main thread, which the viewModelScope caller in init provides.
     */
    suspend fun getFirebaseToken() {
        _token.value = getUserNotificationFirebaseToken.fetchString()
    }

    /**
     * Returns the same stored deep link as getCurrentDeepLink.
     */
    fun getStoredKey(): String {
        return preferencesRepository.currentDeepLink
    }

    /**
     * True when a current user is stored, whatever the notification token holds.
     */
    fun hasStoredToken(): Boolean {
        return preferencesRepository.getCurrentUser() != null
    }

    /**
     * Clears only the stored deep link; no other session data is touched.
     */
    fun clearSession() {
        preferencesRepository.clearCurrentDeepLink()
    }

    fun saveConfiguration(
        wfTimeOut: String,
        logoutTimeOut: String,
        currencySymbol: String,
        countDownLogout: String,
        carouselTransition: String,
        minimumPayment: Double,
        currencyCode: String,
    ) {
        preferencesRepository.setWfTimeout(wfTimeOut)
        preferencesRepository.setLogoutTime(logoutTimeOut)
        preferencesRepository.setCountDownLogoutTime(countDownLogout)
        preferencesRepository.setCurrencySymbol(currencySymbol)
        // Parsed as a whole number, so a value such as "5.5" throws NumberFormatException, which
        // the inner catch maps to Error when called from getAppConfiguration.
        preferencesRepository.setCarouselTransitionSeconds(carouselTransition.toLong())
        preferencesRepository.setMinimumPayment(minimumPayment)
        preferencesRepository.setCurrencyCode(currencyCode)
    }

    fun registerFirebaseToken() {
        // Splits the token at 99 characters: a 150-character token gives 99 and 51, and a token of
        // 99 characters or fewer leaves the second part empty.
        val string1 = _token.value?.take(99)
        val string2 = _token.value?.drop(99)

        val firebaseEvent = Bundle().apply {
            putString(AnalyticsEmmaKey.token_1.name, string1)
            putString(AnalyticsEmmaKey.token_2.name, string2)
        }
        // Both parts travel in a single token_registration event, keyed by the two enum names.
        firebaseAnalyticsEventHandler.logEvent("token_registration", firebaseEvent)
    }

    /**
     * The version is stored before launching, so the update check that follows reads the caller's
     * value rather than the default.
     */
    fun setAppVersionAndCheck(version: Long) {
        appVersion = version
        viewModelScope.launch {
            checkAppInMaintenance()
        }
    }
}
