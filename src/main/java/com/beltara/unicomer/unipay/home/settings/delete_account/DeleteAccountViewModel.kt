/*
 * Clears the stored access token through the injected session state when account deletion is
 * requested; this view model does nothing else.
 */
package com.beltara.unicomer.unipay.home.settings.delete_account

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.api3.SessionState
import javax.inject.Inject

@HiltViewModel
class DeleteAccountViewModel @Inject constructor(private val preferencesRepository: SessionState) :
    ViewModel() {

    fun deleteAccount() {
        preferencesRepository.clearAccessToken()
    }
}
