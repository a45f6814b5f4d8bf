/*
 * Backs the identity-document review step. It reads the user's onboarding redirect from
 * IxsafenUserApi using the e-mail held in emailLiveData, asks StatusSourceB whether reapplying is
 * available, and logs analytics bundles for the error screens. Both reads are liveData blocks on
 * the main dispatcher, and each reruns through switchMap whenever Unit is pushed into
 * redirectRequests or reviewChecks. emailLiveData is the shared state: it seeds the request
 * e-mail, uiState and summaryEmail, and updateEmail and recoveryEmail overwrite it, so a later
 * refresh queries the new address.
 */
package com.beltara.unicomer.unipay.onboarding.registration.ixsafen.document

import analytics.ApiResult
import analytics.FirebaseAnalyticsEventHandler
import analytics.UiState as Resource
import analytics.Result
import app.datasources.StatusSourceB
import androidx.lifecycle.switchMap
import base.ReviewEvent
import base.SubmitState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import warning.CredentialWarningState
import analytics2.AnalyticsLogger
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.api3.SessionState
import com.beltara.unicomer.unipay.core.data.external.response.ixsafen.IxsafenStatus
import com.beltara.unicomer.unipay.core.models.ixsafen.OnboardingRedirectState
import dagger.hilt.android.lifecycle.HiltViewModel
import di.providers.MainDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import ixsafen.IxsafenUserApi

/**
 * Hilt supplies every dependency, and the MainDispatcher one is added to viewModelScope's context,
 * so each liveData block here runs on that dispatcher and is tied to the ViewModel's lifetime.
 */
@HiltViewModel
class ReviewDocumentViewModel @Inject constructor(
    private val getUserInfoUseCase: IxsafenUserApi,
    @MainDispatcher private val coroutineDispatcher: CoroutineDispatcher,
    private val secureSharedPreferences: SessionState,
    private val firebaseAnalyticsEventHandler: FirebaseAnalyticsEventHandler,
    private val facebookAppEventsLogger: AnalyticsLogger,
    private val isReapplyAvailableUseCase: StatusSourceB,
) : ViewModel() {

    /**
     * Starts from the session's current user e-mail, or null when there is no current user;
     * getUserInfo reads the value when its block runs, not at construction.
     */
    var emailLiveData: MutableLiveData<String?> = MutableLiveData(secureSharedPreferences.currentUser?.email)

    /**
     * Each call builds a fresh LiveData whose block runs once it gains an active observer;
     * redirectState calls it anew on every refresh.
     */
    fun getUserInfo(): LiveData<Resource<Pair<OnboardingRedirectState, IxsafenStatus?>>> {
        return liveData(viewModelScope.coroutineContext + coroutineDispatcher) {
            try {
                // A null e-mail is replaced by the literal "empty", so the request is still made
                // rather than skipped.
                when (val userInfoResult = getUserInfoUseCase.getOnboardingRedirect(emailLiveData.value ?: "empty")) {
                    is ApiResult.Success -> {
                        emit(Resource.Ready(userInfoResult.value))
                    }

                    is ApiResult.ApiError -> {
                        // Shows the description of the first general-response entry; a null or
                        // empty list falls back to "Unexpected Error".
                        emit(
                            Resource.Error(
                                userInfoResult.error.generalResponse?.firstOrNull()?.responseDescription ?: "Unexpected Error"
                            )
                        )
                    }

                    is ApiResult.NetworkError -> {
                        // Network failures emit Idle rather than Error, so the observer gets no
                        // error message for them.
                        emit(Resource.Idle)
                    }
                }
            } catch (exception: Exception) {
                // A null exception message becomes the string "null" through toString.
                emit(Resource.Error(exception.message.toString()))
            }
        }
    }

    /**
     * Sends one virtualEvent with fixed empresa, seccion, zona, accion and cta values; tipoError
     * is added only when currencyCode is national_identity_card or residence_permit, and any other
     * value sends the event without it.
     */
    fun trackDocumentUploadError() {
        Bundle().also { bundle ->
            bundle.putString(com.beltara.unicomer.unipay.core.models.AnalyticsEmmaKey.empresa.name, "Emma APP")
            bundle.putString(com.beltara.unicomer.unipay.core.models.AnalyticsEmmaKey.seccion.name, "Validacion de identidad")
            bundle.putString(com.beltara.unicomer.unipay.core.models.AnalyticsEmmaKey.zona.name, "error")
            bundle.putString(com.beltara.unicomer.unipay.core.models.AnalyticsEmmaKey.accion.name, "Enviar foto")
            bundle.putString(com.beltara.unicomer.unipay.core.models.AnalyticsEmmaKey.cta.name, "(not available)")
            when (secureSharedPreferences.currencyCode) {
                "national_identity_card" -> {
                    bundle.putString(
                        com.beltara.unicomer.unipay.core.models.AnalyticsEmmaKey.tipoError.name,
                        "No has cargado tu documento nacional de identidad"
                    )
                }
                "residence_permit" -> {
                    bundle.putString(
                        com.beltara.unicomer.unipay.core.models.AnalyticsEmmaKey.tipoError.name,
                        "No has cargado tu permiso de residencia"
                    )
                }
            }
            firebaseAnalyticsEventHandler.logEvent("virtualEvent", bundle)
        }
    }

    /**
     * Uses the same fixed keys as trackDocumentUploadError, with tipoError picked from the
     * redirect state. WARNING and GENERIC share one message, and any unlisted state still logs the
     * event, just without tipoError.
     */
    fun trackIxsafenError(value: OnboardingRedirectState) {
        Bundle().also { bundle ->
            bundle.putString(com.beltara.unicomer.unipay.core.models.AnalyticsEmmaKey.empresa.name, "Emma APP")
            bundle.putString(com.beltara.unicomer.unipay.core.models.AnalyticsEmmaKey.seccion.name, "Validacion de identidad")
            bundle.putString(com.beltara.unicomer.unipay.core.models.AnalyticsEmmaKey.zona.name, "error")
            bundle.putString(com.beltara.unicomer.unipay.core.models.AnalyticsEmmaKey.accion.name, "Enviar foto")
            bundle.putString(com.beltara.unicomer.unipay.core.models.AnalyticsEmmaKey.cta.name, "(not available)")
            when (value) {
                OnboardingRedirectState.IXSAFEN_ERROR_WARNING -> {
                    bundle.putString(
                        com.beltara.unicomer.unipay.core.models.AnalyticsEmmaKey.tipoError.name,
                        "Parece que algo salio mal"
                    )
                }
                OnboardingRedirectState.IXSAFEN_ERROR_GENERIC -> {
                    bundle.putString(
                        com.beltara.unicomer.unipay.core.models.AnalyticsEmmaKey.tipoError.name,
                        "Parece que algo salio mal"
                    )
                }
                OnboardingRedirectState.IXSAFEN_ERROR_AGE_VALIDATION -> {
                    bundle.putString(
                        com.beltara.unicomer.unipay.core.models.AnalyticsEmmaKey.tipoError.name,
                        "Debes ser mayor de 18 años"
                    )
                }
                OnboardingRedirectState.IXSAFEN_ERROR_DOCUMENT_EXPIRED -> {
                    bundle.putString(
                        com.beltara.unicomer.unipay.core.models.AnalyticsEmmaKey.tipoError.name,
                        "Tu documento esta vencido"
                    )
                }
                OnboardingRedirectState.IXSAFEN_ERROR_DOCUMENT_NOT_ALLOWED -> {
                    bundle.putString(
                        com.beltara.unicomer.unipay.core.models.AnalyticsEmmaKey.tipoError.name,
                        "El documento que cargaste no es permitido"
                    )
                }
                else -> {
                    //Nothing
                }
            }
            firebaseAnalyticsEventHandler.logEvent("virtualEvent", bundle)
        }
    }

    /**
     * Logs the registered-user error screen with its own zona and accion values and no tipoError.
     */
    fun trackRegisteredUserError() {
        Bundle().also { bundle ->
            bundle.putString(com.beltara.unicomer.unipay.core.models.AnalyticsEmmaKey.empresa.name, "Emma APP")
            bundle.putString(com.beltara.unicomer.unipay.core.models.AnalyticsEmmaKey.seccion.name, "Validacion de identidad")
            bundle.putString(com.beltara.unicomer.unipay.core.models.AnalyticsEmmaKey.zona.name, "Error registro")
            bundle.putString(com.beltara.unicomer.unipay.core.models.AnalyticsEmmaKey.accion.name, "Pantalla de error usuario registrado")
            bundle.putString(com.beltara.unicomer.unipay.core.models.AnalyticsEmmaKey.cta.name, "(not available)")
            firebaseAnalyticsEventHandler.logEvent("virtualEvent", bundle)
        }
    }

    /**
     * Goes to the second analytics logger rather than Firebase, carrying only the session's
     * countryCode.
     */
    fun trackIdentityValidationFinished() {
        Bundle().also { bundle ->
            bundle.putString("countryCode", secureSharedPreferences.countryCode)
            facebookAppEventsLogger.logEvent("NewEmma_lc_fin_valid_android", bundle)
        }
    }

    // Members the review screen (ReviewDocumentFragment) calls.

    private val redirectRequests = MutableLiveData<Unit>()

    /** The user's redirect, read when the screen opens and again on each refresh (identity push, retry). */
    val redirectState = redirectRequests.switchMap { getUserInfo() }

    /** A flagged sign-up credential's redirect: nothing in this app or its backend flags one. */
    val checkCredential: LiveData<Resource<Pair<OnboardingRedirectState, IxsafenStatus?>>> = MutableLiveData()

    /** Requests in one turn of the main thread (the screen's opening) make one read. */
    fun refreshReview() {
        // setValue has to run on the main thread. switchMap then swaps the previous getUserInfo
        // source for a new one, so the screen receives the result of the latest request.
        redirectRequests.value = Unit
    }

    /**
     * All three of these aliases perform the same refresh; none changes the e-mail first, so the
     * request uses whatever emailLiveData holds at that moment.
     */
    fun redirectToCredential() = refreshReview()

    fun loadCredential() = refreshReview()

    fun refreshReviewDocument() = refreshReview()

    /**
     * Holds Unit from the start, so checkReviewState runs its first check as soon as it is
     * observed, without any loadReviewState call.
     */
    private val reviewChecks = MutableLiveData(Unit)

    /** Whether a rejected credit may be applied for again; loadReviewState asks again. */
    val checkReviewState: LiveData<Result<Boolean>> = reviewChecks.switchMap {
        liveData(viewModelScope.coroutineContext + coroutineDispatcher) {
            // Loading goes out first so the screen can show progress; the result of getStatusB is
            // then emitted as returned.
            emit(Result.Loading())
            emit(isReapplyAvailableUseCase.getStatusB())
        }
    }

    fun loadReviewState() {
        reviewChecks.value = Unit
    }

    /** The e-mail the customer signed up with, and the one they type when asked to change it. */
    val uiState: StateFlow<CredentialWarningState> = MutableStateFlow(CredentialWarningState(emailLiveData.value.orEmpty()))

    /** Submitting asks the customer to confirm or change the e-mail; nothing here flags one. */
    val submitState: StateFlow<SubmitState> = MutableStateFlow(SubmitState.Idle)

    val reviewEvent: SharedFlow<ReviewEvent> = MutableSharedFlow()

    /**
     * Idle until updateEmail stores Ready with the chosen e-mail; clearEmailValidation and
     * clearAlreadyRegistered put it back to Idle.
     */
    private val _credentialState = MutableStateFlow<Resource<String>>(Resource.Idle)
    val credentialState: StateFlow<Resource<String>> = _credentialState

    /** Whether the sign-in must use the e-mail typed in the warning; set by updateEmail. */
    var modifyEmailRequired = false
        private set

    /** The customer's answer to the warning: keep signing in with [email] or save it as theirs. */
    fun updateEmail(email: String, save: Boolean) {
        modifyEmailRequired = save
        if (save) emailLiveData.value = email
        _credentialState.value = Resource.Ready(email)
    }

    fun clearEmailValidation() {
        modifyEmailRequired = false
        // Unlike clearAlreadyRegistered, this also resets the flag; emailLiveData keeps any
        // address that updateEmail saved.
        _credentialState.value = Resource.Idle
    }

    /** The e-mail the already-registered dialog names. */
    val summaryEmail: LiveData<String?> get() = emailLiveData

    fun clearAlreadyRegistered() {
        _credentialState.value = Resource.Idle
    }

    /** Keeps [email] as the one to recover the account with, then [onReady] shows the recovery. */
    fun recoveryEmail(email: String, onReady: () -> Unit) {
        // An empty string keeps the current address, so recoveryEmail("", …) leaves emailLiveData
        // as it was; onReady runs synchronously after the set and therefore sees the new value.
        emailLiveData.value = email.ifEmpty { emailLiveData.value }
        onReady()
    }
}
