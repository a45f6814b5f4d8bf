/*
 * Holds the title and message of the rejected status screen and moves them between a Bundle, a
 * SavedStateHandle and this data class. Both readers treat a missing key as an empty string. A key
 * that is present with a null value is an error. Callers can therefore omit either argument but
 * cannot pass null for it.
 */
package app.home.credit

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HomeStatusRejectedFragmentArgs(
    val stateTitle: String = "",
    val stateMessage: String = "",
) : NavArgs {
  /**
   * Always writes both keys, even when they are empty, so reading the result back takes the
   * present-key path for each one.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("stateTitle", this.stateTitle)
    result.putString("stateMessage", this.stateMessage)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("stateTitle", this.stateTitle)
    result.set("stateMessage", this.stateMessage)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HomeStatusRejectedFragmentArgs {
      // Assigned before any read so the Bundle unparcels with the loader of this class.
      bundle.classLoader = HomeStatusRejectedFragmentArgs::class.java.classLoader
      val _stateTitle : String
      // For example, a Bundle holding only stateMessage "x" gives stateTitle "" and stateMessage
      // "x". A Bundle mapping stateTitle to null throws IllegalArgumentException.
      if (bundle.containsKey("stateTitle")) {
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
      return HomeStatusRejectedFragmentArgs(_stateTitle, _stateMessage)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        HomeStatusRejectedFragmentArgs {
      val _stateTitle : String
      // contains checks only for the key. A key set to null passes this test and reaches the
      // throw, while a missing key takes the empty default.
      if (savedStateHandle.contains("stateTitle")) {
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
      return HomeStatusRejectedFragmentArgs(_stateTitle, _stateMessage)
    }
  }
}
