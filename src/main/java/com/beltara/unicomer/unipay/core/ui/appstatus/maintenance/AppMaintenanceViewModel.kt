/*
 * Exposes whether the app is in maintenance as LiveData that starts at true. checkAppInMaintenance
 * replaces that value with the result of the injected EligibilityCheck, so observers update once
 * the check finishes.
 */
package com.beltara.unicomer.unipay.core.ui.appstatus.maintenance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.factory.EligibilityCheck

@HiltViewModel
class AppMaintenanceViewModel @Inject constructor(
    private val appInMaintenanceUseCase: EligibilityCheck
) : ViewModel() {

    private val mutableInMaintenance = MutableLiveData(true)
    val inMaintenance: LiveData<Boolean>
        get() = mutableInMaintenance

    fun checkAppInMaintenance() {
        // viewModelScope cancels the check when the ViewModel is cleared. It runs on the main
        // dispatcher, so setting value directly is allowed.
        viewModelScope.launch {
            mutableInMaintenance.value = appInMaintenanceUseCase.isEligible()
        }
    }
}
