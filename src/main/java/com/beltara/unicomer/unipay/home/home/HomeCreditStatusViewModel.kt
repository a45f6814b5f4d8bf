/*
 * Backs a home screen that shows the user's credit status, app features and onboarding data, and
 * sends analytics events. Each of the three loader methods returns a LiveData that runs one
 * service call on the injected main dispatcher. The result is emitted as Loading first, then as
 * Ready, Error or Idle. The request id, user id and email are read from session preferences once,
 * when the ViewModel is built, and are passed to those calls. A successful credit status call also
 * updates lemAvailable, which the screen observes apart from the loader result.
 */
package com.beltara.unicomer.unipay.home.home

import analytics.ApiResult
import analytics.AnalyticsEventHandler as FirebaseAnalyticsEventService
import analytics.UiState
import dagger.hilt.android.lifecycle.HiltViewModel
import di.providers.MainDispatcher
import analytics2.AnalyticsLogger as FacebookAppEventsLogger
import app.datasources.AppFeatureSource as AppFeatureService
import app.gateway.DocumentCreditStatusService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import logging.Logger
import ixsafen.IxsafenUserApi as IxsafenUserService
import app.api3.SessionState as SessionPreferencesRepository

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.beltara.unicomer.unipay.core.data.external.response.customer.GetDocumentCreditStatusResponse
import com.beltara.unicomer.unipay.core.models.AnalyticsEmmaKey
import com.beltara.unicomer.unipay.core.models.CurrentUser

@HiltViewModel
class HomeCreditStatusViewModel @Inject constructor(
    @MainDispatcher private val coroutineDispatcher: CoroutineDispatcher,
    private val getUserInfoUseCase: IxsafenUserService,
    private val getDocumentCreditStatusUseCase: DocumentCreditStatusService,
    private val preferencesRepository: SessionPreferencesRepository,
    private val firebaseAnalyticsEventHandler: FirebaseAnalyticsEventService,
    private val allAppFeaturesUseCase: AppFeatureService,
    private val facebookAppEventsLogger: FacebookAppEventsLogger,
) : ViewModel() {

    /**
     * Read once when the ViewModel is built, so documentCreditStatus sends this stored value. Its
     * log line prints this value beside a fresh read of the same preference.
     */
    val rejectionReason: String? = preferencesRepository.getCreditLineRequestId()
    private val userId: String? = preferencesRepository.getCurrentUser()?.userId
    /**
     * With no current user, calling toString on null yields the text "null", and userInfo sends
     * that text as the email.
     */
    val email = preferencesRepository.getCurrentUser()?.email.toString()

    /**
     * Each call builds a new LiveData and starts a new request. The block begins once that
     * LiveData gains an active observer.
     */
    fun appFeatureList() = liveData(viewModelScope.coroutineContext + coroutineDispatcher) {
        emit(UiState.Loading)

        try {
            // ApiError becomes Error with a message, while NetworkError becomes Idle, so the
            // observer gets no message for network failures.
            when (val result = allAppFeaturesUseCase.getAppFeatures()) {
                is ApiResult.Success -> {
                    Logger.log("Feature list for ${preferencesRepository.getCountryCode()} is: ${result.value}")
                    emit(UiState.Ready(result.value))
                }
                is ApiResult.ApiError -> {
                    // The message comes from the first generalResponse entry, if one exists.
                    // Otherwise the fixed fallback text is used.
                    emit(
                        UiState.Error(
                            result.error.generalResponse?.firstOrNull()?.responseDescription
                                ?: "Unexpected Error"
                        )
                    )
                }
                is ApiResult.NetworkError -> emit(UiState.Idle)
            }
        } catch (e: Exception) {
            // A thrown exception with no message yields the text "null" here.
            emit(UiState.Error(e.message.toString()))
        }
    }

    fun documentCreditStatus() =
        liveData(viewModelScope.coroutineContext + coroutineDispatcher) {
            emit(UiState.Loading)
            try {
                Logger.log("Lets getDocumentCreditStatus with id: $rejectionReason, but pref id is ${preferencesRepository.getCreditLineRequestId()}")
                // Missing ids are sent as empty strings, and the third argument is always the
                // fixed value "status".
                when (val result = getDocumentCreditStatusUseCase.fetchDocumentCreditStatus(
                    rejectionReason ?: "",
                    userId ?: "",
                    "status",
                )) {
                    is ApiResult.Success -> {
                        // Setting a MutableLiveData value needs the main thread, which the
                        // injected main dispatcher provides. The amount is updated before Ready is
                        // emitted, so lemAvailable changes first.
                        result.data?.let {
                            updateLemAvailable(it)
                        }
                        // Ready can carry null when the response has no data. In that case
                        // lemAvailable keeps its previous text.
                        emit(UiState.Ready(result.data))
                    }
                    is ApiResult.ApiError -> {
                        emit(
                            UiState.Error(
                                result.error.generalResponse?.firstOrNull()?.responseDescription
                                    ?: "Unexpected Error"
                            )
                        )
                    }
                    is ApiResult.NetworkError -> emit(UiState.Idle)
                }
            } catch (e: Exception) {
                emit(UiState.Error(e.message.toString()))
            }
        }

    fun userInfo() =
        liveData(viewModelScope.coroutineContext + coroutineDispatcher) {
            emit(UiState.Loading)
            try {
                Logger.log("Getting user info for $email")
                when (val result = getUserInfoUseCase.getOnboardingRedirect(email)) {
                    is ApiResult.Success -> {
                        // The service returns a pair, and only its first element reaches the
                        // observer.
                        emit(UiState.Ready(result.value.first))
                    }
                    is ApiResult.ApiError -> {
                        emit(
                            UiState.Error(
                                result.error.generalResponse?.firstOrNull()?.responseDescription
                                    ?: "Unexpected Error"
                            )
                        )
                    }
                    is ApiResult.NetworkError -> emit(UiState.Idle)
                }
            } catch (e: Exception) {
                emit(UiState.Error(e.message.toString()))
            }
        }

    /**
     * Holds a snapshot of the user taken at construction. It does not follow later preference
     * changes unless some caller sets a new value.
     */
    private val currentUserLiveData: MutableLiveData<CurrentUser> = MutableLiveData(
        preferencesRepository.getCurrentUser()
    )

    fun hasViewedCreditApplicationReview() = preferencesRepository.hasViewedCreditApplicationReview()
    private fun updateLemAvailable(data: GetDocumentCreditStatusResponse) {
        // If the formatted field or its value is null, the text shown becomes "null".
        val availableLemFormatted = data.lemAvailableFormatted?.value.toString()
        lemAvailableText.value = availableLemFormatted
    }

    /**
     * Property initializers run in order at construction, and updateLemAvailable is only called
     * later, so this field is always set before use. For example, with the symbol "$" the starting
     * text is "$ 0.0".
     */
    private val lemAvailableText = MutableLiveData(
        "${preferencesRepository.getCurrencySymbol()} 0.0"
    )

    val lemAvailable: LiveData<String>
        get() = lemAvailableText

    /*ANALYTICS*/
    fun trackModalViewed() {
        // This bundle and the one in trackCreditLineViewed share empresa, seccion and zona. They
        // differ only in accion and cta, and both are logged under the event name "virtualEvent".
        val bundle = Bundle().apply {
            putString(AnalyticsEmmaKey.empresa.name, "Emma APP")
            putString(AnalyticsEmmaKey.seccion.name, "Firma de documentos")
            putString(AnalyticsEmmaKey.zona.name, "Modal: Linea de credito aprobada")
            putString(AnalyticsEmmaKey.accion.name, "Visualizar modal")
            putString(AnalyticsEmmaKey.cta.name, "(not available)")
        }
        firebaseAnalyticsEventHandler.logEvent(
            "virtualEvent",
            bundle
        )
    }

    fun trackCreditLineViewed() {
        val bundle = Bundle().apply {
            putString(AnalyticsEmmaKey.empresa.name, "Emma APP")
            putString(AnalyticsEmmaKey.seccion.name, "Firma de documentos")
            putString(AnalyticsEmmaKey.zona.name, "Modal: Linea de credito aprobada")
            putString(AnalyticsEmmaKey.accion.name, "Visualizar linea de credito")
            putString(AnalyticsEmmaKey.cta.name, "Ver linea de credito")
        }
        firebaseAnalyticsEventHandler.logEvent(
            "virtualEvent",
            bundle
        )
    }

    fun trackNewEmmaApproved() {
        val bundle = Bundle().apply {
            // The country code is read from preferences when the event fires, not cached at
            // construction.
            putString(EVENT_PARAM_COUNTRY_CODE, preferencesRepository.getCountryCode())
        }
        facebookAppEventsLogger.logEvent(
            EVENT_NAME_NEW_EMMA_APPROVED,
            bundle
        )
    }

    /**
     * Returns the mutable instance itself, so a caller can change the user that other observers
     * see.
     */
    fun getCurrentUserLiveData(): MutableLiveData<CurrentUser> {
        return currentUserLiveData
    }

    /**
     * Only removes the stored country code. Values this ViewModel already read at construction
     * stay as they were.
     */
    fun clearCountryCode() {
        preferencesRepository.clearCountryCode()
    }

    /**
     * The parameter and event names used by trackNewEmmaApproved for the app events logger.
     */
    companion object {
        private val EVENT_PARAM_COUNTRY_CODE = "countryCode"
        private val EVENT_NAME_NEW_EMMA_APPROVED = "NewEmma_lc_aprobada_android"
    }
}
