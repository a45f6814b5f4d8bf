/*
 * Builds the navigation action that opens the electronic signature documents screen. A companion
 * factory returns a data class implementing NavDirections, which takes its action id from
 * CreditResources and packs the initial document tab index and a sign-documents flag into a
 * Bundle.
 */
package com.beltara.unicomer.electronic_signature

import android.os.Bundle
import androidx.navigation.NavDirections
import com.beltara.unicomer.unipay.credit.CreditResources

internal class ElectronicSignatureNavigation {

    internal companion object {
        /**
         * The defaults match the data class defaults, so calling with no arguments gives tab 0 and
         * a flag of true.
         */
        fun createNavigateToSignDocuments(
            documentTabInitialIndex: Int = 0,
            navigateToSignDocuments: Boolean = true
        ): NavDirections = ActionNavigateToElectronicSignatureDocuments(
            documentTabInitialIndex = documentTabInitialIndex,
            navigateToSignDocuments = navigateToSignDocuments
        )
    }

    internal data class ActionNavigateToElectronicSignatureDocuments(
        val documentTabInitialIndex: Int = 0,
        val navigateToSignDocuments: Boolean = true
    ) : NavDirections {

        override val actionId: Int = CreditResources.ViewIds.actionNavigateToElectronicSignatureDocuments
        override val arguments: Bundle
            get() = Bundle().apply {
                putInt("document_tab_initial_index", documentTabInitialIndex)
                putBoolean("navigate_to_sign_documents", navigateToSignDocuments)
            }

    }
}
