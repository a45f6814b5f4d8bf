/*
 * Drives an email-entry login screen. Typed text enters emailFlow through onEmailChanged
 * (lowercased) or clearEmail. observeEmailChanges pairs each value with a validation result,
 * debounces it by 750 ms and publishes it to uiState. A valid email triggers checkIfUserExists,
 * which stores the returned name either as the session user or on the onboarding user, then
 * reports the outcome through checkState. userExists and getAppFeatureList return one-shot
 * LiveData requests, and the track methods send fixed analytics bundles.
 */
package login.email

import analytics.ApiResult
import analytics.AnalyticsEventHandler
import analytics.UiState
import analytics2.AnalyticsLogger
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.api3.SessionState
import app.datasources.AppFeatureSource
import app.otp.CheckUserExistsApi
import com.beltara.unicomer.unipay.core.data.external.response.onboarding.UserExistsResultType
import com.beltara.unicomer.unipay.core.models.AnalyticsEmmaKey
import com.beltara.unicomer.unipay.core.models.CurrentUser
import com.beltara.unicomer.unipay.core.models.OnBoardingUser
import com.beltara.unicomer.unipay.core.models.appFeature.AppFeatureEnum
import com.beltara.unicomer.unipay.core.models.appFeature.AppFeatureModel
import dagger.hilt.android.lifecycle.HiltViewModel
import di.providers.MainDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import javax.inject.Inject
import login.email2.EmailValidationResult
import login.email2.LoginEmailUiState

@HiltViewModel
class LoginEmailViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    private val preferencesRepository: SessionState,
    private val checkUserExistsUseCase: CheckUserExistsApi,
    @MainDispatcher private val coroutineDispatcher: CoroutineDispatcher,
    private val firebaseAnalyticsEventHandler: AnalyticsEventHandler,
    private val facebookAppEventsLogger: AnalyticsLogger,
    private val getAllAppFeaturesUseCase: AppFeatureSource
) : ViewModel() {
    /**
     * The email passed in the navigation arguments seeds emailFlow, so a screen opened with an
     * email validates and looks it up after the first debounce.
     */
    private val navArgs: LoginEmailArgs = LoginEmailArgs.fromSavedStateHandle(stateHandle)
    
    private val _uiState = MutableLiveData(LoginEmailUiState())
    val uiState: LiveData<LoginEmailUiState> = _uiState
    
    /**
     * Starts at Loading, and resetUiState puts it back there.
     */
    private val _checkState = MutableLiveData<EmailCheckResult>(EmailCheckResult.Loading)
    val checkState: LiveData<EmailCheckResult> = _checkState
    
    /**
     * A StateFlow ignores a value equal to its current one, so setting the same email again does
     * not re-run validation or the lookup.
     */
    private val emailFlow = MutableStateFlow(navArgs.email)

    /**
     * The collector starts at construction so that the navigation-argument email is processed
     * without any call from the UI.
     */
    init {
        observeEmailChanges()
    }


    fun storeCurrentUser(
        email: String,
        fullName: String
    ) {
        preferencesRepository.setCurrentUser(CurrentUser(
            fullName = fullName,
            email = email
        ))
    }

    /**
     * Every track method below builds a Bundle with the same five AnalyticsEmmaKey entries and
     * logs it under the event name "virtualEvent"; only the values differ.
     */
    fun trackInternalErrorEvent() {
        val params = Bundle()

        params.putString(AnalyticsEmmaKey.empresa.name, "Nova APP")
        params.putString(AnalyticsEmmaKey.seccion.name, "Traslado de usuarios")
        params.putString(AnalyticsEmmaKey.zona.name, "Error interno")
        params.putString(AnalyticsEmmaKey.accion.name, "Pantalla de error interno")
        params.putString(AnalyticsEmmaKey.cta.name, "(not available)")

        firebaseAnalyticsEventHandler.logEvent("virtualEvent", params)
    }

    fun trackCreateAccountEvent() {
        val params = Bundle()

        params.putString(AnalyticsEmmaKey.empresa.name, "Nova APP")
        params.putString(AnalyticsEmmaKey.seccion.name, "Iniciar Sesion")
        params.putString(AnalyticsEmmaKey.zona.name, "Ingresar correo")
        params.putString(AnalyticsEmmaKey.accion.name, "Saltar a crear cuenta")
        params.putString(AnalyticsEmmaKey.cta.name, "Crear cuenta")

        firebaseAnalyticsEventHandler.logEvent("virtualEvent", params)
    }

    fun trackLoginEvent() {
        val params = Bundle()

        params.putString(AnalyticsEmmaKey.empresa.name, "Nova APP")
        params.putString(AnalyticsEmmaKey.seccion.name, "Traslado de usuarios")
        params.putString(AnalyticsEmmaKey.zona.name, "Login clientes Acme")
        params.putString(AnalyticsEmmaKey.accion.name, "correo")
        params.putString(AnalyticsEmmaKey.cta.name, "Iniciar Sesion")

        firebaseAnalyticsEventHandler.logEvent("virtualEvent", params)
    }

    fun trackUserErrorEvent() {
        val params = Bundle()

        params.putString(AnalyticsEmmaKey.empresa.name, "Nova APP")
        params.putString(AnalyticsEmmaKey.seccion.name, "Traslado de usuarios")
        params.putString(AnalyticsEmmaKey.zona.name, "Error del usuario")
        params.putString(AnalyticsEmmaKey.accion.name, "Pantalla de error del usuario")
        params.putString(AnalyticsEmmaKey.cta.name, "(not available)")

        firebaseAnalyticsEventHandler.logEvent("virtualEvent", params)
    }

    /**
     * Unlike the track methods, this goes through the second logger with a single countryCode
     * parameter read from the session.
     */
    fun logTrasladoEvent() {
        val params = Bundle()
        params.putString("countryCode", preferencesRepository.getCountryCode())
        facebookAppEventsLogger.logEvent("NewNova_login_traslado_android", params)
    }

    /**
     * Each call returns a new LiveData whose block runs once observed, on viewModelScope's context
     * plus the injected dispatcher, so it is cancelled with the view model. It emits Loading
     * first. Blocked or registered results become Ready. Any other result type leaves Loading as
     * the last value. NetworkError maps to Idle, and ApiError or a thrown exception maps to Error.
     */
    fun userExists(email: String): LiveData<UiState<UserExistsResultType>> =
        liveData(viewModelScope.coroutineContext + coroutineDispatcher) {
            emit(UiState.Loading)

            try {
                when (val response = checkUserExistsUseCase.run(email, null, null)) {
                    is ApiResult.Success -> {
                        when (response.value.getResultType()) {
                            UserExistsResultType.USER_BLOCKED -> {
                                emit(UiState.Ready(UserExistsResultType.USER_BLOCKED))
                            }
                            UserExistsResultType.USER_ALREADY_REGISTERED -> {
                                emit(UiState.Ready(UserExistsResultType.USER_ALREADY_REGISTERED))
                            }
                            else -> {}
                        }
                    }
                    is ApiResult.NetworkError -> emit(UiState.Idle)
                    is ApiResult.ApiError -> emit(UiState.Error("Unexpected Error"))
                }
            } catch (error: Exception) {
                emit(UiState.Error("Unexpected Error"))
            }
        }

    /**
     * Sets Failure while the request runs, then replaces it with the outcome: ApiError and
     * exceptions map to Idle, and NetworkError maps to Empty.
     */
    fun checkIfUserExists(email: String) {
        viewModelScope.launch {
            _checkState.value = EmailCheckResult.Failure

            try {
                when (val response = checkUserExistsUseCase.run(email, null, null)) {
                    is ApiResult.Success -> {
                        // Storage happens before Success is published, so an observer reacting to
                        // Success already finds the name persisted. A null fullName is stored as
                        // an empty string.
                        if (response.value.getResultType() == UserExistsResultType.USER_ALREADY_REGISTERED) {
                            storeCurrentUser(email, response.value.fullName ?: "")
                        } else if (response.value.getResultType() == UserExistsResultType.USER_HAS_YP_APP) {
                            // Has no effect when no onboarding user is stored.
                            updateOnboardingUser(email, response.value.fullName ?: "")
                        }
                        _checkState.value = EmailCheckResult.Success(response.value)
                    }
                    is ApiResult.ApiError -> _checkState.value = EmailCheckResult.Idle
                    is ApiResult.NetworkError -> _checkState.value = EmailCheckResult.Empty
                }
            } catch (error: Exception) {
                _checkState.value = EmailCheckResult.Idle
            }
        }
    }


    fun markCreditLineApplicationReviewed() {
        preferencesRepository.markCreditLineApplicationReviewed()
    }

    /**
     * Runs on the same scope and dispatcher as userExists and emits Loading first.
     */
    fun getAppFeatureList(): LiveData<UiState<List<AppFeatureModel>>> =
        liveData(viewModelScope.coroutineContext + coroutineDispatcher) {
            emit(UiState.Loading)

            try {
                when (val response = getAllAppFeaturesUseCase.getAppFeatures()) {
                    is ApiResult.Success -> {
                        // first throws if the list has no CREDIT_CARD entry. The catch then emits
                        // Error with that exception's message.
                        val creditCardEnabled = response.value
                            .first { it.feature == AppFeatureEnum.CREDIT_CARD }
                            .status

                        // The flag is persisted before Ready is emitted, so consumers of Ready can
                        // read it from the session.
                        preferencesRepository.setCreditCardEnabled(creditCardEnabled)

                        emit(UiState.Ready(response.value))
                    }
                    is ApiResult.NetworkError -> emit(UiState.Idle)
                    is ApiResult.ApiError -> {
                        // Uses the description of the first general response entry, falling back
                        // to the fixed text when the list is null, empty or has no description.
                        val message = response.error.generalResponse?.firstOrNull()
                            ?.responseDescription
                            ?: "Unexpected Error"

                        emit(UiState.Error(message))
                    }
                }
            } catch (error: Exception) {
                // error.message is nullable, so a message-less exception yields the text "null".
                emit(UiState.Error(error.message.toString()))
            }
        }

    fun getCountryCode() = preferencesRepository.getCountryCode()

    fun getCurrentDeepLink() = preferencesRepository.getCurrentDeepLink()

    /**
     * Clearing is done by storing an empty string.
     */
    fun clearDeepLink() = preferencesRepository.setCurrentDeepLink("")

    fun validateEmail(email: String): EmailValidationResult {
        return when {
            email.isEmpty() -> EmailValidationResult.EMPTY
            android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches() && !email.contains("%") -> EmailValidationResult.VALID
            else -> EmailValidationResult.INVALID
        }
    }

    // Stored onboarding user with its name and email cleared
    fun getClearedOnBoardingUser(): OnBoardingUser? {
        // Returns null when nothing is stored. The copy is not written back, so the stored
        // onboarding user keeps its name and email.
        val currentUser = preferencesRepository.getOnBoardingUser()

        return currentUser?.copy(
            fullName = "",
            email = ""
        )
    }
    
    @OptIn(FlowPreview::class)
    fun observeEmailChanges(): Job = viewModelScope.launch {
        emailFlow
            .map { email -> LoginEmailUiState(email = email, emailValidation = validateEmail(email)) }
            .debounce(750L)
            .collectLatest { state ->
                _uiState.value = state
                
                if (state.emailValidation == EmailValidationResult.VALID) {
                    checkIfUserExists(state.email)
                }
            }
    }
    
    fun onEmailChanged(newEmail: String) {
        emailFlow.value = newEmail.lowercase()
    }
    
    fun resetUiState() {
        // emailFlow keeps its value, so uiState stays at this default until a different email is
        // entered.
        _uiState.value = LoginEmailUiState()
        _checkState.value = EmailCheckResult.Loading
    }
    
    fun onContinueClicked() {
        logTrasladoEvent()
        
        // Reads the last debounced state rather than emailFlow. Text typed within the last 750 ms
        // is therefore not what gets checked. The !! relies on _uiState being created with a
        // non-null value.
        if (validateEmail(_uiState.value!!.email) == EmailValidationResult.VALID) {
            checkIfUserExists(_uiState.value!!.email)
        }
    }
    
    fun clearEmail() {
        emailFlow.value = ""
    }

    fun updateOnboardingUser(
        email: String,
        fullName: String
    ) {
        // Only updates an existing onboarding user and never creates one.
        val currentUser = preferencesRepository.getOnBoardingUser()
        
        currentUser?.let {
            preferencesRepository.setOnBoardingUser(it.copy(
                fullName = fullName,
                email = email
            ))
        }
    }
}
