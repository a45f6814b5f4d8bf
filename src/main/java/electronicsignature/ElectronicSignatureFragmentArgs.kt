/*
 * Carries the single re-sign flag for the electronic signature screen and converts it to and from
 * a Bundle or a SavedStateHandle under the key re_sign_process. When the key is missing in either
 * source, the flag is false, the same as the constructor default.
 */
package electronicsignature

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import kotlin.jvm.JvmStatic
import androidx.navigation.NavArgs as ArgsProvider

data class ElectronicSignatureFragmentArgs(
    val reSignProcess: Boolean = false
) : ArgsProvider {
    fun toBundle(): Bundle =
        Bundle().apply {
            putBoolean("re_sign_process", reSignProcess)
        }

    fun toSavedStateHandle() = SavedStateHandle().apply {
        set("re_sign_process", reSignProcess)
    }

    companion object {

        /**
         * Sets the bundle's class loader to this class's loader before the key check. If the key
         * is present, its boolean is read; otherwise the flag is false.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ElectronicSignatureFragmentArgs =
            ElectronicSignatureFragmentArgs(
                if (hasBundleKey(
                        bundle = bundle,
                        argName = "bundle",
                        clazz = ElectronicSignatureFragmentArgs::class.java,
                        key = "re_sign_process"
                    )
                ) bundle.getBoolean("re_sign_process")
                else false
            )

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ElectronicSignatureFragmentArgs =
            ElectronicSignatureFragmentArgs(
                if (savedStateHandle.contains("re_sign_process")) {
                    // If the key is present but holds null, this throws instead of falling back to
                    // false.
                    savedStateHandle.get<Boolean>("re_sign_process")
                        ?: throw IllegalArgumentException("Argument \"re_sign_process\" of type boolean does not support null values")
                } else false
            )
    }
}
