/*
 * Converts the single payment-link argument of a navigation destination to and from a Bundle and a
 * SavedStateHandle, always under the key "paymentLinkData". The write methods store the value as
 * Parcelable or Serializable, and the companion's read methods recover it from the same key. A
 * missing key, an explicit null or a model type that is neither Parcelable nor Serializable ends
 * in an exception, not a default.
 */
package payment.webview.args

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.beltara.unicomer.unipay.core.models.PaymentLinkModelArgs
import java.io.Serializable

/**
 * Holds exactly one required, non-null argument, so data-class equality and copy cover the whole
 * argument set.
 */
data class PaymentWebViewFragmentArgs(
    val paymentLinkData: PaymentLinkModelArgs,
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the declared class, not the runtime object, so every instance takes
        // the same branch; Parcelable is tested first, so a model implementing both is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(PaymentLinkModelArgs::class.java)) {
            result.putParcelable("paymentLinkData", this.paymentLinkData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentLinkModelArgs::class.java)) {
            result.putSerializable("paymentLinkData", this.paymentLinkData as Serializable)
        } else {
            // Reached only when the model implements neither interface, which fails every call
            // rather than writing an unreadable entry.
            throw UnsupportedOperationException(PaymentLinkModelArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PaymentLinkModelArgs::class.java)) {
            // This key must match the one fromSavedStateHandle looks up, or the round trip finds
            // nothing.
            result["paymentLinkData"] = this.paymentLinkData as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(PaymentLinkModelArgs::class.java)) {
            result["paymentLinkData"] = this.paymentLinkData as Serializable
        } else {
            throw UnsupportedOperationException(PaymentLinkModelArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentWebViewFragmentArgs {
            // Sets the loader before any value is read, so unparceling can resolve the model's
            // classes through the app's class loader.
            bundle.classLoader = PaymentWebViewFragmentArgs::class.java.classLoader
            val variable: PaymentLinkModelArgs?
            if (bundle.containsKey("paymentLinkData")) {
                if (Parcelable::class.java.isAssignableFrom(PaymentLinkModelArgs::class.java) || Serializable::class.java.isAssignableFrom(
                        PaymentLinkModelArgs::class.java
                    )
                ) {
                    // A stored value of another type throws ClassCastException here, while a
                    // stored null passes the cast and is rejected just below.
                    variable = bundle["paymentLinkData"] as PaymentLinkModelArgs?
                    if (variable == null) {
                        throw IllegalArgumentException("Argument \"paymentLinkData\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(PaymentLinkModelArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return PaymentWebViewFragmentArgs(variable)
            } else {
                // A missing key gives a different message from a key stored with null, which tells
                // the two failures apart.
                throw IllegalArgumentException("Required argument \"paymentLinkData\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentWebViewFragmentArgs {
            val variable: PaymentLinkModelArgs?
            if (savedStateHandle.contains("paymentLinkData")) {
                if (Parcelable::class.java.isAssignableFrom(PaymentLinkModelArgs::class.java) || Serializable::class.java.isAssignableFrom(
                        PaymentLinkModelArgs::class.java
                    )
                ) {
                    variable = savedStateHandle.get<PaymentLinkModelArgs>("paymentLinkData")
                    // contains is true even for a key stored with null, so only this check
                    // separates an explicit null from a usable value.
                    if (variable == null) {
                        throw IllegalArgumentException("Argument \"paymentLinkData\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(PaymentLinkModelArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return PaymentWebViewFragmentArgs(variable)
            } else {
                throw IllegalArgumentException("Required argument \"paymentLinkData\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
