/*
 * Holds the credit line screen's arguments and converts them to and from a Bundle or a
 * SavedStateHandle. Each reader looks for a key, uses the stored value when the key is present,
 * and otherwise uses a default of empty or false. When the string key is present but holds null,
 * the reader throws IllegalArgumentException. ToApprovedAction, toBundle and toSavedStateHandle
 * all write exactly these keys. Unlike the review screen's arguments, the notification flag here
 * defaults to false.
 */
package app.home.credit

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import electronicsignature.hasBundleKey

data class HomeCreditLineFragmentArgs(
    val creditRequestId: String = "",
    val creditApprovedNotification: Boolean = false,
    val inAppPaymentSuccess: Boolean = false
) : NavArgs {
    companion object {
        /**
         * Handles each field separately; for example, a bundle holding only inAppPaymentSuccess =
         * true gives ("", false, true).
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeCreditLineFragmentArgs {
            val __creditRequestId : String
            // credit_request_id is probed with hasBundleKey, while the two booleans use
            // containsKey; a false result leaves the id empty.
            if (bundle.hasBundleKey("bundle", HomeCreditLineFragmentArgs::class.java, "credit_request_id")) {
                __creditRequestId = bundle.getString("credit_request_id")
                    ?: throw IllegalArgumentException("Argument \"credit_request_id\" is marked as non-null but was passed a null value.")
            } else {
                __creditRequestId = ""
            }
            val __creditApprovedNotification : Boolean
            if (bundle.containsKey("credit_approved_notification")) {
                // Bundle.getBoolean yields a primitive, so a present key never throws here, even
                // though fromSavedStateHandle rejects a stored null.
                __creditApprovedNotification = bundle.getBoolean("credit_approved_notification")
            } else {
                __creditApprovedNotification = false
            }
            val __inAppPaymentSuccess : Boolean
            if (bundle.containsKey("inAppPaymentSuccess")) {
                __inAppPaymentSuccess = bundle.getBoolean("inAppPaymentSuccess")
            } else {
                __inAppPaymentSuccess = false
            }
            return HomeCreditLineFragmentArgs(__creditRequestId, __creditApprovedNotification,
                    __inAppPaymentSuccess)
        }

        /**
         * Uses the same keys and defaults as fromBundle, but each of the three keys throws
         * IllegalArgumentException when it is present with a null value.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: androidx.lifecycle.SavedStateHandle): HomeCreditLineFragmentArgs {
            val __creditRequestId : String
            if (savedStateHandle.contains("credit_request_id")) {
                __creditRequestId = savedStateHandle.get<String?>("credit_request_id")
                    ?: throw IllegalArgumentException("Argument \"credit_request_id\" is marked as non-null but was passed a null value")
            } else {
                __creditRequestId = ""
            }
            val __creditApprovedNotification : Boolean
            if (savedStateHandle.contains("credit_approved_notification")) {
                __creditApprovedNotification = savedStateHandle.get<Boolean>("credit_approved_notification")
                    ?: throw IllegalArgumentException("Argument \"credit_approved_notification\" of type boolean does not support null values")
            } else {
                __creditApprovedNotification = false
            }
            val __inAppPaymentSuccess : Boolean
            if (savedStateHandle.contains("inAppPaymentSuccess")) {
                __inAppPaymentSuccess = savedStateHandle.get<Boolean>("inAppPaymentSuccess")
                    ?: throw IllegalArgumentException("Argument \"inAppPaymentSuccess\" of type boolean does not support null values")
            } else {
                __inAppPaymentSuccess = false
            }
            return HomeCreditLineFragmentArgs(__creditRequestId,
                        __creditApprovedNotification,
                        __inAppPaymentSuccess)
        }
    }
    /**
     * Writes every field unconditionally under the same keys the readers check, including the
     * snake_case credit_request_id and credit_approved_notification.
     */
    fun toBundle(): Bundle {
        val __result : Bundle = Bundle()
        __result.putString("credit_request_id", this.creditRequestId)
        __result.putBoolean("credit_approved_notification", this.creditApprovedNotification)
        __result.putBoolean("inAppPaymentSuccess", this.inAppPaymentSuccess)
        return __result
    }

    /**
     * Produces a new handle holding the three values, which fromSavedStateHandle can read back
     * without hitting its null checks.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __result : SavedStateHandle = SavedStateHandle()
        __result.set("credit_request_id", this.creditRequestId)
        __result.set("credit_approved_notification", this.creditApprovedNotification)
        __result.set("inAppPaymentSuccess", this.inAppPaymentSuccess)
        return __result
    }

    /**
     * Prints the fields in constructor order under their property names, not their storage keys.
     */
    override fun toString(): String {
        return "HomeCreditLineFragmentArgs"+
                "(creditRequestId="+ creditRequestId + ", creditApprovedNotification=" +
            creditApprovedNotification + ", inAppPaymentSuccess=" + inAppPaymentSuccess +
            ")"
    }
}
