/*
 * Carries the three arguments of the status processing screen and converts them in both
 * directions, to and from a Bundle and a SavedStateHandle. Both readers apply the same rule per
 * key. An absent key falls back to the constructor default, and a key that is present but holds a
 * null string throws IllegalArgumentException. The writers always put every field, so toBundle
 * followed by fromBundle returns an equal instance.
 */
package app.home.credit

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HomeStatusProcessingFragmentArgs(
    val stateTitle: String = "",
    val stateMessage: String = "",
    val creditApprovedNotification: Boolean = true,
) : NavArgs {
  /**
   * Writes the flag under the snake_case key credit_approved_notification, which must stay in step
   * with fromBundle and fromSavedStateHandle.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("stateTitle", this.stateTitle)
    result.putString("stateMessage", this.stateMessage)
    result.putBoolean("credit_approved_notification", this.creditApprovedNotification)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("stateTitle", this.stateTitle)
    result.set("stateMessage", this.stateMessage)
    result.set("credit_approved_notification", this.creditApprovedNotification)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HomeStatusProcessingFragmentArgs {
      // Sets the class loader before the first read so unparcelling uses the loader of this class.
      bundle.classLoader = HomeStatusProcessingFragmentArgs::class.java.classLoader
      val _stateTitle : String
      if (bundle.containsKey("stateTitle")) {
        // containsKey separates a missing key from an explicit null. A Bundle without stateTitle
        // yields an empty title, while one mapping stateTitle to null throws.
        _stateTitle = bundle.getString("stateTitle") ?: throw IllegalArgumentException("Argument \"stateTitle\" is marked as non-null but was passed a null value.")
      } else {
        _stateTitle = ""
      }
      val _stateMessage : String
      if (bundle.containsKey("stateMessage")) {
        _stateMessage = bundle.getString("stateMessage") ?: throw IllegalArgumentException("Argument \"stateMessage\" is marked as non-null but was passed a null value.")
      } else {
        _stateMessage = ""
      }
      val _creditApprovedNotification : Boolean
      if (bundle.containsKey("credit_approved_notification")) {
        // getBoolean returns false for a present key whose value is not a Boolean, so a wrongly
        // typed value reads silently as false.
        _creditApprovedNotification = bundle.getBoolean("credit_approved_notification")
      } else {
        // An absent flag means true, the same as the constructor default.
        _creditApprovedNotification = true
      }
      return HomeStatusProcessingFragmentArgs(_stateTitle, _stateMessage, _creditApprovedNotification)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HomeStatusProcessingFragmentArgs {
      val _stateTitle : String
      if (savedStateHandle.contains("stateTitle")) {
        // The typed assignment casts the stored value to String. A value of another type fails
        // with ClassCastException rather than with this IllegalArgumentException.
        _stateTitle = savedStateHandle["stateTitle"] ?: throw IllegalArgumentException("Argument \"stateTitle\" is marked as non-null but was passed a null value")
      } else {
        _stateTitle = ""
      }
      val _stateMessage : String
      if (savedStateHandle.contains("stateMessage")) {
        _stateMessage = savedStateHandle["stateMessage"] ?: throw IllegalArgumentException("Argument \"stateMessage\" is marked as non-null but was passed a null value")
      } else {
        _stateMessage = ""
      }
      val _creditApprovedNotification : Boolean
      if (savedStateHandle.contains("credit_approved_notification")) {
        // Unlike fromBundle, a flag stored as null throws here instead of being read as false.
        _creditApprovedNotification = savedStateHandle["credit_approved_notification"] ?: throw IllegalArgumentException("Argument \"credit_approved_notification\" of type boolean does not support null values")
      } else {
        _creditApprovedNotification = true
      }
      return HomeStatusProcessingFragmentArgs(_stateTitle, _stateMessage, _creditApprovedNotification)
    }
  }
}
