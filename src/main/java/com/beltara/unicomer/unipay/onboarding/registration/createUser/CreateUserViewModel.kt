/*
 * Holds the state of a registration form for name, email and phone, plus a list of policies the
 * user must accept, and turns that state into an OnBoardingUser. Each text-change handler stores
 * its value, recomputes that field's validity and calls updateFormValid. That method combines the
 * three field flags with the required-policy check, mirrors the result into formValidFlow and,
 * only when everything passes, copies the fields into the user. Separate per-field flags, set by
 * listeners bound to EditText views, drive inline errors. Three liveData builders check whether
 * the user exists, load app features and load policies, each emitting Loading and then Ready,
 * Error or Idle.
 */
package com.beltara.unicomer.unipay.onboarding.registration.createUser

import androidx.compose.runtime.snapshots.SnapshotStateList as PolicyDataList
import app.datasources.AppFeatureSource
import app.otp.CheckUserExistsApi
import app.api2.ReferenceDataApi as GetPoliciesUseCase
import analytics.ApiResult
import analytics.AnalyticsEventHandler
import analytics.TextValidator
import analytics.UiState
import app.ui.util.removeSpacesAndSigns
import app.common.CurrencyUtils
import app.common.addDebouncedTextListener
import app.common.removeWhitespace
import app.common.removeWhitespaceAndHyphens
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.api3.SessionState
import kotlinx.coroutines.CoroutineDispatcher
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import di.providers.MainDispatcher
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import android.os.Bundle
import android.widget.EditText
import com.beltara.unicomer.unipay.core.data.external.response.ErrorResponse
import com.beltara.unicomer.unipay.core.data.external.response.onboarding.CheckUserExistsResponse
import com.beltara.unicomer.unipay.core.data.external.response.onboarding.PolicyData
import com.beltara.unicomer.unipay.core.models.AnalyticsEmmaKey
import com.beltara.unicomer.unipay.core.models.OnBoardingUser
import com.beltara.unicomer.unipay.core.models.appFeature.AppFeatureEnum
import com.beltara.unicomer.unipay.core.models.appFeature.AppFeatureModel

@HiltViewModel
class CreateUserViewModel @Inject constructor(
    private val patternsValidatorImpl: TextValidator,
    @MainDispatcher private val coroutineDispatcher: CoroutineDispatcher,
    private val checkUserExistsUseCase: CheckUserExistsApi,
    private val getPoliciesUseCase: GetPoliciesUseCase,
    private val getAllAppFeaturesUseCase: AppFeatureSource,
    private val preferencesRepository: SessionState,
    private val firebaseAnalyticsEventHandler: AnalyticsEventHandler
) : ViewModel() {
    // Policies
    private val policiesList = PolicyDataList<PolicyData>()
    /**
     * A read-only view of a SnapshotStateList, so Compose readers recompose when setPolicies,
     * setPolicySelected or getPolicies change it.
     */
    val policiesData: List<PolicyData> get() = policiesList

    // Global form
    private val formValid = MutableLiveData(false)

    /**
     * Usually written by updateFormValid, but setFormValid can overwrite it directly; the next
     * field or policy change recomputes it again.
     */
    private val _formValidState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val formValidFlow: StateFlow<Boolean> = _formValidState

    // Name
    private val nameValid = MutableLiveData(false)
    val nameValidData: LiveData<Boolean> get() = nameValid

    /**
     * The field flags start true so no inline error shows before the user types; they differ from
     * nameValid, which starts false and gates the form.
     */
    private val nameFieldValid = MutableLiveData(true)
    val nameFieldValidData: LiveData<Boolean> get() = nameFieldValid

    private val name = MutableLiveData("")
    val nameData: LiveData<String> get() = name

    // Email
    private val emailValid = MutableLiveData(false)
    val emailValidData: LiveData<Boolean> get() = emailValid

    private val emailFieldValid = MutableLiveData(true)
    val emailFieldValidData: LiveData<Boolean> get() = emailFieldValid

    private val email = MutableLiveData("")
    val emailData: LiveData<String> get() = email

    // Phone
    private val phoneValid = MutableLiveData(false)
    val phoneValidData: LiveData<Boolean> get() = phoneValid

    private val phoneFieldValid = MutableLiveData(true)
    val phoneFieldValidData: LiveData<Boolean> get() = phoneFieldValid

    private val phoneNumber = MutableLiveData("")
    val phoneNumberData: LiveData<String> get() = phoneNumber

    /**
     * Has no public getter and is read only by updateUser, so it must be rebuilt in onPhoneChanged
     * before updateFormValid runs.
     */
    private val fullPhone = MutableLiveData("")

    // Prefix
    private val prefix = MutableLiveData("")
    val prefixData: LiveData<String> get() = prefix

    // OnBoarding user
    private val user = MutableLiveData(OnBoardingUser())
    val userData: LiveData<OnBoardingUser> get() = user

    // Error
    private val errorCode = MutableLiveData("")
    val errorCodeData: LiveData<String> get() = errorCode

    private val errorDescription = MutableLiveData("")
    val errorDescriptionData: LiveData<String> get() = errorDescription

    private val errorShown = MutableLiveData(false)
    val errorShownData: LiveData<Boolean> get() = errorShown

    /**
     * Takes the first entry of generalResponse; when there is none, both the description and the
     * code fall back to the same "Unexpected Error" text.
     */
    fun showError(errorResponse: ErrorResponse) {
        setError(
            errorResponse.generalResponse?.firstOrNull()?.responseDescription
                ?: "Unexpected Error",
            errorResponse.generalResponse?.firstOrNull()?.responseCode ?: "Unexpected Error"
        )
    }

    fun onEmailChanged(text: CharSequence) {
        val stringText = text.toString()
        // The value is stored before updateFormValid so that updateUser, reached only when the
        // form is valid, copies the new email and not the old one.
        email.value = stringText
        emailValid.value = isEmailValid(stringText)

        updateFormValid()
        // Resets the inline error on every keystroke; the listener from bindEmailValidation later
        // sets the flag from the real check.
        emailFieldValid.value = true
    }

    fun onNameChanged(text: CharSequence) {
        var stringText = text.toString()
        name.value = stringText
        nameValid.value = isNameValid(stringText)

        updateFormValid()
        nameFieldValid.value = true
    }

    fun onPhoneChanged(text: CharSequence) {
        var stringText = text.toString()
        phoneNumber.value = stringText
        // Joins prefix and number, for example prefix "+503" and number "77778888" give
        // "+50377778888"; a null prefix would become the text "null" through plus on a nullable
        // String.
        fullPhone.value =
            prefix.value.plus(phoneNumber.value?.removeWhitespace())
        // The check runs on the raw text, and isPhoneValid strips the separators itself.
        phoneValid.value = isPhoneValid(stringText)
        phoneFieldValid.value = true
        updateFormValid()
    }

    fun onNextClick() {
        // Only clears the stored deep link; moving to the next step is left to the caller.
        preferencesRepository.clearCurrentDeepLink()
    }

    /**
     * The three tracking methods send the same "virtualEvent" with identical empresa and seccion
     * values and differ only in zona, accion and cta.
     */
    fun trackChangeContactEvent() {
        val map = Bundle()
        map.putString(AnalyticsEmmaKey.empresa.name, "Emma APP")
        map.putString(AnalyticsEmmaKey.seccion.name, "Registro de usuarios")
        map.putString(
            AnalyticsEmmaKey.zona.name,
            "Confirma tu informacion del contacto"
        )
        map.putString(AnalyticsEmmaKey.accion.name, "Validar informacion")
        map.putString(AnalyticsEmmaKey.cta.name, "No, cambiarla")

        firebaseAnalyticsEventHandler.logEvent(
            "virtualEvent",
            map
        )
    }

    fun trackCreateAccountEvent() {
        val map = Bundle()
        map.putString(AnalyticsEmmaKey.empresa.name, "Emma APP")
        map.putString(AnalyticsEmmaKey.seccion.name, "Registro de usuarios")
        map.putString(AnalyticsEmmaKey.zona.name, "Vamos a crear cuenta")
        map.putString(AnalyticsEmmaKey.accion.name, "Ingresar datos personales")
        map.putString(AnalyticsEmmaKey.cta.name, "Continuar")

        firebaseAnalyticsEventHandler.logEvent(
            "virtualEvent",
            map
        )
    }

    fun trackConfirmContactEvent() {
        val map = Bundle()
        map.putString(AnalyticsEmmaKey.empresa.name, "Emma APP")
        map.putString(AnalyticsEmmaKey.seccion.name, "Registro de usuarios")
        map.putString(
            AnalyticsEmmaKey.zona.name,
            "Confirma tu informacion del contacto"
        )
        map.putString(AnalyticsEmmaKey.accion.name, "Validar informacion")
        map.putString(AnalyticsEmmaKey.cta.name, "Si, es correcta")

        firebaseAnalyticsEventHandler.logEvent(
            "virtualEvent",
            map
        )
    }

    /**
     * Every call sets errorShown to true; checkUserExistsFromApi sets it back to false at the
     * start of each request.
     */
    fun setError(description: String, code: String) {
        errorDescription.value = description
        errorCode.value = code
        errorShown.value = true
    }

    /**
     * Copies the prefix from the given user, because onPhoneChanged and the API call read prefix
     * and not user; validity is not recomputed here.
     */
    fun setUser(user: OnBoardingUser) {
        this.user.value = user
        prefix.value = user.prefix
    }

    /**
     * Replaces the whole list in place, keeping the same SnapshotStateList instance that
     * policiesData exposes.
     */
    fun setPolicies(list: List<PolicyData>) {
        policiesList.clear()
        policiesList.addAll(list)
    }

    fun setPolicySelected(position: Int, value: Boolean) {
        // The element is replaced with a copy, not changed in place, so the snapshot list records
        // a change; a position outside the list throws IndexOutOfBoundsException.
        policiesList[position] = policiesList[position].copy(selected = value)
        updateFormValid()
    }

    fun areRequiredPoliciesAccepted(): Boolean {
        // Optional policies never block the form, and an empty list counts as accepted, because
        // all returns true when nothing is in it.
        return policiesData.all { policy -> !policy.isRequired || policy.selected }
    }

    // Email
    fun isEmailValid(email: String): Boolean {
        return patternsValidatorImpl.isValid(email)
    }

    fun bindEmailValidation(email: EditText) {
        bindValidation(email, emailFieldValid, ::isEmailValid)
    }

    // Name
    private fun isNameValid(name: String): Boolean {
        // The minimum length depends on the stored country code, so the same name can pass in one
        // country and fail in another.
        return name.length >= CurrencyUtils.getMinLength(preferencesRepository.getCountryCode())
    }

    fun bindNameValidation(name: EditText) {
        val regex = preferencesRepository.getRegisterNameRegex()
        val primary = ::isNameValid
        // An empty value from getRegisterNameRegex turns this check off. Otherwise the whole input must
        // match the pattern.
        val secondary: (String) -> Boolean = {
            regex.isEmpty() || Regex(regex).matches(it)
        }

        // Both checks must pass; the regex is applied only after the length check succeeds,
        // because bindValidation short-circuits.
        bindValidation(name, nameFieldValid, primary, secondary)
    }

    // Phone
    fun bindPhoneValidation(phoneNumber: EditText) {
        bindValidation(phoneNumber, phoneFieldValid, ::isPhoneValid)
    }

    private fun isPhoneValid(phone: String): Boolean {
        return userData.value?.let {
            // Compares lengths only after both sides lose whitespace and hyphens: with mask "####
            // ####" and input "7777-8888", both give 8 characters, so the number is valid; the
            // characters themselves are not checked.
            phone.removeWhitespaceAndHyphens().length == it.mask.removeWhitespaceAndHyphens().length
        } ?: false
    }

    private fun bindValidation(
        input: EditText,
        validationLiveData: MutableLiveData<Boolean>,
        primaryValidationFunction: (String) -> Boolean,
        secondaryValidationFunction: (String) -> Boolean = { true }
    ) {
        // The callback receives the current text and writes only the per-field flag, never the
        // form-wide flags that the onXChanged handlers maintain.
        input.addDebouncedTextListener() {
            var isInputValid = it.isNotEmpty()
                    && primaryValidationFunction.invoke(it)
                    && secondaryValidationFunction.invoke(it)

            // Blank input also counts as valid, so a field cleared by the user, or one holding
            // only spaces, shows no inline error.
            validationLiveData.value = isInputValid
                    || it.isBlank()
        }
    }


    private fun updateFormValid() {
        // The three flags are nullable LiveData values, and comparing them with true makes a null
        // count as invalid.
        formValid.value = listOf(
            nameValidData.value,
            emailValidData.value,
            phoneValidData.value,
            areRequiredPoliciesAccepted()
        )
            .all {
                it == true
            }
        formValid.value?.let { isValid ->
            _formValidState.value = isValid
        }
        if (formValid.value == true) {
            // The user is rebuilt only on a valid form, so userData keeps the last valid entry
            // while the form is invalid.
            updateUser()
        }
    }

    fun checkUserExistsFromApi(): LiveData<UiState<CheckUserExistsResponse>> =
        liveData(viewModelScope.coroutineContext + coroutineDispatcher) {
            // Clears the previous error so an old message isn't shown again while this request
            // runs.
            errorShown.value = false
            emit(UiState.Loading)

            try {
                val response = checkUserExistsUseCase.run(
                    emailData.value ?: "",
                    phoneNumberData.value?.removeWhitespaceAndHyphens(),
                    prefixData.value
                )

                when (response) {
                    is ApiResult.Success -> emit(UiState.Ready(response.value))
                    is ApiResult.ApiError -> {
                        // Fills the error LiveData as well as emitting Error, so observers of
                        // errorShownData and of the returned state both react.
                        showError(response.error)

                        emit(
                            UiState.Error(
                                response.error.generalResponse?.firstOrNull()?.responseDescription
                                    ?: "Unexpected Error"
                            )
                        )
                    }

                    is ApiResult.NetworkError -> emit(UiState.Idle)
                }
            } catch (exception: Exception) {
                // Any exception thrown while making the request or handling its result becomes the
                // same generic message, unlike getAppFeatureList, which emits the exception's own
                // message.
                emit(UiState.Error("Unexpected Error"))
            }

        }

    private fun updateUser() {
        // Runs only when the user already exists; the prefix is passed through toString, which
        // turns a null into "null" before removeSpacesAndSigns.
        user.value = user.value?.copy(
            fullName = name.value,
            email = email.value,
            prefix = prefix.value.toString().removeSpacesAndSigns(),
            fullPhoneNumber = fullPhone.value,
            phoneNumber = phoneNumber.value
        )
    }

    /**
     * Recomputes form validity, e.g. after the policies were accepted on the policy screen.
     */
    fun refresh() = updateFormValid()

    fun setFormValid(isFormValid: Boolean) {
        // Writes only the StateFlow; formValid and the user are left unchanged.
        _formValidState.value = isFormValid
    }

    fun getAppFeatureList(): LiveData<UiState<List<AppFeatureModel>>> =
        liveData(viewModelScope.coroutineContext + coroutineDispatcher) {
            emit(UiState.Loading)

            try {
                val response = getAllAppFeaturesUseCase.getAppFeatures()

                when (response) {
                    is ApiResult.Success -> {
                        // Throws when the list has no credit card feature; reported as an error below
                        val creditCardFeature =
                            response.value.first { it.feature == AppFeatureEnum.CREDIT_CARD }

                        // The status is saved before Ready is emitted, so observers reacting to
                        // Ready can already read the new setting.
                        preferencesRepository.setCreditCardEnabled(creditCardFeature.status)

                        emit(UiState.Ready(response.value))
                    }

                    is ApiResult.ApiError -> {
                        emit(
                            UiState.Error(
                                response.error.generalResponse?.firstOrNull()?.responseDescription
                                    ?: "Unexpected Error"
                            )
                        )
                    }

                    is ApiResult.NetworkError -> emit(UiState.Idle)
                }
            } catch (exception: Exception) {
                // When the exception has no message, toString on the null message gives the text
                // "null".
                emit(UiState.Error(exception.message.toString()))
            }
        }

    fun getCountryCode(): String {
        return preferencesRepository.getCountryCode()
    }

    fun getPolicies(): LiveData<UiState<Boolean>> = liveData(viewModelScope.coroutineContext + coroutineDispatcher) {
        emit(UiState.Loading)

        try{
            val response = getPoliciesUseCase.getPolicies()
            when (response) {
                is ApiResult.Success -> {

                    policiesList.clear()
                    // A null data field makes the !! throw, which the catch below turns into
                    // "Unexpected Error"; the list is cleared first, so the screen then shows no
                    // policies.
                    policiesList.addAll(response.value?.response?.data!!)

                    // The form is not re-checked here; refresh must be called for newly loaded
                    // required policies to affect formValidFlow.
                    emit(UiState.Ready(true))
                }

                is ApiResult.ApiError -> {
                    emit(
                        UiState.Error(
                            response.error.generalResponse?.firstOrNull()?.responseDescription
                                ?: "Unexpected Error"
                        )
                    )
                }

                is ApiResult.NetworkError -> emit(UiState.Idle)
            }
        }catch (exception: Exception) {
            emit(UiState.Error("Unexpected Error"))
        }
    }

    companion object {
        /**
         * HTTP Conflict status kept as a string, the same form as the codes that setError stores
         * in errorCode.
         */
        const val CONFLICT_CODE = "409"
    }
}
