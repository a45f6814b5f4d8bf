/*
 * Carries the titleRes navigation argument and converts it to and from a Bundle or
 * SavedStateHandle under the same "titleRes" key. Both readers fall back to 0 when the key is
 * absent, so a round trip through either container gives back an equal instance.
 */
package contacts

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ContactsFragmentArgs(val titleRes: Int = 0) : NavArgs {
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().also {
        it["titleRes"] = this.titleRes
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("titleRes", this.titleRes)
        return result
    }

    companion object {
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ContactsFragmentArgs {
            val __titleRes : Int
            if (savedStateHandle.contains("titleRes")) {
                // A key that is present but holds null is rejected with an exception instead of
                // falling back to 0.
                __titleRes = savedStateHandle.get<Int?>("titleRes") ?: throw IllegalArgumentException("Argument \"titleRes\" of type integer does not support null values")
            } else {
                __titleRes = 0
            }
            return ContactsFragmentArgs(__titleRes)
        }

        @JvmStatic
        fun fromBundle(bundle: Bundle): ContactsFragmentArgs {
            // Sets the class loader before reading so that values unparcelled from the bundle
            // resolve against this class's loader.
            bundle.setClassLoader(ContactsFragmentArgs::class.java.classLoader)
            val __titleRes : Int
            if (bundle.containsKey("titleRes")) {
                __titleRes = bundle.getInt("titleRes")
            } else {
                __titleRes = 0
            }
            return ContactsFragmentArgs(__titleRes)
        }
    }
}
