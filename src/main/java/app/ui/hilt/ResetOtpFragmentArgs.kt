/*
 * Holds the email argument for the reset OTP screen and converts it to and from a Bundle or
 * SavedStateHandle under the key "email". On reading, a missing key becomes "", but a key that is
 * present with a null value throws IllegalArgumentException.
 */
package app.ui.hilt

import androidx.navigation.NavArgs
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

data class ResetOtpFragmentArgs(
  val email: String = ""
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ResetOtpFragmentArgs {
      // The loader is set before any read, so the bundle unparcels with this class's loader.
      bundle.classLoader = ResetOtpFragmentArgs::class.java.classLoader
      var email: String
      if (bundle.containsKey("email")) {
        email = bundle.getString("email")
            ?:
            throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
      } else {
        email = ""
      }
      return ResetOtpFragmentArgs(email)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ResetOtpFragmentArgs {
      var email: String
      if (savedStateHandle.contains("email")) {
        email = savedStateHandle.get<String>("email") ?:
                throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value")
      } else {
        email = ""
      }
      return ResetOtpFragmentArgs(email)
    }
  }

  fun toBundle(): Bundle {
    val result = Bundle()
    // The key is always written, so an email of "" makes the round trip back as "" through the
    // present-key branch.
    result.putString("email",email)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("email",email)
    return result
  }
}
