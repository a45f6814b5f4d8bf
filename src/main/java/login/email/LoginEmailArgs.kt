/*
 * Holds one email navigation argument that is read from a Bundle or SavedStateHandle and written
 * back to either. A missing key gives an empty email, but a key present with a null value is
 * rejected.
 */
package login.email

import androidx.navigation.NavArgs
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

data class LoginEmailArgs(
    val email: String = ""
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginEmailArgs {
            // Reading uses this class's loader for any unparcelling the bundle needs.
            bundle.classLoader = LoginEmailArgs::class.java.classLoader
            val email = if (bundle.containsKey("email")) {
                bundle.getString("email")
                    ?: throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            return LoginEmailArgs(email)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoginEmailArgs {
            // Follows the same rule as fromBundle: an absent key gives "", and a present null
            // throws IllegalArgumentException.
            val email = if (savedStateHandle.contains("email")) {
                savedStateHandle.get<String>("email")
                    ?: throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value")
            } else {
                ""
            }
            return LoginEmailArgs(email)
        }
    }

    /**
     * Always writes the key, so a round trip through fromBundle returns the same email.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putString("email", email)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("email", email)
    }

    override fun toString(): String = "LoginEmailFragmentArgs(email=$email)"
}
