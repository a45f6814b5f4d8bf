/*
 * Builds argument-less NavDirections that point at the electronic signature documents destination
 * id held in CreditResources.
 */
package electronicsignature.documents

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.beltara.unicomer.unipay.credit.CreditResources

class ElectronicSignatureDocumentsNav {

    companion object {

        fun createDestination(): NavDirections =
            ActionOnlyNavDirections(
                CreditResources.ViewIds.electronicSignatureDocumentsId
            )
    }

}
