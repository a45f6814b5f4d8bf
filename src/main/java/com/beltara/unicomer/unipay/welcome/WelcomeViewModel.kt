/*
 * Runs the welcome screen: it loads the enabled countries, picks one (by a given code, the SIM
 * token, the network token flow or the user), saves it, and then fetches and stores the remote app
 * configuration for that country. Every UI change goes into one WelcomeScreenState held in
 * _viewState; each method copies the current value, and the `!!` reads depend on that LiveData
 * being created with a non-null initial state. A typical path is getSupportedCountries →
 * selectCountryByCode → onCountrySelected → getAppParameters. Login and create-user clicks emit an
 * AuthAction only after ensureCountrySelected passes, and the observer must call clearNavigation
 * once it has handled that action.
 */
package com.beltara.unicomer.unipay.welcome

import configuration.GetAppConfigurationUseCase
import analytics.ApiResult
import analytics.AnalyticsEventHandler
import analytics.TokenSource
import analytics2.AnalyticsLogger
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import logging.Logger
import app.api3.SessionState
import app.common.ConfigKey
import app.factory.EligibilityCheck
import app.factory.KeyedTimestampStore
import app.welcome.hilt.AuthAction
import app.welcome.hilt.ScanState
import com.beltara.unicomer.unipay.core.data.external.response.EnabledCountryResponse
import com.beltara.unicomer.unipay.core.models.AnalyticsEmmaKey
import com.beltara.unicomer.unipay.core.models.OnBoardingUser
import dagger.hilt.android.lifecycle.HiltViewModel
import di.providers.MainDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import country.GetCountryCodeFromBuildUseCase
import app.countries.GetEnabledCountriesUseCase

/**
 * Hilt builds this with its injected dependencies and scopes it to the owning screen. Every method
 * writes LiveData through `.value`, so callers and coroutines must run on the main thread.
 */
@HiltViewModel
class WelcomeViewModel @Inject constructor(
    private val firebaseAnalyticsEventHandler: AnalyticsEventHandler,
    @MainDispatcher private val coroutineDispatcher: CoroutineDispatcher,
    private val getEnabledCountriesUseCase: GetEnabledCountriesUseCase,
    getCountryCodeFromBuildUseCase: GetCountryCodeFromBuildUseCase,
    private val countryManagerUtils: TokenSource,
    private val preferencesRepository: SessionState,
    private val getAppConfigurationUseCase: GetAppConfigurationUseCase,
    private val shouldUserUpdateAppByCountryUseCase: KeyedTimestampStore,
    private val appInMaintenanceUseCase: EligibilityCheck,
    private val facebookAppEventsLogger: AnalyticsLogger
) : ViewModel() {

    private val _viewState = MutableLiveData(
        WelcomeScreenState(buildCountry = "AW", buildFlavor = "prod")
    )

    val viewStateLiveDataFlow: LiveData<WelcomeScreenState> = _viewState

    /**
     * Holds a one-shot navigation event, where null means nothing is pending. LiveData sends its
     * last value to each new observer, so a value left in place would navigate again after a
     * configuration change.
     */
    private val _navigation = MutableLiveData<AuthAction?>()
    val navigationLiveData: LiveData<AuthAction?> = _navigation

    private val _user = MutableLiveData(OnBoardingUser())
    val userLiveData: LiveData<OnBoardingUser> = _user

    /**
     * This flag is public and mutable. In this class only onCountrySelected writes it, setting it
     * to true, and nothing resets it.
     */
    val countrySelectedFlag: MutableLiveData<Boolean> = MutableLiveData(false)


    //Parameters
    private var workflowTimeOut = "300"
    /**
     * These defaults are saved whenever the configuration response lacks a key. Fields keep their
     * values between fetches, so a key missing from a later response re-saves the previous value,
     * except registerRegex, which onCountrySelected clears.
     */
    private var logoutTimeOut = "600"
    private var currencySymbol = "$"
    private var countDownLogout = "30"
    private var carouselTransition = "5"
    private var registerRegex = ""
    private var saveSign: Boolean = false
    private var minimumPayment: Double = 0.0
    private var currencyCode = "USD"
    /**
     * Stays 22 until setAppVersion or resetAppVersion runs, and checkIfUserShouldUpdateApp sends
     * it as-is.
     */
    private var appVersion: Long = 22L

    /**
     * Each call creates a new LiveData, and the request runs once that LiveData becomes active.
     * The first null means "not known yet". On an exception nothing more is emitted, so observers
     * see null rather than false.
     */
    fun checkIfAppIsInMaintenance(): LiveData<Boolean?> = liveData(
        viewModelScope.coroutineContext + coroutineDispatcher
    ) {
        emit(null)
        try {
            val response = appInMaintenanceUseCase.isEligible()
            emit(response)
        } catch (exception: Exception) {
            Logger.tree.error(exception, "Error checking app is in maintenance")
        }
    }

    fun checkIfUserShouldUpdateApp(): LiveData<Boolean?> = liveData(
        viewModelScope.coroutineContext + coroutineDispatcher
    ) {
        emit(null)
        try {
            Logger.tree.debug("Current App version $appVersion")
            // Uses the stored country code, so call this after a country has been saved if the
            // check depends on that country.
            val response = shouldUserUpdateAppByCountryUseCase.store(appVersion, preferencesRepository.countryCode)
            emit(response)
        } catch (exception: Exception) {
            Logger.tree.error(exception, "Error checkIfUserShouldUpdateApp")
        }
    }

    /**
     * Sets Loading, calls the configuration use case, copies the recognised keys into the fields,
     * saves all nine values, and only then sets Success. Any exception in the loop or in
     * saveAppConfiguration ends in Error.
     */
    fun getAppParameters() = viewModelScope.launch {
        _viewState.value = _viewState.value!!.copy(loadState = WelcomeSingletons.Loading.INSTANCE)
        try {
        when (val result = getAppConfigurationUseCase()) {
            is ApiResult.Success -> {
                // Keys that match no ConfigKey are ignored. If a key appears twice, the last entry
                // wins because each match overwrites the field.
                result.value.data.forEach { configuration ->
                    when (configuration.attributes.configurationKey) {
                        ConfigKey.WF_TIME_OUT.value -> {
                            workflowTimeOut = configuration.attributes.configurationValue
                        }

                        ConfigKey.LOGOUT_TIME_OUT.value -> {
                            logoutTimeOut = configuration.attributes.configurationValue
                        }

                        ConfigKey.COUNT_DOWN_LOGOUT.value -> {
                            countDownLogout = configuration.attributes.configurationValue
                        }

                        ConfigKey.CURRENCY_SYMBOL.value -> {
                            currencySymbol = configuration.attributes.configurationValue
                        }

                        ConfigKey.CAROUSEL_TRANSITION.value -> {
                            carouselTransition = configuration.attributes.configurationValue
                        }

                        ConfigKey.REGISTER_REGEX.value -> {
                            registerRegex = configuration.attributes.configurationValue
                        }

                        ConfigKey.SAVE_SIGN.value -> {
                            // toBoolean never throws: only "true", in any letter case, gives true.
                            // For example, "1" or "yes" gives false.
                            saveSign = configuration.attributes.configurationValue.toBoolean()
                        }

                        ConfigKey.MINIMUM_PAYMENT.value -> {
                            // A non-numeric value throws NumberFormatException here, before
                            // anything is saved, and the load state becomes Error.
                            minimumPayment =
                                configuration.attributes.configurationValue.toDouble()
                        }

                        ConfigKey.CURRENCY_CODE.value -> {
                            currencyCode = configuration.attributes.configurationValue
                        }
                    }
                }
                // Saving starts only after the whole list has been read, so a parse failure in the
                // loop leaves preferences untouched.
                saveAppConfiguration(
                    workflowTimeOut,
                    logoutTimeOut,
                    currencySymbol,
                    countDownLogout,
                    carouselTransition,
                    registerRegex,
                    saveSign,
                    minimumPayment,
                    currencyCode
                )
                _viewState.value =
                    _viewState.value!!.copy(loadState = WelcomeSingletons.Success.INSTANCE)
            }

            is ApiResult.ApiError, is ApiResult.NetworkError -> {
                // Unlike getSupportedCountries, this maps API and network failures to the same
                // Error state.
                _viewState.value =
                    _viewState.value!!.copy(loadState = WelcomeSingletons.Error.INSTANCE)
            }
        }
        } catch (e: Exception) {
            _viewState.value = _viewState.value!!.copy(loadState = WelcomeSingletons.Error.INSTANCE)
        }
    }

    fun getStoredCountryCode() = preferencesRepository.countryCode

    fun getCurrentDeepLink() = preferencesRepository.currentDeepLink

    /**
     * Runs on the injected main dispatcher because it assigns `.value`. A null country list
     * becomes an empty one, which later makes ensureCountrySelected ask for the
     * notification-permission step instead of opening the dialog.
     */
    fun getSupportedCountries(countryCode: String = "") = viewModelScope.launch(coroutineDispatcher) {
        _viewState.value =
            _viewState.value!!.copy(loadState = WelcomeSingletons.Loading.INSTANCE)

        when (val result = getEnabledCountriesUseCase()) {
            is ApiResult.Success -> {
                _viewState.value = _viewState.value!!.copy(
                    loadState = WelcomeSingletons.Success.INSTANCE,
                    countries = result.value ?: listOf()
                )

                // A non-empty code skips SIM detection. For example, getSupportedCountries("GT")
                // with "GT" in the list selects it directly.
                if (countryCode.isNotEmpty()) selectCountryByCode(countryCode)
                else detectCountryFromSim()
            }
            is ApiResult.ApiError -> {
                _viewState.value =
                    _viewState.value!!.copy(loadState = WelcomeSingletons.Error.INSTANCE)
            }

            is ApiResult.NetworkError -> {
                // Network failures get their own state here, and onContinueClicked retries both
                // this state and Error.
                _viewState.value =
                    _viewState.value!!.copy(loadState = WelcomeSingletons.NetworkError.INSTANCE)
            }
        }
    }

    fun getAppVersion() = appVersion

    /**
     * Only clears shouldCheckLocationPermission, which detectCountryFromSim sets when the SIM
     * gives no country. loadState is not touched.
     */
    fun clearErrorState() {
        _viewState.value = _viewState.value!!.copy(shouldCheckLocationPermission = false)
    }

    /**
     * Only clears shouldCheckNotificationPermission, which ensureCountrySelected sets when no
     * countries are loaded. loadState is not touched.
     */
    fun resetLoadingState() {
        _viewState.value = _viewState.value!!.copy(shouldCheckNotificationPermission = false)
    }

    fun onCreateUserClicked() {
        ensureCountrySelected {
            trackCreateAccountClick()
            _navigation.value = AuthAction.CREATE_USER
        }
    }

    /**
     * The transfer-start event is logged before the country check, so it fires even when the click
     * only opens the dialog. Create-user logs only after the check passes.
     */
    fun onLoginClicked() {
        trackTransferStart()
        ensureCountrySelected {
            trackLoginClick()
            _navigation.value = AuthAction.LOGIN
        }
    }

    /**
     * There are three outcomes. With no countries loaded, the flag is raised and the action is
     * dropped rather than queued. With countries but no selection, the dialog opens. Otherwise the
     * action runs right away.
     */
    fun ensureCountrySelected(action: () -> Unit) {
        if (_viewState.value!!.countries.isEmpty()) {
            _viewState.value = _viewState.value!!.copy(shouldCheckNotificationPermission = true)
        } else if (!_viewState.value!!.hasSelectedCountry()) {
            // Countries loaded but none selected - show dialog
            _viewState.value = _viewState.value!!.copy(showCountryDialog = true)
        } else {
            // Country already selected - proceed with navigation
            action()
        }
    }

    /**
     * Loading, Pending and Idle ignore the click. Both error states reload countries with no code,
     * which falls back to SIM detection. Success opens the country dialog through postValue, which
     * applies the copy later on the main thread, unlike the other setters here.
     */
    fun onContinueClicked() {
        when (_viewState.value!!.loadState) {
            WelcomeSingletons.Loading.INSTANCE -> { }
            WelcomeSingletons.Pending.INSTANCE -> { }
            WelcomeSingletons.Idle.INSTANCE -> { }
            is WelcomeSingletons.Error -> getSupportedCountries()
            is WelcomeSingletons.NetworkError -> getSupportedCountries()
            is WelcomeSingletons.Success -> _viewState.postValue(_viewState.value!!.copy(showCountryDialog = true))
        }
    }

    /**
     * Matching is exact and case-sensitive, and the first match is used. For an unknown code such
     * as "XX", nothing is saved and no configuration is fetched, but the state still shows FOUND
     * with a default EnabledCountryResponse.
     */
    fun selectCountryByCode(code: String) {
        val value = _viewState.value!!
        val country = value.countries.find { code == it.code }

        if (country != null) onCountrySelected(country)
        // The copy reads the state again, so what onCountrySelected just wrote is kept; loadState
        // is set to Idle.
        _viewState.value = _viewState.value!!.copy(
            loadState = WelcomeSingletons.Idle.INSTANCE,
            deviceCountryState = ScanState.FOUND,
            selectedCountry = country ?: EnabledCountryResponse()
        )
    }

    /**
     * Closes the dialog and sets Idle, so onContinueClicked ignores clicks until a load runs
     * again.
     */
    fun onCountrySelectorOpened() {
        _viewState.value = _viewState.value!!.copy(
            loadState = WelcomeSingletons.Idle.INSTANCE,
            showCountryDialog = false
        )
    }

    /**
     * Marks detection as manual and opens the dialog, leaving any current selection as it is.
     */
    fun onManualCountrySelection() {
        _viewState.value = _viewState.value!!.copy(
            showCountryDialog = true,
            deviceCountryState = ScanState.MANUAL
        )
    }

    fun detectCountryFromNetworkOnRetry() = tryGetCountryFromNetwork()

    fun clearNavigation() {
        _navigation.value = null
    }

    /**
     * Passes no code, so a successful load ends in SIM detection.
     */
    fun loadSupportedCountriesDefault() {
        getSupportedCountries()
    }

    /**
     * Order matters here. The state is updated and the country code, location and onboarding user
     * are saved before the configuration request is launched.
     */
    fun onCountrySelected(countrySelected: EnabledCountryResponse) {
        _viewState.value = _viewState.value!!.copy(
            selectedCountry = countrySelected,
            showCountryDialog = false
        )
        saveCountryPreferences(countrySelected.code, countrySelected.location)
        saveUserCountryData(countrySelected)
        getAppParameters()
        countrySelectedFlag.value = true
        firebaseAnalyticsEventHandler.setUserProperty(
            "userPais", countrySelected.code
        )
        // This runs before the configuration result arrives, so a fetched REGISTER_REGEX still
        // wins. If the response lacks that key, an empty regex is saved instead of the previous
        // country's value.
        registerRegex = ""
    }

    // Loads the countries first if none are known yet, otherwise only the app parameters
    fun loadCountriesOrAppParameters() {
        if (_viewState.value!!.countries.isEmpty()) getSupportedCountries()
        else getAppParameters()
    }

    /**
     * Two separate writes, code first and then location. Nothing here checks that either value is
     * non-empty.
     */
    fun saveCountryPreferences(countryCode: String, countryLocation: String) {
        preferencesRepository.setCountryCode(countryCode)
        preferencesRepository.setCountryLocation(countryLocation)
    }

    /**
     * loanAmount receives minimumPayment and is stored with setMinimumPayment.
     */
    private fun saveAppConfiguration(
        wfTimeout: String,
        logoutTimeOut: String,
        currencySymbol: String,
        countDownLogout: String,
        carouselTransition: String,
        registerRegex: String,
        saveSign: Boolean,
        loanAmount: Double,
        currencyCode: String
    ) {
        preferencesRepository.setWfTimeout(wfTimeout)
        preferencesRepository.setLogoutTime(logoutTimeOut)
        preferencesRepository.setCountDownLogoutTime(countDownLogout)
        preferencesRepository.setCurrencySymbol(currencySymbol)
        // This is the only conversion done while saving. For example, with carouselTransition
        // "5s", the timeout, logout, countdown and currency symbol are already written when toLong
        // throws, the remaining values are skipped, and getAppParameters sets Error.
        preferencesRepository.setCarouselTransitionSeconds(carouselTransition.toLong())
        preferencesRepository.setRegisterNameRegex(registerRegex)
        preferencesRepository.setSaveSign(saveSign)
        preferencesRepository.setMinimumPayment(loanAmount)
        preferencesRepository.setCurrencyCode(currencyCode)
    }

    /**
     * Each tracker builds a Bundle keyed by AnalyticsEmmaKey enum names and logs the same event
     * name. The events differ only in their parameter values.
     */
    fun trackPermissionModalView() {
        val params = Bundle()
        params.putString(AnalyticsEmmaKey.empresa.name, "Emma APP")
        params.putString(AnalyticsEmmaKey.seccion.name, "(not available)")
        params.putString(AnalyticsEmmaKey.zona.name, "Modal: Activa el permiso de notificaciones")
        params.putString(AnalyticsEmmaKey.accion.name, "Visualizar modal")
        params.putString(AnalyticsEmmaKey.cta.name, "(not available)")

        firebaseAnalyticsEventHandler.logEvent("virtualEvent", params)
    }

    fun trackCreateAccountClick() {
        val params = Bundle()
        params.putString(AnalyticsEmmaKey.empresa.name, "Emma APP")
        params.putString(AnalyticsEmmaKey.seccion.name, "Registro de usuarios")
        params.putString(AnalyticsEmmaKey.zona.name, "Login")
        params.putString(AnalyticsEmmaKey.accion.name, "Ingresar al app")
        params.putString(AnalyticsEmmaKey.cta.name, "Crear cuenta")

        firebaseAnalyticsEventHandler.logEvent("virtualEvent", params)
    }

    fun trackCountrySelected(country: String) {
        val params = Bundle()
        params.putString(AnalyticsEmmaKey.empresa.name, "Emma APP")
        params.putString(AnalyticsEmmaKey.seccion.name, "Registro de usuarios")
        params.putString(AnalyticsEmmaKey.zona.name, "Login")
        params.putString(AnalyticsEmmaKey.accion.name, "Seleccionar pais donde vives")
        params.putString(AnalyticsEmmaKey.cta.name, country)

        firebaseAnalyticsEventHandler.logEvent("virtualEvent", params)
    }

    fun trackLoginClick() {
        val params = Bundle()
        params.putString(AnalyticsEmmaKey.empresa.name, "Emma APP")
        params.putString(AnalyticsEmmaKey.seccion.name, "Traslado de usuarios")
        params.putString(AnalyticsEmmaKey.zona.name, "Login")
        params.putString(AnalyticsEmmaKey.accion.name, "Ingresar al app")
        params.putString(AnalyticsEmmaKey.cta.name, "Ya tengo una cuenta")

        firebaseAnalyticsEventHandler.logEvent("virtualEvent", params)
    }

    /**
     * The country code comes from preferences, so it is whatever was last saved and may predate
     * the current screen's selection.
     */
    fun trackRegistrationStart() {
        val params = Bundle()
        params.putString("countryCode", preferencesRepository.countryCode)
        facebookAppEventsLogger.logEvent("NewEmma_inicio_registro_android", params)
    }

    fun trackTransferStart() {
        val params = Bundle()
        params.putString("countryCode", preferencesRepository.countryCode)
        facebookAppEventsLogger.logEvent("NewEmma_inicio_traslado_android", params)
    }

    /**
     * setAppVersion and resetAppVersion both only replace appVersion and have the same effect.
     */
    fun setAppVersion(version: Long) {
        appVersion = version
    }

    fun resetAppVersion(version: Long) {
        appVersion = version
    }


    /**
     * Each call starts a new collector that lives until viewModelScope is cancelled or the flow
     * completes. Every non-empty emission selects that country again, which saves preferences and
     * fetches configuration again. An empty value, or any exception other than cancellation,
     * switches to manual selection.
     */
    fun tryGetCountryFromNetwork() {
        Logger.tree.debug("try to get country from Network")
        viewModelScope.launch {
            try {
                countryManagerUtils.tokenFlow().collectLatest { country ->
                    Logger.tree.debug("Network Country -> $country")
                    if (country.isNotEmpty()) {
                        selectCountryByCode(country)
                    } else {
                        _viewState.value =
                            _viewState.value!!.copy(deviceCountryState = ScanState.MANUAL)
                    }
                }
            } catch (exception: Exception) {
                Logger.tree.error(exception, "Error getting country from Network")
                _viewState.value =
                    _viewState.value!!.copy(deviceCountryState = ScanState.MANUAL)
            }
        }
    }

    /**
     * Sets LOADING and reads the token synchronously. If the token is empty, only the
     * location-permission flag is raised, and deviceCountryState stays LOADING.
     */
    fun detectCountryFromSim() {
        Logger.tree.debug("try to get country from SIM")
        _viewState.value = _viewState.value!!.copy(deviceCountryState = ScanState.LOADING)
        countryManagerUtils.currentToken().apply {
            Logger.tree.debug("SIM Country -> $this")
            if (this.isNotEmpty()) selectCountryByCode(this)
            else _viewState.value = _viewState.value!!.copy(shouldCheckLocationPermission = true)
        }
    }

    fun saveUserCountryData(countrySelected: EnabledCountryResponse) {
        _user.value = OnBoardingUser(
            areaCode = countrySelected.phoneParams.areaCode,
            prefix = countrySelected.phoneParams.prefix,
            mask = countrySelected.phoneParams.mask,
            countryCodeId = countrySelected.code,
            location = countrySelected.location
        )
        // The read-back returns the user just assigned, because setting `.value` is synchronous.
        // The saved user is therefore the one built from countrySelected.
        userLiveData.value?.let { preferencesRepository.setOnBoardingUser(it) }
    }

}
