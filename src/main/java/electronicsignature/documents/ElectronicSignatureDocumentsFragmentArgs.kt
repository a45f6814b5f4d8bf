/*
 * Holds two navigation arguments for the documents fragment, a starting tab index and a
 * sign-navigation flag, and converts them to and from a Bundle or a SavedStateHandle. Writers and
 * readers share the same string keys, so a value written by toBundle or toSavedStateHandle is read
 * back by the matching companion factory. A key that is absent falls back to the constructor
 * defaults, 0 and true.
 */
package electronicsignature.documents

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ElectronicSignatureDocumentsFragmentArgs(
    val documentTabInitialIndex: Int = 0,
    val navigateToSignDocuments: Boolean = true,
) : NavArgs {

    /**
     * Both keys are always written, so a bundle built here never reaches the fallback branches in
     * fromBundle.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("document_tab_initial_index", this.documentTabInitialIndex)
        result.putBoolean("navigate_to_sign_documents", this.navigateToSignDocuments)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("document_tab_initial_index", this.documentTabInitialIndex)
        result.set("navigate_to_sign_documents", this.navigateToSignDocuments)
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ElectronicSignatureDocumentsFragmentArgs {
            val documentTabInitialIndex: Int
            // The class loader is set before any key is read, so unparcelling uses the loader of
            // this class.
            bundle.classLoader = ElectronicSignatureDocumentsFragmentArgs::class.java.classLoader
            if (bundle.containsKey("document_tab_initial_index")) {
                documentTabInitialIndex = bundle.getInt("document_tab_initial_index")
            } else {
                documentTabInitialIndex = 0
            }

            val navigateToSignDocuments: Boolean
            // The containsKey check matters here: getBoolean alone would return false for a
            // missing key, while the fallback below gives true.
            if (bundle.containsKey("navigate_to_sign_documents")) {
                navigateToSignDocuments = bundle.getBoolean("navigate_to_sign_documents")
            } else {
                navigateToSignDocuments = true
            }

            return ElectronicSignatureDocumentsFragmentArgs(
                documentTabInitialIndex, navigateToSignDocuments
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ElectronicSignatureDocumentsFragmentArgs {
            val documentTabInitialIndex: Int
            // A key that is present with a null value throws instead of defaulting; for example
            // set("document_tab_initial_index", null) fails here, whereas an absent key yields 0.
            if (savedStateHandle.contains("document_tab_initial_index")) {
                documentTabInitialIndex = savedStateHandle.get<Int>("document_tab_initial_index")
                    ?: throw IllegalArgumentException("Argument \"document_tab_initial_index\" of type integer does not support null values")
            } else {
                documentTabInitialIndex = 0
            }

            val navigateToSignDocuments: Boolean
            if (savedStateHandle.contains("navigate_to_sign_documents")) {
                navigateToSignDocuments = savedStateHandle.get<Boolean>("navigate_to_sign_documents")
                    ?: throw IllegalArgumentException("Argument \"navigate_to_sign_documents\" of type boolean does not support null values")
            } else {
                navigateToSignDocuments = true
            }

            return ElectronicSignatureDocumentsFragmentArgs(
                documentTabInitialIndex, navigateToSignDocuments
            )
        }
    }
}
