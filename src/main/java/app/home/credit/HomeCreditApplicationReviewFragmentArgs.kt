/*
 * Carries the three arguments of the credit application review screen and converts them to and
 * from a Bundle or a SavedStateHandle. Each reader checks for a key first and falls back to a
 * default when the key is absent. When a string key is present but holds null, the reader throws
 * IllegalArgumentException. The flag is stored under credit_approved_notification rather than
 * under its property name, and both writers use the same keys the readers check. A bundle holding
 * only stateTitle and stateMessage, as ToRejectedAction builds, yields creditApprovedNotification
 * = true.
 */
package app.home.credit

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import electronicsignature.hasBundleKey

data class HomeCreditApplicationReviewFragmentArgs(
    val stateTitle: String = "",
    val stateMessage: String = "",
    val creditApprovedNotification: Boolean = true
) : NavArgs {
    companion object {
        /**
         * Reads each argument on its own, so a missing key affects only that field; for example, a
         * bundle with none of the keys gives ("", "", true).
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeCreditApplicationReviewFragmentArgs {
            val __stateTitle : String
            // Only stateTitle is tested through hasBundleKey instead of containsKey; when that
            // check is false, the title becomes empty and the bundle is not read for it.
            if (bundle.hasBundleKey("bundle", HomeCreditApplicationReviewFragmentArgs::class.java, "stateTitle")) {
                __stateTitle = bundle.getString("stateTitle")
                    ?: throw IllegalArgumentException("Argument \"stateTitle\" is marked as non-null but was passed a null value.")
            } else {
                __stateTitle = ""
            }
            val __stateMessage : String
            if (bundle.containsKey("stateMessage")) {
                __stateMessage = bundle.getString("stateMessage") ?:
                        throw java.lang.IllegalArgumentException("Argument \"stateMessage\" is marked as non-null but was passed a null value.")
            } else {
                __stateMessage = ""
            }
            val __creditApprovedNotification : Boolean
            if (bundle.containsKey("credit_approved_notification")) {
                // Bundle.getBoolean returns a primitive, so a flag that is present never throws
                // here, unlike in fromSavedStateHandle.
                __creditApprovedNotification = bundle.getBoolean("credit_approved_notification")
            } else {
                __creditApprovedNotification = true
            }
            return HomeCreditApplicationReviewFragmentArgs(__stateTitle, __stateMessage, __creditApprovedNotification)
        }

        /**
         * Mirrors fromBundle against a SavedStateHandle with the same keys and defaults, but a
         * stored null for any of the three keys, the flag included, raises
         * IllegalArgumentException.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: androidx.lifecycle.SavedStateHandle): HomeCreditApplicationReviewFragmentArgs {
            val __stateTitle : String
            if (savedStateHandle.contains("stateTitle")) {
                __stateTitle = savedStateHandle.get<String?>("stateTitle")
                    ?: throw IllegalArgumentException("Argument \"stateTitle\" is marked as non-null but was passed a null value")
            } else {
                __stateTitle = ""
            }
            val __stateMessage : String
            if (savedStateHandle.contains("stateMessage")) {
                __stateMessage = savedStateHandle.get<String?>("stateMessage")
                    ?: throw IllegalArgumentException("Argument \"stateMessage\" is marked as non-null but was passed a null value")
            } else {
                __stateMessage = ""
            }
            val __creditApprovedNotification : Boolean
            if (savedStateHandle.contains("credit_approved_notification")) {
                __creditApprovedNotification = savedStateHandle.get<Boolean>("credit_approved_notification")
                    ?: throw IllegalArgumentException("Argument \"credit_approved_notification\" of type boolean does not support null values")
            } else {
                __creditApprovedNotification = true
            }
            return HomeCreditApplicationReviewFragmentArgs(__stateTitle,
                        __stateMessage,
                        __creditApprovedNotification)
        }
    }
    /**
     * Writes all three keys every time, so the flag always goes out under
     * credit_approved_notification, the key both readers look for.
     */
    fun toBundle(): Bundle {
        val __result : Bundle = Bundle()
        __result.putString("stateTitle", this.stateTitle)
        __result.putString("stateMessage", this.stateMessage)
        __result.putBoolean("credit_approved_notification", this.creditApprovedNotification)
        return __result
    }

    /**
     * Builds a new handle with the same three keys, which is a suitable input for
     * fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __result : SavedStateHandle = SavedStateHandle()
        __result.set("stateTitle", this.stateTitle)
        __result.set("stateMessage", this.stateMessage)
        __result.set("credit_approved_notification", this.creditApprovedNotification)
        return __result
    }

    override fun toString(): String {
        return "HomeCreditApplicationReviewFragmentArgs"+
                "(stateTitle="+ stateTitle + ", stateMessage=" +
            stateMessage + ", creditApprovedNotification=" + creditApprovedNotification +
            ")"
    }
}
