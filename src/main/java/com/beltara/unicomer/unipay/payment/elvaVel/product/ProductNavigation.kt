/*
 * Describes two navigation actions, to the cart and to scan-to-pay, as data classes that pair a
 * fixed action id with a Bundle of arguments. The companion builds them with empty-string or false
 * defaults, and the Bundle is rebuilt on every read of arguments.
 */
package com.beltara.unicomer.unipay.payment.elvaVel.product

import android.os.Bundle
import androidx.navigation.NavDirections
import com.beltara.unicomer.unipay.payment.R

class ProductNavigation {

    companion object {

        fun createToCart(
            storeId: String = "",
            warehouseId: String = "",
        ): NavDirections = ToCart(storeId = storeId, warehouseId = warehouseId)


        fun createToScanToPay(isFromCart: Boolean = false): NavDirections =
            ToScanToPay(isFromCart = isFromCart)
    }

    data class ToCart(
        val storeId: String = "",
        val warehouseId: String = "",
    ) : NavDirections {
        override val actionId = R.id.action_to_cart

        override val arguments: Bundle
            get() = Bundle().apply {
                // Both IDs are always written, so an ID left out arrives as an empty string rather
                // than as an absent key.
                putString("storeId", storeId)
                putString("warehouseId", warehouseId)
            }
    }

    data class ToScanToPay(
        val isFromCart: Boolean = false
    ) : NavDirections {
        override val actionId = R.id.action_scan_to_pay

        override val arguments: Bundle
            get() = Bundle().apply {
                putBoolean("isFromCart", isFromCart)
            }
    }
}
