/*
 * Backs the navigation activity: it watches a maintenance flag, looks up which home features are
 * available, and passes session settings, links and analytics events to the injected session store
 * and loggers. The constructor launches both lookups in viewModelScope and then sets isReady, so
 * isReady marks that the coroutines were launched, not that they have finished. Maintenance is
 * held in two places: the observed flag drives the maintenanceStatus LiveData, while
 * enterMaintenance and exitMaintenance drive the separate Compose state appInMaintenance.
 */
package com.beltara.unicomer.unipay.core.helpers

import analytics.AnalyticsEventHandler
import analytics2.AnalyticsLogger
import android.os.Bundle
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api3.SessionState
import com.beltara.unicomer.unipay.core.models.MaintenanceStatus
import com.beltara.unicomer.unipay.core.models.appFeature.HomeFeatures
import dagger.hilt.android.lifecycle.HiltViewModel
import app.datasources.IsCashAdvanceAvailableUseCase
import app.datasources.IsElvaVelAvailableUseCase as IsScanAndPayAvailableUseCase
import factory.ObserveAppInMaintenanceUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.Logger

@HiltViewModel
class NavigationActivityViewModel @Inject constructor(
    private val preferencesRepository: SessionState,
    private val observeAppInMaintenanceUseCase: ObserveAppInMaintenanceUseCase,
    val firebaseAnalyticsEventHandler: AnalyticsEventHandler,
    private val isElvaVelAvailableUseCase: IsScanAndPayAvailableUseCase,
    private val isCashAdvanceAvailableUseCase: IsCashAdvanceAvailableUseCase,
    private val facebookAppEventsLogger:AnalyticsLogger
) : ViewModel() {
    /**
     * This Compose state is separate from maintenanceStatus, and within this class only
     * enterMaintenance and exitMaintenance change it.
     */
    private val _appInMaintenance = mutableStateOf(false)
    val appInMaintenance: State<Boolean> = _appInMaintenance

    val isLoading = MutableLiveData(false)
    val isRetryVisible = MutableLiveData(false)
    val isUpdateRequired = MutableLiveData(false)
    val isUserLoggedIn = MutableLiveData(false)
    var cameraPermissionGranted = true
    val isDialogShown = MutableLiveData(false)
    /**
     * Starts at OK; within this class it changes only when the maintenance flow emits, and then
     * becomes START_MAINTENANCE or END_MAINTENANCE.
     */
    val maintenanceStatus = MutableLiveData(MaintenanceStatus.OK)
    /**
     * Holds no value until checkFeaturesAvailable finishes its first lookup.
     */
    var homeFeatures = MutableLiveData<HomeFeatures>()
    var isSessionExpired = false
    var isReady = false

    init {
        subscribeToAppMaintenance()
        checkFeaturesAvailable()
        isReady = true
    }

    fun saveState(state: String){ preferencesRepository.setUserState(state) }

    fun logWithdrawalStart(){
        // Both start events attach the stored country code under the "countryCode" key.
        val params = Bundle()
        params.putString("countryCode", preferencesRepository.countryCode)
        facebookAppEventsLogger.logEvent("NewEmma_inicio_retiro_android", params)
    }
    fun logScanAndGoStart(){
        val params = Bundle()
        params.putString("countryCode", preferencesRepository.countryCode)
        facebookAppEventsLogger.logEvent("NewEmma_inicio_scan_android", params)
    }

    fun getUserState() = preferencesRepository.userState

    fun subscribeToAppMaintenance() {
        viewModelScope.launch {
            // Collecting suspends for as long as the flow stays open, so this coroutine runs until
            // the flow completes or viewModelScope is cancelled, and each emission overwrites the
            // status.
            observeAppInMaintenanceUseCase.repository.observeBoolean().collect { isInMaintenance ->
                this@NavigationActivityViewModel.maintenanceStatus.value =
                    if (isInMaintenance) MaintenanceStatus.START_MAINTENANCE else MaintenanceStatus.END_MAINTENANCE
            }
        }
    }

    fun checkFeaturesAvailable(){
        viewModelScope.launch {
            // The two lookups run one after the other, not in parallel, and homeFeatures is set
            // only after both return. Each call, including refreshHomeData, launches another
            // coroutine, and whichever one finishes last sets the final value.
            val cashAdvanceFeatureState = isCashAdvanceAvailableUseCase.isCashAdvanceAvailable()
            val isScanAndGoAvailable = isElvaVelAvailableUseCase.isElvaVelAvailable()
            Logger.debug("checkFeaturesAvailable => isCashAdvanceAvailable=$cashAdvanceFeatureState, isElvaVelAvailable=$isScanAndGoAvailable")
            homeFeatures.value = HomeFeatures(
                isCashAdvanceAvailable = cashAdvanceFeatureState, isElvaVelAvailable = isScanAndGoAvailable
            )
        }
    }

    /** The activity's home data is the feature set behind the float menu: look it up again. */
    fun refreshHomeData() {
        checkFeaturesAvailable()
    }

    fun enterMaintenance() {
        _appInMaintenance.value = true
    }

    fun exitMaintenance() {
        _appInMaintenance.value = false
    }

    // Falls back to 30 when no polling time is stored
    fun getPollingIntervalSeconds(): Int {
        // Non-numeric stored text makes toInt throw NumberFormatException instead of falling back;
        // for example, "45" gives 45.
        return if(preferencesRepository.countDownLogoutTime.isNotEmpty())
            preferencesRepository.countDownLogoutTime.toInt() else 30
    }

    // Stored timeout is in seconds; falls back to 10 minutes
    fun getSessionTimeoutMillis(): Long {
        return if(preferencesRepository.logoutTime.isNotEmpty())
            // The stored seconds are converted to milliseconds, so "120" becomes 120 * 1000 =
            // 120000; non-numeric text throws NumberFormatException.
            preferencesRepository.logoutTime.toLong() * 1000 else 600000
    }

    fun clearSession() {
        preferencesRepository.clearOnboarding()
    }

    fun clearAccessToken() {
        preferencesRepository.clearAccessToken()
    }

    fun storeCode(code: String) {
        preferencesRepository.setCountryCode(code)
    }

    /**
     * The flag is forwarded to the session store's biometric setting.
     */
    fun setNotificationsEnabled(isBiometricEnabled: Boolean) {
        preferencesRepository.setBiometricEnabled(isBiometricEnabled)
    }

    fun storeDeeplink(deeplink: String) {
        preferencesRepository.setCurrentDeepLink(deeplink)
    }

    fun storeLink(link: String) {
        preferencesRepository.setDynamicLink(link)
    }

}
