/*
 * Builds the navigation requests that leave the cart screen. Each nested data class pairs a
 * navigation action id with a Bundle built from its own fields, and the companion functions are
 * what callers use to get one. The warranty-contract request writes the same three string keys,
 * with the same defaults, that BarcodeProductWarrantyContractFragmentArgs reads back, so a key or
 * default changed here must also be changed there.
 */
package com.beltara.unicomer.unipay.payment.elvaVel.product.cart

import android.os.Bundle
import androidx.navigation.NavDirections
import com.beltara.unicomer.unipay.payment.R

class CartDirections private constructor() {
  public data class ToBarcodeProductWarrantyContractFragment(
    public val productKey: String = "",
    public val productCode: String = "",
    public val warrantyQuantity: String = "-1",
  ) : NavDirections {
    public override val actionId: Int = R.id.toBarcodeProductWarrantyContract

    /**
     * A new Bundle is built on every read, so a caller that changes one Bundle does not affect the
     * next.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("productKey", this.productKey)
        result.putString("productCode", this.productCode)
        result.putString("warrantyQuantity", this.warrantyQuantity)
        return result
      }
  }

  public data class ToScanToPay(
    public val isFromCart: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.toScanToPay

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromCart", this.isFromCart)
        return result
      }
  }

  public companion object {
    public fun toBarcodeProductWarrantyContract(
      productKey: String = "",
      productCode: String = "",
      warrantyQuantity: String = "-1",
    ): NavDirections = ToBarcodeProductWarrantyContractFragment(productKey, productCode, warrantyQuantity)

    /**
     * isFromCart defaults to false, so a caller that is not on the cart can leave it out.
     */
    public fun toScanToPay(isFromCart: Boolean = false): NavDirections =
        ToScanToPay(isFromCart)
  }
}
