/*
 * Builds navigation directions to one destination, packing five arguments into a Bundle under
 * fixed keys. The data class and the create factory share the same defaults. When values are
 * omitted, the result carries requestId 0, an empty uuid, totalAmount 0, variant "CASH_LOAN" and
 * backFromContract false.
 */
package com.beltara.unicomer.unipay.payment.velleLix.cashQuoter

import android.os.Bundle
import androidx.navigation.NavDirections
import com.beltara.unicomer.unipay.payment.R

class LanriRenRoute {

    data class ToLanriRenEmmaFragment(
        val requestId: Int = 0,
        val uuid: String = "",
        val totalAmount: Int = 0,
        val installmentVariant: String = "CASH_LOAN",
        val backFromContract: Boolean = false
    ) : NavDirections {

        override val actionId: Int = R.id.toLanriRenEmmaFragment

        /**
         * A new Bundle is built on every read, and each key string is the argument name the
         * destination receives.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putInt("requestId", requestId)
                putString("uuid", uuid)
                putInt("totalAmount", totalAmount)
                putString("installmentVariant", installmentVariant)
                putBoolean("backFromContract", backFromContract)
            }

    }

    companion object {

        /**
         * Returns the NavDirections interface, so callers see only actionId and arguments.
         */
        fun create(
            requestId: Int = 0,
            uuid: String = "",
            totalAmount: Int = 0,
            installmentVariant: String = "CASH_LOAN",
            backFromContract: Boolean = false
        ): NavDirections =
            ToLanriRenEmmaFragment(requestId, uuid, totalAmount, installmentVariant, backFromContract)
    }
}
