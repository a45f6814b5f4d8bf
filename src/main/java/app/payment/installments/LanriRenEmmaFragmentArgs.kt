/*
 * Carries five navigation arguments for one screen and converts them to and from a Bundle or a
 * SavedStateHandle under the same string keys. toBundle and toSavedStateHandle write every field,
 * and the fromBundle and fromSavedStateHandle factories read each key back. A missing key falls
 * back to the constructor's default, while a present key holding null throws
 * IllegalArgumentException. Key strings and defaults must stay in step across all four methods, or
 * a value written on one side is lost or replaced by its default on the other.
 */
package app.payment.installments

import androidx.navigation.NavArgs
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import electronicsignature.hasBundleKey

/**
 * When no variant is passed, the default "CASH_LOAN" is what parseVariant turns into
 * InstallmentPaymentType.CASH_LOAN.
 */
data class LanriRenEmmaFragmentArgs(
    val requestId: Int = 0,
    val uuid: String = "",
    val totalAmount: Int = 0,
    val installmentVariant: String = "CASH_LOAN",
    val backFromContract: Boolean = false,
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("requestId", requestId)
        result.putString("uuid", uuid)
        result.putInt("totalAmount", totalAmount)
        result.putString("installmentVariant", installmentVariant)
        result.putBoolean("backFromContract", backFromContract)
        return result
    }

    /**
     * Stores each field as a boxed value under the same keys that fromSavedStateHandle reads back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("requestId", requestId)
        result.set("uuid", uuid)
        result.set("totalAmount", totalAmount)
        result.set("installmentVariant", installmentVariant)
        result.set("backFromContract", backFromContract)
        return result
    }

    companion object {
        /**
         * Arguments are passed by position, so the if/else branches must stay in constructor
         * order: requestId, uuid, totalAmount, installmentVariant, backFromContract.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): LanriRenEmmaFragmentArgs {
            return LanriRenEmmaFragmentArgs(
                if (bundle.hasBundleKey("bundle", LanriRenEmmaFragmentArgs::class.java, "requestId")) {
                    bundle.getInt("requestId")
                } else {
                    0
                },
                if (bundle.containsKey("uuid")) {
                    // getString gives null for a key that is present but mapped to null, so an
                    // explicit null uuid throws instead of falling back to an empty string.
                    bundle.getString("uuid")
                        ?: throw IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                },
                if (bundle.containsKey("totalAmount")) {
                    bundle.getInt("totalAmount")
                } else {
                    0
                },
                if (bundle.containsKey("installmentVariant")) {
                    bundle.getString("installmentVariant")
                        ?: throw IllegalArgumentException("Argument \"installmentVariant\" is marked as non-null but was passed a null value.")
                } else {
                    "CASH_LOAN"
                },
                if (bundle.containsKey("backFromContract")) {
                    bundle.getBoolean("backFromContract")
                } else {
                    false
                }
            )
        }

        /**
         * Uses the same fallbacks as fromBundle, but get returns a nullable boxed value, so a
         * stored null also throws for the Int and Boolean fields; for example, a requestId key set
         * to null fails rather than giving 0.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LanriRenEmmaFragmentArgs {
            return LanriRenEmmaFragmentArgs(
                if (savedStateHandle.contains("requestId")) {
                    savedStateHandle.get<Int>("requestId")
                        ?: throw IllegalArgumentException("Argument \"requestId\" of type integer does not support null values")
                } else {
                    0
                },
                if (savedStateHandle.contains("uuid")) {
                    savedStateHandle.get<String>("uuid")
                        ?: throw IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value")
                } else {
                    ""
                },
                if (savedStateHandle.contains("totalAmount")) {
                    savedStateHandle.get<Int>("totalAmount")
                        ?: throw IllegalArgumentException("Argument \"totalAmount\" of type integer does not support null values")
                } else {
                    0
                },
                if (savedStateHandle.contains("installmentVariant")) {
                    savedStateHandle.get<String>("installmentVariant")
                        ?: throw IllegalArgumentException("Argument \"installmentVariant\" is marked as non-null but was passed a null value")
                } else {
                    "CASH_LOAN"
                },
                if (savedStateHandle.contains("backFromContract")) {
                    savedStateHandle.get<Boolean>("backFromContract")
                        ?: throw IllegalArgumentException("Argument \"backFromContract\" of type boolean does not support null values")
                } else {
                    false
                }
            )
        }
    }
}
