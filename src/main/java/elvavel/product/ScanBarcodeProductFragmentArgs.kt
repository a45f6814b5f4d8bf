/*
 * Carries the "barcode" navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the same key. A missing key falls back to the string "false", while a key
 * that is present with a null value is rejected with IllegalArgumentException, so both readers
 * follow the same rules and writing then reading returns an equal object.
 */
package elvavel.product

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import electronicsignature.hasBundleKey
import kotlin.jvm.JvmStatic

data class ScanBarcodeProductFragmentArgs(
    val barcode: String = "false",
) : NavArgs {

    fun toBundle(): Bundle {
        return Bundle().apply {
            putString("barcode", barcode)
        }
    }

    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            set("barcode", barcode)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScanBarcodeProductFragmentArgs {
            val barcodeValue = if (bundle.hasBundleKey("bundle", ScanBarcodeProductFragmentArgs::class.java, "barcode")) {
                bundle.getString("barcode") ?: throw IllegalArgumentException("Argument \"barcode\" is marked as non-null but was passed a null value.")
            } else {
                "false"
            }
            return ScanBarcodeProductFragmentArgs(barcode = barcodeValue)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScanBarcodeProductFragmentArgs {
            // Presence is checked with contains, so a key explicitly set to null counts as present
            // and throws instead of defaulting.
            val barcodeValue = if (savedStateHandle.contains("barcode")) {
                (savedStateHandle.get<String?>("barcode") ?: throw IllegalArgumentException("Argument \"barcode\" is marked as non-null but was passed a null value"))
            } else {
                "false"
            }
            return ScanBarcodeProductFragmentArgs(barcode = barcodeValue)
        }
    }
}
