/*
 * Backs an OTP channel dialog. On creation it copies the current user's email and formatted phone
 * from the session state into LiveData, and the UI later stores the entered value through
 * submitOtp. sendOtp reads those three values, calls the OTP API and maps its ApiResult into a
 * Resource stream, so submitOtp must run first for the code to be included. Each track method logs
 * a section event and then a checkout event with one item, and its action text also reads the
 * value stored by submitOtp.
 */
package com.beltara.unicomer.unipay.payment.otp.channel

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import analytics.ApiResult
import analytics.FirebaseAnalyticsEventHandler
import analytics.Resource
import app.otp.SendOtpWithPhoneApi
import com.beltara.unicomer.unipay.core.models.AnalyticsData
import com.beltara.unicomer.unipay.core.models.AnalyticsEmmaKey
import dagger.hilt.android.lifecycle.HiltViewModel
import di.providers.MainDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import app.api3.SessionState as Preferences

/**
 * Hilt injects the main-thread dispatcher used by sendOtp, the OTP API, the session state and the
 * analytics handler.
 */
@HiltViewModel
class DialogOtpChannelViewModel @Inject constructor (
    @MainDispatcher private val coroutineDispatcher: CoroutineDispatcher,
    private val sendOtpCodeCreateUserUseCase: SendOtpWithPhoneApi,
    private val preferences: Preferences,
    private val firebaseAnalyticsEventHandler: FirebaseAnalyticsEventHandler
)  : ViewModel() {
    /**
     * emailValue exposes the same LiveData instance as _email, and phoneValue the same as _phone,
     * so a write through either name is seen through both.
     */
    var _email = MutableLiveData<String>()
    val emailValue: MutableLiveData<String> = _email
    var _phone = MutableLiveData<String>()
    val phoneValue: MutableLiveData<String> = _phone
    /**
     * This is Compose state rather than LiveData, so composables that read it recompose when
     * submitOtp sets it to true.
     */
    val _loading: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Holds the last value passed to submitOtp and stays null until then.
     */
    var _otpCode = MutableLiveData<String>()

    init {
        // This runs once at construction. With no current user, both LiveData stay unset, and
        // sendOtp then sends the literal string "null" for the email because toString is called on
        // a null value.
        preferences.currentUser?.let {
            _email.value = it.email.toString()
            // The phone is formatted as a plus sign, the area code, a space, then the number. For
            // example, area code 1 and number 5550100 give "+1 5550100".
            _phone.value = "+${it.phoneAreaCode} ${it.phoneNumber}"
        }
    }

    fun submitOtp(otpCode: String) {
        _loading.value = true
        _otpCode.value = otpCode
    }

    /**
     * Each call builds a new LiveData whose block runs once it gains an active observer. It runs
     * in viewModelScope with the injected dispatcher added, so it is cancelled along with the
     * ViewModel. Observers first see ResourceLoading and then one result.
     */
    fun sendOtp(): LiveData<Resource<String>> = liveData(viewModelScope.coroutineContext + coroutineDispatcher) {
        emit(Resource.ResourceLoading)
        try {
            // The arguments are the email, the phone with every space removed ("+1 5550100"
            // becomes "+15550100"), and the stored code, which may be null.
            when (
                val response = sendOtpCodeCreateUserUseCase.sendOtpWithPhone(
                    _email.value.toString(),
                    // The phone number is sent without spaces
                    _phone.value?.replace(" ", "").toString(),
                    _otpCode.value
                )
            ) {
                is ApiResult.Success -> {
                    // On success, the session entry whose key is the stored code string is removed
                    // before success is reported. The payload is the string "true", not a boolean.
                    preferences.removeValue(_otpCode.value.toString())
                    emit(Resource.ResourceSuccess("true"))
                }
                is ApiResult.ApiError -> {
                    // Reports the description of the first general response entry. A null or empty
                    // list, or a null description, falls back to the generic message.
                    emit(Resource.ResourceError(
                        response.error
                            .generalResponse
                            ?.firstOrNull()
                            ?.responseDescription ?: "Unexpected Error"))
                }
                is ApiResult.NetworkError -> {
                    // A network failure is reported as ResourceEmpty rather than as an error, so
                    // observers must handle that state separately.
                    emit(Resource.ResourceEmpty)
                }
                else -> {
                    // Covers any other ApiResult subtype.
                    emit(Resource.ResourceError("Unexpected Error"))
                }
            }
        } catch (ex: Exception) {
            // Any thrown exception becomes an error whose text is its message, or "null" when the
            // exception has no message.
            emit(Resource.ResourceError(ex.message.toString()))
        }
    }

    /**
     * Logs two events in order: a "virtualEvent" describing the section and action, then a
     * "begin_checkout" event carrying one item. The action text appends the value from submitOtp,
     * so it ends in "null" if submitOtp was never called.
     */
    fun trackCashWithdrawal(data: AnalyticsData) {
        //Section
        val emmaBundle = Bundle().apply {
            putString(AnalyticsEmmaKey.empresa.name, "Emma APP")
            putString(AnalyticsEmmaKey.seccion.name,"Retiro de efectivo")
            putString(AnalyticsEmmaKey.zona.name,"Retiro de efectivo - 1")
            putString(AnalyticsEmmaKey.accion.name,"Enviar codigo de seguridad por " + _otpCode.value)
            putString(AnalyticsEmmaKey.cta.name,"Enviar codigo")
        }
        firebaseAnalyticsEventHandler.logEvent("virtualEvent", emmaBundle)

        val gitBundle = Bundle()
        val gitBundleItem = Bundle()
        gitBundleItem.apply {
            //Item 1
            putString(AnalyticsEmmaKey.item_id.name,"ree_01")
            putString(AnalyticsEmmaKey.item_name.name,"Retiro de efectivo")
            putString(AnalyticsEmmaKey.item_category.name, data.category)
            putString(AnalyticsEmmaKey.item_brand.name, data.brand)
            putString(AnalyticsEmmaKey.item_variant.name, data.variant)
            putDouble(AnalyticsEmmaKey.price.name,data.price)
            // Quantity is stored as a string while price and value are doubles, so readers of the
            // bundle must use matching getters.
            putString(AnalyticsEmmaKey.quantity.name, "1")

        }
        //Section
        gitBundle.let {
            it.putString(AnalyticsEmmaKey.checkout_step.name,"Retiro de efectivo - 1")
            it.putString(AnalyticsEmmaKey.currency.name,"CRC")
            it.putDouble(AnalyticsEmmaKey.value.name,data.value)
            // The item is nested under "items" as a one-element Parcelable array.
            it.putParcelableArray("items", arrayOf(gitBundleItem))

        }
        firebaseAnalyticsEventHandler.logEvent("begin_checkout",gitBundle)
    }

    /**
     * Follows the same two-event sequence as trackCashWithdrawal, using the payment-request
     * section, step and item identifiers.
     */
    fun trackPaymentRequest(data: AnalyticsData) {
        //Section
        val emmaBundle = Bundle().apply {
            putString(AnalyticsEmmaKey.empresa.name,"Emma APP")
            putString(AnalyticsEmmaKey.seccion.name,"Solicitud de pago")
            putString(AnalyticsEmmaKey.zona.name, "Solicitud de pago - 1")
            putString(AnalyticsEmmaKey.accion.name,"Enviar codigo de seguridad por " + _otpCode.value)
            putString(AnalyticsEmmaKey.cta.name,"Enviar codigo")
        }
        firebaseAnalyticsEventHandler.logEvent("virtualEvent", emmaBundle)

        val gitBundle = Bundle()
        val gitBundleItem = Bundle()
        gitBundleItem.apply {
            //Item 1
            putString(AnalyticsEmmaKey.item_id.name,"sdp_01")
            putString(AnalyticsEmmaKey.item_name.name,"Solicitud de pago")
            putString(AnalyticsEmmaKey.item_category.name, data.category)
            putString(AnalyticsEmmaKey.item_brand.name,data.brand)
            putString(AnalyticsEmmaKey.item_variant.name,data.variant)
            putDouble(AnalyticsEmmaKey.price.name,data.price)
            putString(AnalyticsEmmaKey.quantity.name, "1")

        }
        //Section
        gitBundle.let {
            it.putString(AnalyticsEmmaKey.checkout_step.name,"Solicitud de pago - 1")
            it.putString(AnalyticsEmmaKey.currency.name,"CRC")
            it.putDouble(AnalyticsEmmaKey.value.name,data.value)
            it.putParcelableArray("items", arrayOf(gitBundleItem))

        }
        firebaseAnalyticsEventHandler.logEvent(
            "begin_checkout",
            gitBundle
        )
    }

    /**
     * Follows the same event sequence, but the item's identity comes from the first scanned
     * product instead of fixed strings.
     */
    fun trackElvaVelBarcode(data: AnalyticsData) {
        //Section
        val emmaBundle = Bundle().apply {
            putString(AnalyticsEmmaKey.empresa.name,"Emma APP")
            putString(AnalyticsEmmaKey.seccion.name, "Scan and pay: Codigo de barras")
            putString(AnalyticsEmmaKey.zona.name, "Scan and pay: Codigo de barras - 1")
            putString(AnalyticsEmmaKey.accion.name,"Enviar codigo de seguridad por " + _otpCode.value)
            putString(AnalyticsEmmaKey.cta.name,"Enviar codigo")
        }
        firebaseAnalyticsEventHandler.logEvent("virtualEvent", emmaBundle)

        val gitBundle = Bundle()
        val gitBundleItem = Bundle()
        gitBundleItem.apply {
            // When productList is null or empty, the item gets no id, name or variant keys, but
            // the remaining keys are still written.
            if(!data.productList.isNullOrEmpty()){
                //Item 1
                putString(AnalyticsEmmaKey.item_id.name, data.productList?.get(0)?.sku)
                putString(AnalyticsEmmaKey.item_name.name, data.productList?.get(0)?.name)
                // An empty warranty text becomes "No incluye". A null one is stored as null,
                // because the check only matches an empty non-null string.
                putString(AnalyticsEmmaKey.item_variant.name,
                    if(data.productList?.get(0)?.warrantyText?.isEmpty() == true)
                        "No incluye" else data.productList?.get(0)?.warrantyText)
            }

            putString(AnalyticsEmmaKey.item_category.name, data.category)
            putString(AnalyticsEmmaKey.item_brand.name, data.brand)
            putDouble(AnalyticsEmmaKey.price.name,data.price)
            putString(AnalyticsEmmaKey.quantity.name, "1")
            // Unlike the cash-withdrawal and payment-request trackers, this one also records the
            // list name.
            putString(AnalyticsEmmaKey.item_list_name.name, "Scan and pay: Codigo de barras")

        }
        //Section
        gitBundle.let {
            it.putString(AnalyticsEmmaKey.checkout_step.name, "Scan and pay: Codigo de barras - 1")
            it.putString(AnalyticsEmmaKey.currency.name, "CRC")
            it.putDouble(AnalyticsEmmaKey.value.name,data.value)
            it.putParcelableArray("items", arrayOf(gitBundleItem))

        }
        firebaseAnalyticsEventHandler.logEvent("begin_checkout",gitBundle)
    }

    /**
     * Follows the same sequence for the QR flow. Like trackCashWithdrawal, the item uses a fixed
     * id and name and takes its variant from data.
     */
    fun trackElvaVelQr(data: AnalyticsData) {
        //Section
        val emmaBundle = Bundle().apply {
            putString(AnalyticsEmmaKey.empresa.name,"Emma APP")
            putString(AnalyticsEmmaKey.seccion.name,"Scan and pay: Codigo QR")
            putString(AnalyticsEmmaKey.zona.name,"Scan and pay: Codigo QR - 1")
            putString(AnalyticsEmmaKey.accion.name,"Enviar codigo de seguridad por " + _otpCode.value)
            putString(AnalyticsEmmaKey.cta.name,"Enviar codigo")
        }
        firebaseAnalyticsEventHandler.logEvent("virtualEvent", emmaBundle)

        val gitBundle = Bundle()
        val gitBundleItem = Bundle()
        gitBundleItem.apply {
            //Item 1
            putString(AnalyticsEmmaKey.item_id.name,"ree_01")
            putString(AnalyticsEmmaKey.item_name.name,"Scan and pay: Codigo QR")
            putString(AnalyticsEmmaKey.item_category.name, data.category)
            putString(AnalyticsEmmaKey.item_brand.name, data.brand)
            putString(AnalyticsEmmaKey.item_variant.name, data.variant)
            putDouble(AnalyticsEmmaKey.price.name,data.price)
            putString(AnalyticsEmmaKey.quantity.name, "1")
            putString(AnalyticsEmmaKey.item_list_name.name,"Scan and pay: Codigo QR")

        }
        //Section
        gitBundle.let {
            it.putString(AnalyticsEmmaKey.checkout_step.name,"Scan and pay: Codigo QR - 1")
            it.putString(AnalyticsEmmaKey.currency.name,"CRC")
            it.putDouble(AnalyticsEmmaKey.value.name,data.value)
            it.putParcelableArray("items", arrayOf(gitBundleItem))

        }
        firebaseAnalyticsEventHandler.logEvent("begin_checkout",gitBundle)
    }

}
