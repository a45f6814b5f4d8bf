/*
 * Holds the email argument for the reset PIN screen and converts it to and from a Bundle or
 * SavedStateHandle under the key "email". A missing key yields "", while a stored null throws, so
 * an explicit null is never silently replaced.
 */
package app.ui.hilt

import androidx.navigation.NavArgs
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

data class ResetPinFragmentArgs(
  val email: String = ""
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ResetPinFragmentArgs {
      bundle.classLoader = ResetPinFragmentArgs::class.java.classLoader
      var email: String
      if (bundle.containsKey( "email")) {
        email = bundle.getString("email")
            ?:
            throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
      } else {
        email = ""
      }
      return ResetPinFragmentArgs(email)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ResetPinFragmentArgs {
      var email: String
      // contains() is true even when the stored value is null, so an entry set to null reaches the
      // throw and does not fall back to "".
      if (savedStateHandle.contains("email")) {
        email = savedStateHandle.get<String>("email") ?:
                throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value")
      } else {
        email = ""
      }
      return ResetPinFragmentArgs(email)
    }
  }

  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("email",email)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Writes the email even when it is empty, so fromSavedStateHandle on the result always takes
    // the contains branch.
    result.set("email",email)
    return result
  }
}
