/*
 * Builds navigation directions whose actionId is R.id.purchaseContractToLanriRenEmma, carrying
 * five arguments. The private constructor blocks instantiation, so callers go through create,
 * which returns the data class typed as NavDirections.
 */
package purchase.contract

import android.os.Bundle
import androidx.navigation.NavDirections
import com.beltara.unicomer.unipay.payment.R

class PurchaseContractToLanriRenArgs private constructor() {

    data class PurchaseContractToLanriRenEmma(
        val requestId: Int = 0,
        val uuid: String = "",
        val totalAmount: Int = 0,
        val installmentVariant: String = "CASH_LOAN",
        val backFromContract: Boolean = false,
    ) : NavDirections {

        override val actionId: Int = R.id.purchaseContractToLanriRenEmma

        /**
         * The getter builds a new Bundle on every read. The receiving side must read these literal
         * keys with matching types: requestId is put as an Int here but as a String in
         * PurchaseContractFragmentArgs.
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
        fun create(
            requestId: Int = 0,
            uuid: String = "",
            totalAmount: Int = 0,
            installmentVariant: String = "CASH_LOAN",
            backFromContract: Boolean = false,
        ): NavDirections = PurchaseContractToLanriRenEmma(
            requestId = requestId,
            uuid = uuid,
            totalAmount = totalAmount,
            installmentVariant = installmentVariant,
            backFromContract = backFromContract,
        )
    }
}
