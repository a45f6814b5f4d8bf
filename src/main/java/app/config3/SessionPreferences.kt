/*
 * Stores session and user settings as key-value entries in SecureSharedPreferences, serving the
 * SessionState contract. Scalar values go in directly as strings, booleans or longs, and richer
 * objects and lists are turned into Gson JSON text under a single key. The JSON readers share one
 * pattern: read the text, parse it only when it is non-empty, and turn any parse exception into
 * null. The benefits list is the one exception and falls back to an empty list instead. The
 * clear-style methods combine these accessors, so what they keep or drop depends on which keys
 * they touch and in what order.
 */
package app.config3

import app.api3.SessionState
import javax.inject.Inject as InjectAnnotation
import storage.SecureSharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixsafen.android.sdk.capture.utils.isNotNullOrEmpty
import com.beltara.unicomer.unipay.core.data.external.response.credit_card.Benefit
import com.beltara.unicomer.unipay.core.data.external.response.customer.DocumentDetail
import com.beltara.unicomer.unipay.core.data.external.response.customer.information.MaxR2PQRAmount
import com.beltara.unicomer.unipay.core.data.external.response.customer.information.MinR2PQRAmount
import com.beltara.unicomer.unipay.core.data.external.response.customer.information.UCIBodyAmount
import com.beltara.unicomer.unipay.core.models.AnalyticsData
import com.beltara.unicomer.unipay.core.models.CurrentUser
import com.beltara.unicomer.unipay.core.models.OnBoardingUser
import com.beltara.unicomer.unipay.core.models.PaymentVoucherData
import com.beltara.unicomer.unipay.core.models.RakingAppData
import com.beltara.unicomer.unipay.core.models.cash_loan.CreditInformation
import com.beltara.unicomer.unipay.core.models.preferences.InstallmentsToPayData
import com.beltara.unicomer.unipay.core.ui.components.model.Receipt

/**
 * Has no state of its own beyond the injected storage and Gson instance, so every call reads or
 * writes the underlying preferences directly, and two instances given the same storage see the
 * same values.
 */
class SessionPreferences @InjectAnnotation constructor(
    private val secureSharedPreferences: SecureSharedPreferences,
    private val gson: Gson
) : SessionState {

    override fun getMinimumPayment(): Double = secureSharedPreferences.getString("MINIMUM_PAYMENT_KEY").toDouble()

    override fun setMinimumPayment(value: Double) {
        secureSharedPreferences.putString("MINIMUM_PAYMENT_KEY", value.toString())
    }

    override fun getClientSecret(): String = secureSharedPreferences.getString("client_secret")

    override fun setClientSecret(value: String) {
        secureSharedPreferences.putString("client_secret", value)
    }

    override fun getOtpChannel(): String = secureSharedPreferences.getString("otp_channel")

    override fun setOtpChannel(value: String) {
        secureSharedPreferences.putString("otp_channel", value)
    }

    override fun getCreditLineRequestId(): String = secureSharedPreferences.getString("credit_request_id_credit_line")

    override fun setCreditLineRequestId(value: String) {
        secureSharedPreferences.putString("credit_request_id_credit_line", value)
    }

    override fun getRegisterNameRegex(): String = secureSharedPreferences.getString("register_regex")

    override fun setRegisterNameRegex(value: String) {
        secureSharedPreferences.putString("register_regex", value)
    }

    override fun isSaveSign(): Boolean = secureSharedPreferences.getBoolean("save_sign")

    override fun setSaveSign(value: Boolean) {
        secureSharedPreferences.putBoolean("save_sign", value)
    }

    override fun isFirstLaunch(): Boolean = secureSharedPreferences.getBoolean("logout_expired")

    override fun setBiometricEnabled(value: Boolean) {
        secureSharedPreferences.putBoolean("logout_expired", value)
    }

    override fun isBiometricEnabled(): Boolean = secureSharedPreferences.getBoolean("logout_expired")

    override fun isDocumentSignatureReviewed(): Boolean = secureSharedPreferences.getBoolean("document_signature_reviewed")

    override fun setDocumentSignatureReviewed(value: Boolean) {
        secureSharedPreferences.putBoolean("document_signature_reviewed", value)
    }

    override fun isCreditCardEnabled(): Boolean = secureSharedPreferences.getBoolean("CREDIT_CARD_FLAG")

    override fun setCreditCardEnabled(value: Boolean) {
        secureSharedPreferences.putBoolean("CREDIT_CARD_FLAG", value)
    }

    /**
     * The key is named for transitions and the method for seconds, but the code only stores and
     * returns the raw Long without any unit conversion.
     */
    override fun getCarouselTransitionSeconds(): Long = secureSharedPreferences.getLong("carousel_transition")

    override fun setCarouselTransitionSeconds(value: Long) {
        secureSharedPreferences.putLong("carousel_transition", value)
    }

    override fun getCountryCode(): String = secureSharedPreferences.getString("country_code_prefs")

    override fun setCountryCode(code: String) {
        secureSharedPreferences.putString("country_code_prefs", code)
    }

    /**
     * Removes the entry instead of writing a blank value, so later reads get whatever
     * SecureSharedPreferences returns for a key that is absent.
     */
    override fun clearCountryCode() {
        secureSharedPreferences.remove("country_code_prefs")
    }

    override fun getCountryLocation(): String = secureSharedPreferences.getString("location_code_prefs")

    override fun setCountryLocation(location: String) {
        secureSharedPreferences.putString("location_code_prefs", location)
    }

    override fun clearCountryLocation() {
        secureSharedPreferences.remove("location_code_prefs")
    }

    override fun getCurrencySymbol(): String = secureSharedPreferences.getString("currency_symbol")

    override fun setCurrencySymbol(symbol: String) {
        secureSharedPreferences.putString("currency_symbol", symbol)
    }

    override fun getCurrencyCode(): String = secureSharedPreferences.getString("CURRENCY_CODE")

    override fun setCurrencyCode(currencyCode: String) {
        secureSharedPreferences.putString("CURRENCY_CODE", currencyCode)
    }

    override fun getAccessToken(): String = secureSharedPreferences.getString("access_token")

    override fun setAccessToken(token: String) {
        secureSharedPreferences.putString("access_token", token)
    }

    override fun clearAccessToken() {
        secureSharedPreferences.remove("access_token")
    }

    override fun getRefreshToken(): String = secureSharedPreferences.getString("refresh_token")

    override fun setRefreshToken(token: String) {
        secureSharedPreferences.putString("refresh_token", token)
    }

    override fun clearRefreshToken() {
        secureSharedPreferences.remove("refresh_token")
    }

    /**
     * The Firebase token is kept under the key "firebase_token". Values already stored depend on that
     * key name.
     */
    override fun getFirebaseToken(): String = secureSharedPreferences.getString("firebase_token")

    override fun setFirebaseToken(token: String) {
        secureSharedPreferences.putString("firebase_token", token)
    }

    override fun getUserState(): String = secureSharedPreferences.getString("USER_STATE")

    override fun setUserState(state: String) {
        secureSharedPreferences.putString("USER_STATE", state)
    }

    override fun getCurrentDeepLink(): String = secureSharedPreferences.getString("CURRENT_DEEPLINK")

    override fun setCurrentDeepLink(deeplink: String) {
        secureSharedPreferences.putString("CURRENT_DEEPLINK", deeplink)
    }

    override fun clearCurrentDeepLink() {
        secureSharedPreferences.remove("CURRENT_DEEPLINK")
    }

    override fun getDynamicLink(): String = secureSharedPreferences.getString("DYNAMIC_LINK_KEY")

    override fun setDynamicLink(link: String) {
        secureSharedPreferences.putString("DYNAMIC_LINK_KEY", link)
    }

    override fun clearDynamicLink() {
        secureSharedPreferences.remove("DYNAMIC_LINK_KEY")
    }

    override fun getSelectedDocumentType(): String =
        secureSharedPreferences.getString("IXSAFEN_SELECTED_DOCUMENT_TYPE")

    override fun setSelectedDocumentType(documents: String) {
        secureSharedPreferences.putString("IXSAFEN_SELECTED_DOCUMENT_TYPE", documents)
    }

    /**
     * Timeout and logout times are kept as plain strings, with no parsing or validation here, so
     * callers must agree on the format among themselves.
     */
    override fun getWfTimeout(): String = secureSharedPreferences.getString("timeout_value")

    override fun setWfTimeout(time: String) {
        secureSharedPreferences.putString("timeout_value", time)
    }

    override fun getLogoutTime(): String = secureSharedPreferences.getString("logout_time")

    override fun setLogoutTime(time: String) {
        secureSharedPreferences.putString("logout_time", time)
    }

    override fun getCountDownLogoutTime(): String = secureSharedPreferences.getString("count_down_logout_time")

    override fun setCountDownLogoutTime(time: String) {
        secureSharedPreferences.putString("count_down_logout_time", time)
    }

    override fun getCreditCardType(): String = secureSharedPreferences.getString("CREDIT_CARD_TYPE")

    override fun setCreditCardType(type: String) {
        secureSharedPreferences.putString("CREDIT_CARD_TYPE", type)
    }

    /**
     * Only ever writes true; nothing in this class sets the flag back to false, so resetting it
     * takes removeValue with the same key.
     */
    override fun markCreditLineApplicationReviewed() {
        secureSharedPreferences.putBoolean("CREDIT_LINE_APPLICATION_REVIEW", true)
    }

    override fun isCreditLineApplicationReviewed(): Boolean =
        secureSharedPreferences.getBoolean("CREDIT_LINE_APPLICATION_REVIEW")

    override fun markCreditApplicationReviewViewed() {
        secureSharedPreferences.putBoolean("VIEWED_CREDIT_APPLICATION_REVIEW", true)
    }

    override fun hasViewedCreditApplicationReview(): Boolean =
        secureSharedPreferences.getBoolean("VIEWED_CREDIT_APPLICATION_REVIEW")

    /**
     * The parameter order is value first, key second: the text passed as email is stored under the
     * key valueName, so swapping the arguments would write to a different key.
     */
    override fun putValue(email: String, valueName: String) {
        secureSharedPreferences.putString(valueName, email)
    }

    /**
     * Generic access to any key, including the ones the typed accessors use, so a caller can read
     * or overwrite those entries through this path as well.
     */
    override fun getValue(valueName: String): String {
        return secureSharedPreferences.getString(valueName)
    }

    override fun removeValue(valueName: String) {
        secureSharedPreferences.remove(valueName)
    }

    /**
     * Trims the stored user to its identity fields through clearUser rather than deleting it, then
     * drops credit information and the "user_otp_email" entry.
     */
    override fun clearUserData() {
        clearUser()
        clearCreditInformation()
        removeValue("user_otp_email")
    }

    /**
     * Unlike clearUserData, this discards the whole user: setCurrentUser(null) stores Gson's JSON
     * text "null", which getCurrentUser then parses back to null.
     */
    override fun clearOnboarding() {
        setCurrentUser(null)
        clearCreditInformation()
        removeValue("user_otp_email")
    }

    override fun getCurrentUser(): CurrentUser? {
        val jsonString = secureSharedPreferences.getString("current_user")
        // Missing or empty text skips parsing. JSON "null" passes this check, but Gson returns
        // null for it, so both cases give the caller null.
        return if (jsonString.isNotNullOrEmpty()) {
            try {
                gson.fromJson(jsonString, CurrentUser::class.java)
            } catch (e: Exception) {
                // Any parse failure, for example text that no longer matches the CurrentUser
                // shape, is swallowed and reported as "no user" instead of crashing the caller.
                null
            }
        } else null
    }

    override fun setCurrentUser(user: CurrentUser?) {
        // Gson serializes a null argument as the literal "null" rather than removing the key, so
        // the entry stays present but reads back as null.
        secureSharedPreferences.putString(
            "current_user",
            gson.toJson(user)
        )
    }

    // Keeps only the basic identity fields of the stored user
    override fun clearUser() {
        // If no user is stored or the stored JSON cannot be parsed, nothing is written and the
        // entry is left as it was.
        val user = getCurrentUser()
        if (user != null) {
            // Builds a new CurrentUser from only email and the three name fields. Every other
            // field takes whatever the CurrentUser constructor supplies, so that data is lost once
            // this write completes.
            setCurrentUser(
                CurrentUser(
                    email = user.email,
                    fullName = user.fullName,
                    firstName = user.firstName,
                    lastName = user.lastName
                )
            )
        }
    }

    override fun getReceipt(): Receipt? {
        val jsonString = secureSharedPreferences.getString("current_receipt")
        return if (jsonString.isNotNullOrEmpty()) {
            try {
                gson.fromJson(jsonString, Receipt::class.java)
            } catch (e: Exception) {
                null
            }
        } else null
    }

    override fun setReceipt(receipt: Receipt) {
        // The stored JSON reflects the Receipt fields at write time; if Receipt later gains or
        // renames fields, older entries may parse with missing values or fail and read back as
        // null.
        secureSharedPreferences.putString("current_receipt", gson.toJson(receipt))
    }

    override fun clearReceipt() {
        secureSharedPreferences.remove("current_receipt")
    }

    override fun getAnalyticsData(): AnalyticsData? {
        val jsonString = secureSharedPreferences.getString("ANALYTICS_DATA")
        return if (jsonString.isNotNullOrEmpty()) {
            try {
                gson.fromJson(jsonString, AnalyticsData::class.java)
            } catch (e: Exception) {
                null
            }
        } else null
    }

    override fun setAnalyticsData(value: AnalyticsData) {
        secureSharedPreferences.putString(
            "ANALYTICS_DATA",
            gson.toJson(value)
        )
    }

    /**
     * Deletes the key outright, so getAnalyticsData returns null afterwards through its empty-text
     * branch.
     */
    override fun clearAnalytics() {
        secureSharedPreferences.remove("ANALYTICS_DATA")
    }

    override fun getCreditInformation(): CreditInformation? {
        val jsonString = secureSharedPreferences.getString("credit_information")
        return if (jsonString.isNotNullOrEmpty()) {
            try {
                gson.fromJson(jsonString, CreditInformation::class.java)
            } catch (e: Exception) {
                null
            }
        } else null
    }

    override fun setCreditInformation(creditInformation: CreditInformation) {
        secureSharedPreferences.putString(
            "credit_information",
            gson.toJson(creditInformation)
        )
    }

    /**
     * Called by both clearUserData and clearOnboarding, so any change here affects both reset
     * paths.
     */
    override fun clearCreditInformation() {
        secureSharedPreferences.remove("credit_information")
    }

    /**
     * Uses the key "onBoarding_user", which is separate from "current_user"; neither clearUserData
     * nor clearOnboarding touches this entry.
     */
    override fun getOnBoardingUser(): OnBoardingUser? {
        val jsonString = secureSharedPreferences.getString("onBoarding_user")
        return if (jsonString.isNotNullOrEmpty()) {
            try {
                gson.fromJson(jsonString, OnBoardingUser::class.java)
            } catch (e: Exception) {
                null
            }
        } else null
    }

    override fun setOnBoardingUser(value: OnBoardingUser) {
        secureSharedPreferences.putString("onBoarding_user", gson.toJson(value))
    }

    override fun getPaymentVoucher(): PaymentVoucherData? {
        val jsonString = secureSharedPreferences.getString("successful_payment_voucher")
        return if (jsonString.isNotNullOrEmpty()) {
            try {
                gson.fromJson(jsonString, PaymentVoucherData::class.java)
            } catch (e: Exception) {
                null
            }
        } else null
    }

    override fun setPaymentVoucher(voucher: PaymentVoucherData) {
        // The old voucher is removed before gson.toJson runs, so if serialization throws, the key
        // is left absent rather than still holding the previous voucher.
        clearPaymentVoucher()
        secureSharedPreferences.putString(
            "successful_payment_voucher",
            gson.toJson(voucher)
        )
    }

    override fun clearPaymentVoucher() {
        secureSharedPreferences.remove("successful_payment_voucher")
    }

    override fun getRakingAppData(): RakingAppData? {
        val jsonString = secureSharedPreferences.getString("RAKING_IN_APP_DATA")
        return if (jsonString.isNotNullOrEmpty()) {
            try {
                gson.fromJson(jsonString, RakingAppData::class.java)
            } catch (e: Exception) {
                null
            }
        } else null
    }

    override fun setRakingAppData(data: RakingAppData) {
        secureSharedPreferences.putString(
            "RAKING_IN_APP_DATA",
            gson.toJson(data)
        )
    }

    override fun clearRakingAppData() {
        secureSharedPreferences.remove("RAKING_IN_APP_DATA")
    }

    /**
     * The key name speaks of available credit while the type is UCIBodyAmount; accessors must use
     * this exact key string for the write and the read to match.
     */
    override fun setUciBodyAmount(value: UCIBodyAmount) {
        secureSharedPreferences.putString(
            "LATEST_AVAILABLE_CREDIT_AMOUNT",
            gson.toJson(value)
        )
    }

    override fun getUciBodyAmount(): UCIBodyAmount? {
        val jsonString = secureSharedPreferences.getString("LATEST_AVAILABLE_CREDIT_AMOUNT")
        return if (jsonString.isNotNullOrEmpty()) {
            try {
                gson.fromJson(jsonString, UCIBodyAmount::class.java)
            } catch (e: Exception) {
                null
            }
        } else null
    }

    /**
     * The minimum and maximum R2P QR amounts are stored under separate keys, so each one can be
     * set, read or be missing on its own.
     */
    override fun setMinR2PQRAmount(value: MinR2PQRAmount) {
        secureSharedPreferences.putString(
            "MIN_R2P_QR_AMOUNT",
            gson.toJson(value)
        )
    }

    override fun getMinR2PQRAmount(): MinR2PQRAmount? {
        val jsonString = secureSharedPreferences.getString("MIN_R2P_QR_AMOUNT")
        return if (jsonString.isNotNullOrEmpty()) {
            try {
                gson.fromJson(jsonString, MinR2PQRAmount::class.java)
            } catch (e: Exception) {
                null
            }
        } else null
    }

    override fun setMaxR2PQRAmount(value: MaxR2PQRAmount) {
        secureSharedPreferences.putString(
            "MAX_R2P_QR_AMOUNT",
            gson.toJson(value)
        )
    }

    override fun getMaxR2PQRAmount(): MaxR2PQRAmount? {
        val jsonString = secureSharedPreferences.getString("MAX_R2P_QR_AMOUNT")
        return if (jsonString.isNotNullOrEmpty()) {
            try {
                gson.fromJson(jsonString, MaxR2PQRAmount::class.java)
            } catch (e: Exception) {
                null
            }
        } else null
    }

    /**
     * A List is written as a JSON array, and an empty list is written as "[]", which the reader
     * parses back to an empty list rather than null.
     */
    override fun setInstallmentsToPay(list: List<InstallmentsToPayData>) {
        secureSharedPreferences.putString(
            "INSTALLMENTS_TO_PAY_LIST",
            gson.toJson(list)
        )
    }

    override fun getInstallmentsToPay(): List<InstallmentsToPayData>? {
        val jsonString = secureSharedPreferences.getString("INSTALLMENTS_TO_PAY_LIST")
        return if (jsonString.isNotNullOrEmpty()) {
            try {
                // An anonymous TypeToken subclass captures the generic element type despite
                // erasure. With a plain List class, Gson would build LinkedTreeMap elements
                // instead of InstallmentsToPayData.
                val installmentsListType = object : TypeToken<ArrayList<InstallmentsToPayData>>() {}.type
                gson.fromJson(jsonString, installmentsListType)
            } catch (e: Exception) {
                null
            }
        } else null
    }

    override fun setBenefits(benefits: List<Benefit>) {
        secureSharedPreferences.putString("CREDIT_CARD_BENEFITS", gson.toJson(benefits))
    }

    /**
     * Never returns null: missing text, unparsable JSON and JSON "null" (which makes Gson return
     * null, caught by the elvis) all yield the empty list held in mutableList.
     */
    override fun getBenefits(): List<Benefit> =
        secureSharedPreferences.getString("CREDIT_CARD_BENEFITS").let { jsonString ->
            val mutableList = emptyList<Benefit>()
            if (jsonString.isNotNullOrEmpty()) {
                try {
                    val type = object : TypeToken<ArrayList<Benefit>>() {}.type
                    // The explicit type argument lets Gson's result be treated as List<Benefit>;
                    // the elvis covers Gson returning null for the literal text "null".
                    gson.fromJson<List<Benefit>>(jsonString, type) ?: mutableList
                } catch (e: Exception) {
                    mutableList
                }
            } else mutableList
        }

    /**
     * Stored under "credit_document_to_sign"; setNotSignedDocuments uses a different key, so
     * writing one list never changes the other.
     */
    override fun setDocumentsToSign(documents: List<DocumentDetail>) {
        secureSharedPreferences.putString(
            "credit_document_to_sign",
            gson.toJson(documents)
        )
    }

    /**
     * Reads "credit_document_to_sign", the key written by setDocumentsToSign, not by
     * setNotSignedDocuments.
     */
    override fun getDocumentsToSign(): List<DocumentDetail>? {
        val jsonString = secureSharedPreferences.getString("credit_document_to_sign")
        return if (jsonString.isNotNullOrEmpty()) {
            try {
                // Unlike getBenefits, this reader returns null rather than an empty list when the
                // entry is missing or unparsable, so callers must handle both null and an empty
                // list.
                val type = object : TypeToken<ArrayList<DocumentDetail>>() {}.type
                gson.fromJson(jsonString, type)
            } catch (e: Exception) {
                null
            }
        } else null
    }

    override fun setNotSignedDocuments(documents: List<DocumentDetail>) {
        secureSharedPreferences.putString(
            "credit_document_not_sign",
            gson.toJson(documents)
        )
    }

    /**
     * Reads "credit_document_not_sign", the key written by setNotSignedDocuments, not by
     * setDocumentsToSign.
     */
    override fun getNotSignedDocuments(): List<DocumentDetail>? {
        val jsonString = secureSharedPreferences.getString("credit_document_not_sign")
        return if (jsonString.isNotNullOrEmpty()) {
            try {
                // Same parse-and-swallow pattern as getDocumentsToSign, so a bad entry here gives
                // null without affecting the to-sign list.
                val type = object : TypeToken<ArrayList<DocumentDetail>>() {}.type
                gson.fromJson(jsonString, type)
            } catch (e: Exception) {
                null
            }
        } else null
    }
}
