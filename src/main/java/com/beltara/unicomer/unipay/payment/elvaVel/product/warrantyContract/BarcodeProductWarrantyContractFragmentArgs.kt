/*
 * Holds the three string arguments of the warranty contract screen and converts them to and from a
 * Bundle or a SavedStateHandle. The to functions write every field under fixed keys. The from
 * functions read those keys back and fall back to the constructor's defaults when a key is absent.
 * They throw IllegalArgumentException when a key is present but holds null. The key names must
 * match the ones CartDirections.ToBarcodeProductWarrantyContractFragment writes.
 */
package com.beltara.unicomer.unipay.payment.elvaVel.product.warrantyContract

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class BarcodeProductWarrantyContractFragmentArgs(
  public val productKey: String = "",
  public val productCode: String = "",
  public val warrantyQuantity: String = "-1",
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("productKey", this.productKey)
    result.putString("productCode", this.productCode)
    result.putString("warrantyQuantity", this.warrantyQuantity)
    return result
  }

  /**
   * All three keys are always set, so fromSavedStateHandle on this result never falls back to a
   * default.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["productKey"] = this.productKey
    result["productCode"] = this.productCode
    result["warrantyQuantity"] = this.warrantyQuantity
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): BarcodeProductWarrantyContractFragmentArgs {
      bundle.classLoader = BarcodeProductWarrantyContractFragmentArgs::class.java.getClassLoader()
      val __productKey : String
      // containsKey separates an absent key, which takes the default, from a key stored with a
      // null value, which is rejected. For example, a bundle holding only productCode "ABC" yields
      // productKey "", productCode "ABC" and warrantyQuantity "-1".
      if (bundle.containsKey("productKey")) {
        __productKey = bundle.getString("productKey") ?: throw
            IllegalArgumentException("Argument \"productKey\" is marked as non-null but was passed a null value.")
      } else {
        __productKey = ""
      }
      val __productCode : String
      if (bundle.containsKey("productCode")) {
        __productCode = bundle.getString("productCode") ?: throw
            IllegalArgumentException("Argument \"productCode\" is marked as non-null but was passed a null value.")
      } else {
        __productCode = ""
      }
      val __warrantyQuantity : String
      if (bundle.containsKey("warrantyQuantity")) {
        __warrantyQuantity = bundle.getString("warrantyQuantity") ?: throw
            IllegalArgumentException("Argument \"warrantyQuantity\" is marked as non-null but was passed a null value.")
      } else {
        // This default matches the constructor's default and the one in CartDirections, so
        // changing it means changing all three.
        __warrantyQuantity = "-1"
      }
      return BarcodeProductWarrantyContractFragmentArgs(__productKey, __productCode, __warrantyQuantity)
    }

    /**
     * Follows the same present, null and absent rules as fromBundle, using the handle's contains
     * and get in place of the Bundle calls.
     */
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        BarcodeProductWarrantyContractFragmentArgs {
      // This is declared nullable because the handle's get can return null. The null check throws
      // before construction, so the constructor only ever receives non-null strings.
      val __productKey : String?
      if (savedStateHandle.contains("productKey")) {
        __productKey = savedStateHandle["productKey"]
        if (__productKey == null) {
          throw IllegalArgumentException("Argument \"productKey\" is marked as non-null but was passed a null value")
        }
      } else {
        __productKey = ""
      }
      val __productCode : String?
      if (savedStateHandle.contains("productCode")) {
        __productCode = savedStateHandle["productCode"]
        if (__productCode == null) {
          throw IllegalArgumentException("Argument \"productCode\" is marked as non-null but was passed a null value")
        }
      } else {
        __productCode = ""
      }
      val __warrantyQuantity : String?
      if (savedStateHandle.contains("warrantyQuantity")) {
        __warrantyQuantity = savedStateHandle["warrantyQuantity"]
        if (__warrantyQuantity == null) {
          throw IllegalArgumentException("Argument \"warrantyQuantity\" is marked as non-null but was passed a null value")
        }
      } else {
        __warrantyQuantity = "-1"
      }
      return BarcodeProductWarrantyContractFragmentArgs(__productKey, __productCode,
          __warrantyQuantity)
    }
  }
}
