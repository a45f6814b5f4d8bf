/*
 * Builds the navigation directions that leave the scan-to-pay screen. Each nested data class fixes
 * its action id in an init block and builds its arguments from one string. The companion factories
 * are the way to create them. An omitted argument defaults to the text "false", not to a boolean
 * or null.
 */
package com.beltara.unicomer.unipay.payment.elvaVel.scanToPay

import android.os.Bundle
import androidx.navigation.NavDirections
import com.beltara.unicomer.unipay.payment.R

public class ScanToPayDirections private constructor() {
    data class ActionScanToPayFragmentToScanBarcodeProductFragment(
        public val barcode: String = "false",
    ) : NavDirections {
        public override val actionId: Int

        /**
         * A new Bundle is built on every read, holding barcode under the key "barcode". Because
         * this is a data class, two instances with the same barcode compare equal.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("barcode", this.barcode)
                return result
            }

        public override fun toString(): String {
            return "ToScanBarcodeProductFragment(barcode=$barcode)"
        }

        init {
            actionId = R.id.to_scan_barcode_product_fragment
        }
    }

    data class ActionScanToPayFragmentToIxtaTroFragment(
        public val qrCode: String = "false",
    ) : NavDirections {
        public override val actionId: Int

        /**
         * Same pattern as above, with the string stored under the key "qrCode".
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("qrCode", this.qrCode)
                return result
            }

        public override fun toString(): String {
            return "ActionScanToPayFragmentToIxtaTroFragment(qrCode=$qrCode)"
        }

        init {
            actionId = R.id.action_scanToPayFragment_to_ixtaTroFragment
        }
    }

    public companion object {
        public fun toScanBarcodeProductFragment(barcode: String = "false"): NavDirections =
            ActionScanToPayFragmentToScanBarcodeProductFragment(barcode)

        public fun toIxtaTroFragment(qrCode: String = "false"): NavDirections =
            ActionScanToPayFragmentToIxtaTroFragment(qrCode)
    }
}
