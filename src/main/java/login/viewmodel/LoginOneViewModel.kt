/*
 * Drives a login screen. It keeps the typed secret (held in _username) and exposes LiveData and
 * Compose State for input validity, password visibility, a loading screen and a credit-card info
 * dialog. Each network call returns a new liveData block that runs on viewModelScope plus the
 * injected main dispatcher. All of these blocks except isReapplyAvailable map ApiResult to
 * UiState: Success becomes Ready, ApiError becomes Error with the first generalResponse
 * description or "Unexpected Error", and NetworkError becomes Idle. SessionState is the shared
 * store: login writes the access token, getAppFeatureList writes the credit card flag, and
 * analytics read the country code from it.
 */
package login.viewmodel

import kotlin.text.isBlank
import analytics.ApiResult
import analytics.AnalyticsEventHandler
import analytics.Result
import analytics.StringFetcher
import analytics.UiState
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.api.AccessTokenApi
import app.api3.SessionState
import app.datasources.AppFeatureSource
import app.datasources.StatusSourceB
import app.gateway.FirebaseTokenService
import com.beltara.unicomer.unipay.core.R
import com.beltara.unicomer.unipay.core.data.external.response.AccessTokenResponse
import com.beltara.unicomer.unipay.core.data.external.response.customer.update_token_firebase.UpdateTokenFirebaseRequest
import com.beltara.unicomer.unipay.core.data.external.response.ixsafen.IxsafenStatus
import com.beltara.unicomer.unipay.core.models.AnalyticsEmmaKey
import com.beltara.unicomer.unipay.core.models.CurrentUser
import com.beltara.unicomer.unipay.core.models.appFeature.AppFeatureEnum
import com.beltara.unicomer.unipay.core.models.appFeature.AppFeatureModel
import com.beltara.unicomer.unipay.core.models.ixsafen.OnboardingRedirectState
import dagger.hilt.android.lifecycle.HiltViewModel
import di.providers.MainDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlin.collections.firstOrNull
import ixsafen.IxsafenUserApi

@HiltViewModel
class LoginOneViewModel @Inject constructor(
    val preferencesRepository: SessionState,
    @MainDispatcher private val coroutineDispatcher: CoroutineDispatcher,
    private val getUserInfoUseCase: IxsafenUserApi,
    private val updateFirebaseTokenUseCase: FirebaseTokenService,
    private val getTokenUserLoginUseCase: AccessTokenApi,
    private val firebaseAnalyticsEventHandler: AnalyticsEventHandler,
    private val getAllAppFeaturesUseCase: AppFeatureSource,
    private val getUserNotificationFirebaseToken: StringFetcher,
    private val isReapplyAvailableUseCase: StatusSourceB
) : ViewModel() {
    /**
     * Holds the text from onUsernameChanged, which is sent as the third argument of
     * getAccessToken. It starts as "" and is set to null after every login request.
     */
    private val _username = MutableLiveData<String?>("")
    val usernameText : LiveData<String?> = _username
    private val _isValid = MutableLiveData(false)
    private val _isNotEmpty = MutableLiveData(false)
    val isNotEmpty : LiveData<Boolean> = _isNotEmpty
    private val _passwordVisible = MutableLiveData(false)
    val passwordVisible : LiveData<Boolean> = _passwordVisible
    /**
     * Follows the same length rule as _isValid, so the button turns on only while the text is
     * longer than five characters.
     */
    private val _loginBtnEnabled = mutableStateOf(false)
    val loginBtnEnabled: State<Boolean> = _loginBtnEnabled
    private val _isLoading = mutableStateOf(false)
    val isLoading: State<Boolean> = _isLoading
    /**
     * Despite its name, this holds a drawable id. It and the message ids below stay 0 or null
     * until showLoadingState fills them.
     */
    private val _title: MutableState<Int> = mutableIntStateOf(0)
    val title: State<Int> = _title
    private val _subtitle: MutableState<Int> = mutableIntStateOf(0)
    val subtitle: State<Int> = _subtitle
    private val _secondMsgResId = mutableStateOf<Int?>(null)
    val secondMsgResId : State<Int?> = _secondMsgResId
    private val _thirdMsgResId: MutableState<Int> = mutableIntStateOf(0)
    val thirdMsgResId: State<Int> = _thirdMsgResId
    private val _fourthMsgResId: MutableState<Int> = mutableIntStateOf(0)
    val fourthMsgResId: State<Int> = _fourthMsgResId
    /**
     * Public and never written inside this class, so callers store the redirect state here
     * themselves.
     */
    var onboardingRedirectState: OnboardingRedirectState? = null
    private val _showInfoDialog = mutableStateOf(false)
    val showInfoDialog: State<Boolean> = _showInfoDialog
    /**
     * The dialog content is fixed at construction and exposed only as read-only State, so only
     * _showInfoDialog changes while the screen is shown.
     */
    val infoDialogIcon: State<Int?> = mutableStateOf(R.drawable.ic_info)
    val infoDialogTitle: State<Int> = mutableIntStateOf(R.string.credit_card_request_in_process_title)
    val infoDialogBody: State<Int?> = mutableStateOf(R.string.credit_card_request_in_process_body)
    val infoDialogPrimaryButton: State<Int> = mutableIntStateOf(R.string.credit_card_request_in_process_web_login)
    val infoDialogSecondaryButton: State<Int?> = mutableStateOf(R.string.credit_card_request_in_process_close)
    var ixsafenStatus: IxsafenStatus? = null
    /**
     * This is overwritten by the init coroutine. Until that finishes, the token has length 0, so
     * updateEmmaFirebaseToken takes its EMPTY_TOKEN_CODE branch.
     */
    var notificationToken : String? = ""
    /**
     * Read once when the view model is created, whereas country and userState re-read the
     * repository on every access.
     */
    val currentUser: CurrentUser? = preferencesRepository.currentUser
    val country get() = preferencesRepository.countryCode
    val userState get() = preferencesRepository.userState
    /**
     * Falls back to fullName when shortFullName is null or isBlank() returns true for it.
     */
    val userName = if(currentUser?.shortFullName != null && !currentUser?.shortFullName?.isBlank()!!) {
        currentUser?.shortFullName
    }else  currentUser?.fullName
    /**
     * Kotlin's toString on a null receiver gives the text "null". That string is what gets sent as
     * the email when currentUser or its email is null.
     */
    val userEmail = currentUser?.email.toString()

    init {
        // Load the push notification token used later by updateEmmaFirebaseToken()
        viewModelScope.launch {
            notificationToken = getUserNotificationFirebaseToken.fetchString()
        }
    }

    companion object {
        /**
         * EMPTY_TOKEN_CODE is emitted as the error message when no usable push token exists.
         * INVALID_TOKEN_CODE is a token value that updateEmmaFirebaseToken refuses to send.
         */
        const val EMPTY_TOKEN_CODE = "1000"
        const val INVALID_TOKEN_CODE = "1001"
    }
    /**
     * Looks up the onboarding redirect by userEmail. Only on success does it log analytics, with a
     * null userId sent as "", before emitting the redirect and status pair.
     */
    fun getUserInfo(): LiveData<UiState<Pair<OnboardingRedirectState, IxsafenStatus>>> = liveData(
        context = viewModelScope.coroutineContext + coroutineDispatcher
    ) {
        try {
            when (val result = getUserInfoUseCase.getOnboardingRedirect(userEmail)) {
                is ApiResult.Success -> {
                    trackLogin(currentUser?.userId?:"")
                    trackUserIdentifier(currentUser?.userId?:"")
                    emit(UiState.Ready(result.value))
                }
                is ApiResult.ApiError -> emit(UiState.Error(errorMessage = result.error.generalResponse?.firstOrNull()?.responseDescription ?: "Unexpected Error"))
                is ApiResult.NetworkError -> emit(UiState.Idle)
            }
        } catch (ex: Exception) {
            emit(UiState.Error(errorMessage = ex.message.toString()))
        }
    }
    /**
     * Passes the source's Result through unchanged. There is no Loading emission and no catch, so
     * an exception from getStatusB is not turned into a Result here.
     */
    fun isReapplyAvailable() : LiveData<Result<Boolean>> = liveData (
        context = viewModelScope.coroutineContext + coroutineDispatcher
    ) {
        val result = isReapplyAvailableUseCase.getStatusB()
        emit(result)
    }
    /**
     * Emits Loading, then requests a token using the typed text. If _username is already null, for
     * example when login is called twice without new input, the let skips the request and the null
     * result reaches the else branch as "Unexpected Error".
     */
    fun login(): LiveData<UiState<AccessTokenResponse>> = liveData(
        context = viewModelScope.coroutineContext + coroutineDispatcher
    ) {
        emit(UiState.Loading)
        try {
            val result = _username.value?.let {
                getTokenUserLoginUseCase.getAccessToken(
                    preferencesRepository.clientSecret,
                    userEmail,
                    it
                )
            }
            // The entered value is cleared once the request has completed
            _username.value = null
            // For ApiError, errorDescription is preferred over the first generalResponse
            // description.
            when (result) {
                is ApiResult.Success -> {
                    // The token (empty when absent) is saved before Ready is emitted, so observers
                    // reacting to Ready can read it from preferences.
                    preferencesRepository.setAccessToken(result.value.accessToken ?: "")
                    emit(UiState.Ready(result.value))
                }
                is ApiResult.ApiError -> emit(UiState.Error(errorMessage = result.error.errorDescription ?: result.error.generalResponse?.firstOrNull()?.responseDescription ?: "Unexpected Error"))
                is ApiResult.NetworkError -> emit(UiState.Idle)
                else -> {
                    emit(UiState.Error(errorMessage = "Unexpected Error"))
                }
            }
        } catch (ex: Exception) {
            emit(UiState.Error(errorMessage = ex.message.toString()))
        }
    }
    /**
     * Example: "abcde" sets isNotEmpty to true but leaves the button off. "abcdef" (six
     * characters) enables it.
     */
    fun onUsernameChanged(charSequence: CharSequence) {
        _username.value = charSequence.toString()
        _isNotEmpty.value = charSequence.isNotEmpty()
        _isValid.value = isValidLength(_username.value.toString())
         _loginBtnEnabled.value = isValidLength(_username.value.toString())
    }
    /**
     * The comparison is strictly greater than 5, so six characters is the minimum.
     */
    private fun isValidLength(password: String): Boolean = password.length > 5
    /**
     * Logs "userLogin" with the given id and the stored country code. Called only from
     * getUserInfo's success branch.
     */
    private fun trackLogin(id: String) {
        val bundle = Bundle()
        bundle.putString(AnalyticsEmmaKey.eventLoginID.name, id)
        bundle.putString(AnalyticsEmmaKey.eventPais.name, preferencesRepository.countryCode)
        firebaseAnalyticsEventHandler.logEvent("userLogin", bundle)
    }
    /**
     * Sends fixed labels only; nothing about the user is included.
     */
    fun trackVirtualEvent() {
        val bundle = Bundle()
        bundle.putString(AnalyticsEmmaKey.empresa.name, "Emma APP")
        bundle.putString(AnalyticsEmmaKey.seccion.name, "Iniciar sesion")
        bundle.putString(AnalyticsEmmaKey.zona.name, "Numero PIN")
        bundle.putString(AnalyticsEmmaKey.accion.name, "Confirmar PIN")
        bundle.putString(AnalyticsEmmaKey.cta.name, "Iniciar Sesion")
        firebaseAnalyticsEventHandler.logEvent("virtualEvent", bundle)
    }

    fun trackUserCountry() {
        firebaseAnalyticsEventHandler.setUserProperty("userPais", preferencesRepository.countryCode)
    }

    /**
     * Sets the id both as the analytics user id and as the "emma_userID" user property.
     */
    private fun trackUserIdentifier(id: String) {
        firebaseAnalyticsEventHandler.setUserId(id)
        firebaseAnalyticsEventHandler.setUserProperty("emma_userID", id)
    }

    fun togglePasswordVisibility() {
        // _passwordVisible starts as false and is assigned only here, so its value is non-null.
        _passwordVisible.value = _passwordVisible.value!!.not()
    }
    /**
     * Fills every loading text before the flag is read. hideLoading clears only the flag and
     * leaves these ids in place.
     */
    fun showLoadingState() {
        _isLoading.value = true
        _title.value = R.drawable.ic_login_loading
        _subtitle.value = R.string.login_loading_subtitle
        _secondMsgResId.value = R.string.login_loading_second_message
        _thirdMsgResId.value = R.string.login_loading_third_message
        _fourthMsgResId.value = R.string.login_loading_fourth_message
    }
    fun hideLoading() {
        _isLoading.value = false
    }
    fun updateEmmaFirebaseToken(): LiveData<UiState<Boolean>> = liveData(
        context = viewModelScope.coroutineContext + coroutineDispatcher
    ) {
        emit(UiState.Loading)
        try {
            // The token must be non-null, non-empty and different from INVALID_TOKEN_CODE. A token
            // of "1001" goes to the else branch, which emits "1000" as the message so callers can
            // tell it apart from server errors.
            if (notificationToken!=null && (notificationToken?.length ?: 0) > 0 && notificationToken != INVALID_TOKEN_CODE) {
                val updateTokenFirebaseRequest =
                    UpdateTokenFirebaseRequest(userEmail, notificationToken!!)
                when (val result =
                    updateFirebaseTokenUseCase.updateFirebaseToken(updateTokenFirebaseRequest)) {
                    is ApiResult.Success -> emit(UiState.Ready(true))
                    is ApiResult.ApiError ->
                        emit(
                            UiState.Error(
                                errorMessage = result.error.generalResponse?.firstOrNull()?.responseDescription ?:"Unexpected Error"
                            )
                        )
                    is ApiResult.NetworkError -> emit(UiState.Idle)
                }
            }
            else
                emit(UiState.Error(errorMessage = EMPTY_TOKEN_CODE))
        }catch (ex: Exception) {
            // Unlike the other calls, this catch emits the generic message rather than the
            // exception's message.
            emit(UiState.Error(errorMessage = "Unexpected Error"))
        }
    }

    fun getAppFeatureList(): LiveData<UiState<List<AppFeatureModel>>> {
        return liveData(context = viewModelScope.coroutineContext + coroutineDispatcher) {
            emit(UiState.Loading)
            try {
                when (val result = getAllAppFeaturesUseCase.getAppFeatures()) {
                    is ApiResult.Success -> {
                        // first throws if the list has no CREDIT_CARD entry. The catch below then
                        // emits that exception's message, and the stored flag keeps its previous
                        // value.
                        val creditCardStatus = result.value.first { it.feature == AppFeatureEnum.CREDIT_CARD }
                        // Saved before Ready is emitted, so isCreditCardEnabled returns the new
                        // status to observers of this result.
                        preferencesRepository.setCreditCardEnabled(creditCardStatus.status)
                        emit(UiState.Ready(result.value))
                    }
                    is ApiResult.ApiError -> {
                        emit(UiState.Error(errorMessage = result.error.generalResponse?.firstOrNull()?.responseDescription ?: "Unexpected Error"))
                    }
                    is ApiResult.NetworkError -> {
                        emit(UiState.Idle)
                    }
                    else -> Unit
                }
            } catch (exception: Exception) {
                emit(UiState.Error(errorMessage = exception.message.toString()))
            }
        }
    }

    /**
     * A credit card request still in process is followed on the web: the dialog offers the web
     * login.
     */
    fun handleCreditCardRequestInProcess() {
        // Only shows the dialog; its icon, texts and buttons were fixed when the view model was
        // created.
        _showInfoDialog.value = true
    }

    fun hideInfoDialog() {
        _showInfoDialog.value = false
    }

    /**
     * Returns whatever the last getAppFeatureList success stored, or whatever the repository held
     * before that.
     */
    fun isCreditCardEnabled(): Boolean {
        return preferencesRepository.isCreditCardEnabled
    }
}
