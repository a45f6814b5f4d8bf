/*
 * Holds the single "qrCode" navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle. When either source lacks the key, reading falls back to the default "false",
 * and when the key is present but holds null, reading throws IllegalArgumentException.
 */
package com.beltara.unicomer.unipay.payment.elvaVel.ixtaTro

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class IxtaTroFragmentArgs(val qrCode: String = "false") : NavArgs {

  companion object {

    @JvmStatic
    fun fromBundle(bundle: Bundle): IxtaTroFragmentArgs {
      // Sets the class loader on the bundle before any value is read from it.
      bundle.setClassLoader(IxtaTroFragmentArgs::class.java.classLoader)
      val __qrCode : String?
      if (bundle.containsKey("qrCode")) {
        __qrCode = bundle.getString("qrCode")
        if (__qrCode == null) {
          throw IllegalArgumentException("Argument \"qrCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        // An absent key gives the same value as the constructor default, so a missing argument and
        // a default-built instance end up equal.
        __qrCode = "false"
      }
      return IxtaTroFragmentArgs(__qrCode)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): IxtaTroFragmentArgs {
      val __qrCode : String?
      if (savedStateHandle.contains("qrCode")) {
        __qrCode = savedStateHandle["qrCode"]
        if (__qrCode == null) {
          throw IllegalArgumentException("Argument \"qrCode\" is marked as non-null but was passed a null value")
        }
      } else {
        __qrCode = "false"
      }
      return IxtaTroFragmentArgs(__qrCode)
    }
  }

  fun toBundle(): Bundle {
    val __result = Bundle()
        // The key written here matches the one both readers look up, so toBundle followed by
        // fromBundle gives back an equal instance.
        __result.putString("qrCode", this.qrCode)
    return __result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    __result["qrCode"] = this.qrCode
    return __result
  }
}
