/*
 * Home-screen view model that loads the signed-in user from the session repository. It turns three
 * remote lookups (onboarding redirect, pre-qualification and user status) into LiveData streams of
 * UiState, and also exposes a reapply-availability stream and several analytics events. Hilt
 * injects the repository, the API objects, a main-tagged dispatcher and the analytics handler. The
 * init block fills _currentUser before the property initializers below it copy email, document and
 * type values out of it, so those copies hold the user present at construction. Each request
 * method builds a new LiveData whose block runs when observed, emitting Loading first and then
 * Ready, Error or Idle.
 */
package com.beltara.unicomer.unipay.home.home

import app.api2.PreQualificationApi as CreditStatusUseCase
import analytics.AnalyticsEventHandler
import analytics.ApiResult
import analytics.Result
import analytics.UiState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import android.os.Bundle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import di.providers.MainDispatcher
import app.customer.data.SearchUserStatusApi
import app.datasources.StatusSourceB as ReapplyAvailabilityUseCase
import ixsafen.IxsafenUserApi
import kotlinx.coroutines.CoroutineDispatcher
import app.api3.SessionState
import com.beltara.unicomer.unipay.core.data.external.response.credit_prequallification.PreQualificationRequest
import com.beltara.unicomer.unipay.core.data.external.response.credit_prequallification.fromCurrentUser
import com.beltara.unicomer.unipay.core.data.external.response.credit_prequallification.PreQualificationResponse
import com.beltara.unicomer.unipay.core.data.external.response.customer.information.SearchUserStatusRequest
import com.beltara.unicomer.unipay.core.data.external.response.customer.information.SearchUserStatusResponse
import com.beltara.unicomer.unipay.core.data.external.response.ixsafen.IxsafenStatus
import com.beltara.unicomer.unipay.core.models.AnalyticsEmmaKey
import com.beltara.unicomer.unipay.core.models.CurrentUser
import com.beltara.unicomer.unipay.core.models.ixsafen.OnboardingRedirectState

@HiltViewModel
class HomeScreenViewModel @Inject constructor(
    @MainDispatcher private val coroutineDispatcher: CoroutineDispatcher,
    private val preferencesRepository: SessionState,
    private val doPreQualification: CreditStatusUseCase,
    private val userStatusUseCase: SearchUserStatusApi,
    private val getUserInfoUseCase: IxsafenUserApi,
    private val firebaseAnalyticsEventHandler: AnalyticsEventHandler,
    private val isReapplyAvailableUseCase: ReapplyAvailabilityUseCase
) : ViewModel() {
    /**
     * Starts as an empty CurrentUser and is overwritten by the init block; it holds null when the
     * repository has no user.
     */
    private val _currentUser = MutableLiveData<CurrentUser?>(CurrentUser())

    val currentUserLiveData: LiveData<CurrentUser?> = _currentUser

    /**
     * Fallback text for API errors that carry no description.
     */
    private var defaultErrorMessage = "Unexpected Error"

    /**
     * Must stay above the field initializers that read currentUserLiveData, because Kotlin runs
     * initializers and init blocks in source order. Moved below them, those fields would copy the
     * empty default user.
     */
    init {
        loadCurrentUser()
    }

    /**
     * Replaces the LiveData value with the repository's user. Later calls do not refresh the
     * cached fields below, while preQualification reads the LiveData directly and so sees the
     * reload.
     */
    fun loadCurrentUser() {
        _currentUser.value = preferencesRepository.getCurrentUser()
    }

    /**
     * Snapshot copies taken once at construction; a null user yields "" here and "Empty" for the
     * fields that follow.
     */
    private var shortFullNameLiveData = currentUserLiveData.value?.shortFullName ?: ""
    private var documentId = currentUserLiveData.value?.documentId ?: "Empty"
    private var documentType = currentUserLiveData.value?.documentType ?: "Empty"

    private var email: String = currentUserLiveData.value?.email ?: "Empty"
    var userId: String = currentUserLiveData.value?.userId ?: "Empty"
    private var countryId: String = currentUserLiveData.value?.countryId ?: "Empty"

    // Falls back to the new-customer type id when the user has no type
    var userType: String =
        currentUserLiveData.value?.type?.takeIf { it.isNotEmpty() } ?: "26353a8f-630e-496d-80e9-907d389dac00"

    /**
     * Looks up the onboarding redirect by the cached email. Success becomes Ready with the pair,
     * an API error becomes the first general response description or the default message, a
     * network error becomes Idle, and a thrown exception becomes Error with its message.
     */
    fun getUserInfo(): LiveData<UiState<Pair<OnboardingRedirectState, IxsafenStatus>>> {
        // A timeoutInMs of 0 cancels the block as soon as the LiveData loses its last active
        // observer, and a block cancelled before finishing starts over when an observer returns.
        return liveData(
            context = viewModelScope.coroutineContext + coroutineDispatcher,
            timeoutInMs = 0L
        ) {
            emit(UiState.Loading)
            try {
                when (val onboardingRedirectQuery = getUserInfoUseCase.getOnboardingRedirect(email)) {
                    is ApiResult.Success -> emit(UiState.Ready(onboardingRedirectQuery.value))
                    is ApiResult.ApiError -> {
                        val error = onboardingRedirectQuery.error.generalResponse?.firstOrNull()
                            ?.responseDescription
                            ?: defaultErrorMessage
                        emit(UiState.Error(error))
                    }

                    is ApiResult.NetworkError -> emit(UiState.Idle)
                }
            } catch (e: java.lang.Exception) {
                // An exception with a null message becomes the text "null" through toString.
                emit(UiState.Error(e.message.toString()))
            }
        }
    }

    /**
     * Returns the negation of the repository's isFirstLaunch flag.
     */
    fun isNotLoggedIn() = !preferencesRepository.isFirstLaunch

    fun isReapplyAvailable(): LiveData<Result<Boolean>> = liveData(
        context = viewModelScope.coroutineContext + coroutineDispatcher,
        timeoutInMs = 0L
    ) {
        // Passes the use case's Result through unchanged, with no Loading state and no exception
        // handling.
        emit(isReapplyAvailableUseCase.getStatusB())
    }

    fun preQualification(): LiveData<UiState<PreQualificationResponse>> {
        return liveData(
            context = viewModelScope.coroutineContext + coroutineDispatcher,
            timeoutInMs = 0L
        ) {
            emit(UiState.Loading)
            try {
                // The !! throws when the current user is null, and the catch below turns that into
                // UiState.Error, so observers see an error rather than a crash. For example, with
                // no stored user, a NullPointerException becomes Error with its message, or "null"
                // if it has none.
                val preQualificationRequest =
                    PreQualificationRequest().fromCurrentUser(_currentUser.value!!)
                when (val preQualificationQuery =
                    doPreQualification.preQualify(preQualificationRequest)) {
                    is ApiResult.Success -> emit(UiState.Ready(preQualificationQuery.value))
                    is ApiResult.ApiError -> {
                        // Unlike the other two requests, this reads errorMessage rather than the
                        // first general response description.
                        val errorMessage =
                            preQualificationQuery.error.errorMessage ?: defaultErrorMessage
                        emit(UiState.Error(errorMessage))
                    }

                    is ApiResult.NetworkError -> emit(UiState.Idle)
                }
            } catch (e: java.lang.Exception) {
                emit(UiState.Error(e.message.toString()))
            }
        }
    }

    fun searchUserStatus(): LiveData<UiState<SearchUserStatusResponse>> {
        return liveData(
            context = viewModelScope.coroutineContext + coroutineDispatcher,
            timeoutInMs = 0L
        ) {
            emit(UiState.Loading)
            try {
                // Sends the document id and type cached at construction; with no stored user, both
                // are the literal "Empty".
                when (val query =
                    userStatusUseCase.searchUserStatus(SearchUserStatusRequest(documentId, documentType))) {
                    is ApiResult.Success -> emit(UiState.Ready(query.value))
                    is ApiResult.ApiError -> {
                        val error = query.error.generalResponse?.firstOrNull()
                            ?.responseDescription
                            ?: defaultErrorMessage
                        emit(UiState.Error(error))
                    }

                    is ApiResult.NetworkError -> emit(UiState.Idle)
                }
            } catch (e: java.lang.Exception) {
                emit(UiState.Error(e.message.toString()))
            }
        }
    }

    fun trackModalViewed() {
        val params: Bundle = Bundle()

        params.putString(AnalyticsEmmaKey.empresa.name, "Emma APP")

        // Reads the type fresh from the repository rather than from the cached userType field, so
        // a missing or empty type matches neither branch.
        val type = preferencesRepository.getCurrentUser()?.type
        // New customers
        if (type == "26353a8f-630e-496d-80e9-907d389dac00") {
            params.putString(AnalyticsEmmaKey.seccion.name, "Envio de solicitud")
            params.putString(AnalyticsEmmaKey.zona.name, "Modal: Clientes nuevos - Solicitud finalizada")
        // Migrated customers
        } else if (type == "27417edc-f321-4cd6-856d-5d8fe90a7669") {
            params.putString(AnalyticsEmmaKey.seccion.name, "Envio de solicitud")
            params.putString(
                AnalyticsEmmaKey.zona.name,
                "Modal: Clientes migrados - Solicitud finalizada"
            )
        }

        // When the type matches neither id, the event still goes out, but only with the empresa,
        // accion and cta keys and without seccion or zona.
        params.putString(AnalyticsEmmaKey.accion.name, "Visualizar modal")

        params.putString(AnalyticsEmmaKey.cta.name, "(not available)")

        // Every tracking method logs under this same event name, so events differ only by their
        // parameters.
        firebaseAnalyticsEventHandler.logEvent("virtualEvent", params)
    }

    /**
     * Same parameters as trackSignDocumentsNew except for the zona value, which names the
     * migrated-customer modal.
     */
    fun trackSignDocumentsMigrated() {
        val params: Bundle = Bundle()

        params.putString(AnalyticsEmmaKey.empresa.name, "Emma APP")

        params.putString(AnalyticsEmmaKey.seccion.name, "Envio de solicitud")

        params.putString(AnalyticsEmmaKey.zona.name, "Modal: Clientes migrados - Solicitud finalizada")

        params.putString(AnalyticsEmmaKey.accion.name, "Iniciar firma de documentos")

        params.putString(AnalyticsEmmaKey.cta.name, "Firmar documentos")

        firebaseAnalyticsEventHandler.logEvent("virtualEvent", params)
    }

    fun trackSignDocumentsNew() {
        val params: Bundle = Bundle()

        params.putString(AnalyticsEmmaKey.empresa.name, "Emma APP")

        params.putString(AnalyticsEmmaKey.seccion.name, "Envio de solicitud")

        params.putString(AnalyticsEmmaKey.zona.name, "Modal: Clientes nuevos - Solicitud finalizada")

        params.putString(AnalyticsEmmaKey.accion.name, "Iniciar firma de documentos")

        params.putString(AnalyticsEmmaKey.cta.name, "Firmar documentos")

        firebaseAnalyticsEventHandler.logEvent("virtualEvent", params)
    }

    /**
     * Only clears analytics data through the repository; the current-user LiveData and the cached
     * fields keep their values.
     */
    fun logout() {
        preferencesRepository.clearAnalytics()
    }
}
