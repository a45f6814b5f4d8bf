/*
 * Holds the state of a screen where the user picks a new PIN and confirms it, and runs the
 * submission that goes from registration to login to loading onboarding info. Each keystroke
 * updates the screen state and re-runs the PIN validation on both fields. On submit, a
 * registration success chains into login, and a login success chains into the onboarding redirect
 * lookup, whose result becomes a Success event. Each step maps ApiError and thrown exceptions to
 * Error, and NetworkError to Failure. The remaining methods store the Firebase token and log
 * analytics events.
 */
package login.updatePin

import analytics.ApiResult
import analytics.FirebaseAnalyticsEventHandler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.AccessTokenApi
import app.gateway.UserRegistrationService
import com.beltara.unicomer.unipay.core.data.external.response.customer.CustomerDetail
import com.beltara.unicomer.unipay.core.data.external.response.customer.CustomerRegister
import com.beltara.unicomer.unipay.core.data.external.response.customer.EmailDetail
import com.beltara.unicomer.unipay.core.data.external.response.customer.UserRegister
import com.beltara.unicomer.unipay.core.models.AnalyticsEmmaKey
import com.beltara.unicomer.unipay.core.models.OnBoardingUser
import com.beltara.unicomer.unipay.core.models.UpdatePinScreenState
import dagger.hilt.android.lifecycle.HiltViewModel
import analytics2.AnalyticsLogger as FacebookAppEventsLogger
import kotlinx.coroutines.launch
import ixsafen.IxsafenUserApi
import app.api3.SessionState as PreferencesRepository
import com.google.firebase.messaging.FirebaseMessaging
import timber.log.Timber
import app.validation.ValidatePinConditionsUseCase
import javax.inject.Inject
import android.os.Bundle

@HiltViewModel
class UpdatePinViewModel @Inject constructor(
    private val registerNewUserUseCase: UserRegistrationService,
    private val loginUserUseCase: AccessTokenApi,
    private val getUserInfoUseCase: IxsafenUserApi,
    private val validatePinConditionsUseCase: ValidatePinConditionsUseCase,
    private val preferencesRepository: PreferencesRepository,
    private val firebaseAnalyticsEventHandler: FirebaseAnalyticsEventHandler,
    private val facebookAppEventsLogger: FacebookAppEventsLogger,
) : ViewModel() {

    /**
     * Read once when the view model is built; when it is null, every request below sends an empty
     * email, and registration sends an empty name.
     */
    private val onBoardingUser: OnBoardingUser? = preferencesRepository.onBoardingUser

    /**
     * Starts non-null and is only ever replaced with non-null values, which the !! reads below
     * rely on.
     */
    private val mutableScreenState = MutableLiveData(UpdatePinScreenState())
    val screenState: LiveData<UpdatePinScreenState> = mutableScreenState


    /**
     * Starts at Reset so an observer first sees a neutral state; reset() returns it there, but it
     * does not clear userRegistered.
     */
    private val mutableEvents = MutableLiveData<UpdatePinEvent>(UpdatePinEvent.Reset)
    val events: LiveData<UpdatePinEvent> = mutableEvents

    // Set once the backend has registered the user, so a retry goes on from the login.
    private var userRegistered = false

    /**
     * Last step of submit: asks for the onboarding redirect of the stored email and publishes the
     * pair as Success, so Loading stays visible until this finishes.
     */
    private fun getAndSaveUserInfo() {
        viewModelScope.launch {
            try {
                val result = getUserInfoUseCase.getOnboardingRedirect(onBoardingUser?.email ?: "")

                when (result) {
                    is ApiResult.ApiError -> mutableEvents.value = UpdatePinEvent.Error
                    is ApiResult.NetworkError -> mutableEvents.value = UpdatePinEvent.Failure
                    is ApiResult.Success -> mutableEvents.value = UpdatePinEvent.Success(result.value)
                }
            } catch (e: Exception) {
                mutableEvents.value = UpdatePinEvent.Error
            }
        }
    }

    /**
     * Sends clientSecret as the document number, the stored email and the current PIN as the
     * password. On success it launches getAndSaveUserInfo in a new coroutine and returns.
     */
    private fun login() {
        viewModelScope.launch {
            try {
                val documentNumber = preferencesRepository.clientSecret
                val email = onBoardingUser?.email ?: ""
                // Read at call time, so a retry after editing the PIN logs in with the new value.
                val password = mutableScreenState.value!!.pin
                val result = loginUserUseCase.getAccessToken(documentNumber, email, password)

                when (result) {
                    is ApiResult.ApiError -> mutableEvents.value = UpdatePinEvent.Error
                    is ApiResult.NetworkError -> mutableEvents.value = UpdatePinEvent.Failure
                    is ApiResult.Success -> {
                        val data = result.value
                        // A null token is stored as an empty string rather than skipped.
                        preferencesRepository.setAccessToken(data.accessToken ?: "")
                        getAndSaveUserInfo()
                    }
                }
            } catch (e: Exception) {
                mutableEvents.value = UpdatePinEvent.Error
            }
        }
    }

    fun onConfirmPinChanged(newPin: String) {
        // Validation always takes the PIN first and the confirmation second; for example, PIN
        // "1234" with the confirmation typed as "123" is checked as ("1234", "123").
        val conditions = validatePinConditionsUseCase(mutableScreenState.value!!.pin, newPin)
        mutableScreenState.value =
            mutableScreenState.value?.copy(confirmPin = newPin, pinConditions = conditions)
    }

    fun reset() {
        mutableScreenState.value = UpdatePinScreenState()
        mutableEvents.value = UpdatePinEvent.Reset
    }

    /**
     * Mirrors onConfirmPinChanged: the new PIN is checked against the confirmation already
     * entered.
     */
    fun onNewPinChanged(newPin: String) {
        val conditions =
            validatePinConditionsUseCase(newPin, mutableScreenState.value!!.confirmPin)
        mutableScreenState.value =
            mutableScreenState.value?.copy(pin = newPin, pinConditions = conditions)
    }

    // Registers the user (once), then logs in and loads the user info
    fun onSubmit() {
        // A tap while submit is disabled does nothing at all, not even a Loading event.
        if (!mutableScreenState.value!!.enableSubmit) {
            return
        }

        viewModelScope.launch {
            mutableEvents.value = UpdatePinEvent.Loading
            // Once registration has succeeded, a retry goes straight to login. For example, if
            // registration succeeds and login then gets a NetworkError, the user sees Failure, and
            // the next submit only logs in again.
            if (userRegistered) return@launch login()

            try {
                // One customer entry with the country code, the PIN, the Firebase token as stored
                // at this moment (it may still be empty if fetchFirebaseToken has not finished), a
                // single email and the full name.
                val userRegister = UserRegister(
                    listOf(
                        CustomerRegister(
                            CustomerDetail(
                                preferencesRepository.countryCode,
                                mutableScreenState.value!!.pin,
                                preferencesRepository.firebaseToken,
                                "YOUR_APP_ID",
                                listOf(EmailDetail(onBoardingUser?.email ?: "")),
                                onBoardingUser?.fullName ?: ""
                            )
                        )
                    )
                )
                val result = registerNewUserUseCase.registerUser(userRegister)

                when (result) {
                    is ApiResult.ApiError -> mutableEvents.value = UpdatePinEvent.Error
                    is ApiResult.NetworkError -> mutableEvents.value = UpdatePinEvent.Failure
                    is ApiResult.Success -> {
                        // Set before login runs, so a login failure still leaves registration
                        // marked as done.
                        userRegistered = true
                        login()
                    }
                }
            } catch (e: Exception) {
                mutableEvents.value = UpdatePinEvent.Error
            }

        }
    }

    // Stores the Firebase token when none has been saved yet
    fun fetchFirebaseToken() {
        try {
            // Only asks when no token is stored. The listener runs later, so the token may arrive
            // after this method returns, and an empty result is logged but not stored.
            if (preferencesRepository.firebaseToken.isEmpty())
                FirebaseMessaging.getInstance().token.addOnSuccessListener {
                    if (it.isNotEmpty()) {
                        preferencesRepository.setFirebaseToken(it)
                    } else {
                        Timber.d("token should not be null...")
                    }
                }
        } catch (e: Exception) {
            // Only exceptions thrown while starting the request land here; because there is only a
            // success listener, a failed token task passes silently.
            Timber.i("onViewCreated empty firebase token")
        }
    }

    /**
     * Sends the analytics event for the PIN screen, marking the PIN as correct or incorrect from
     * the current validation result.
     */
    fun trackVirtualEvent() {
        val bundle = Bundle().apply {
            putString(AnalyticsEmmaKey.empresa.name, "Emma APP")
            putString(AnalyticsEmmaKey.seccion.name, "Traslado de usuarios")
            putString(AnalyticsEmmaKey.zona.name, "PIN")
            // Comparing with true makes a missing state or missing conditions count as an
            // incorrect PIN.
            if (mutableScreenState.value?.pinConditions?.isPinValid() == true)
                putString(AnalyticsEmmaKey.accion.name, "PIN correcto")
            else
                putString(AnalyticsEmmaKey.accion.name, "PIN incorrecto")
            putString(AnalyticsEmmaKey.cta.name, "Crea nuevo PIN")
        }

        firebaseAnalyticsEventHandler.logEvent(
            "virtualEvent", bundle
        )
    }

    /**
     * Logs the end of the flow, with the stored country code as its only parameter.
     */
    fun trackFinishEvent() {
        val bundle = Bundle()
        bundle.putString("countryCode", preferencesRepository.countryCode)
        facebookAppEventsLogger.logEvent("NewEmma_fin_traslado_android", bundle)
    }
}
