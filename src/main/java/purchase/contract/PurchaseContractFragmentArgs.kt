/*
 * Holds the purchase contract screen's single navigation argument, requestId, and converts it to
 * and from a Bundle or a SavedStateHandle under one shared key. The readers fall back to "0" when
 * the key is absent, so a round trip through toBundle then fromBundle, or toSavedStateHandle then
 * fromSavedStateHandle, returns an equal instance.
 */
package purchase.contract

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import electronicsignature.hasBundleKey

data class PurchaseContractFragmentArgs(
    val requestId: String = "0"
) : NavArgs {

    /**
     * Each call builds a new Bundle from the current requestId.
     */
    fun toBundle(): Bundle = Bundle().apply { putString(BUNDLE_ARGS_REQUEST_ID, requestId) }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply { set(BUNDLE_ARGS_REQUEST_ID, requestId) }

    companion object {
        /**
         * Both writers and fromSavedStateHandle use this key, so renaming it changes what existing
         * bundles and handles are read under.
         */
        private const val BUNDLE_ARGS_REQUEST_ID = "requestId"

        // Falls back to "0" when the key is missing; a stored null value is rejected.
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PurchaseContractFragmentArgs {
            return PurchaseContractFragmentArgs(
                requestId = if (savedStateHandle.contains(BUNDLE_ARGS_REQUEST_ID)) savedStateHandle.get<String>(BUNDLE_ARGS_REQUEST_ID) ?: throw IllegalArgumentException(
                    "Argument \"requestId\" is marked as non-null but was passed a null value"
                ) else "0",
            )
        }

        // Falls back to "0" when the key is missing; a stored null value is rejected.
        @JvmStatic
        fun fromBundle(bundle: Bundle): PurchaseContractFragmentArgs {
            val requestId = if (hasBundleKey(bundle, "bundle", PurchaseContractFragmentArgs::class.java, BUNDLE_ARGS_REQUEST_ID)) {
                // The literal "requestId" equals the value of BUNDLE_ARGS_REQUEST_ID, so the read
                // matches the key that toBundle writes.
                bundle.getString("requestId") ?: throw IllegalArgumentException(
                    "Argument \"requestId\" is marked as non-null but was passed a null value."
                )
            } else {
                "0"
            }
            return PurchaseContractFragmentArgs(requestId = requestId)
        }
    }
}
