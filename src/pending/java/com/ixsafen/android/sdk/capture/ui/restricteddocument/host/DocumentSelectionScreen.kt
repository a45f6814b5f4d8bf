/*
 * A stateless, parcelable navigation Screen whose createFragment supplies the restricted document
 * selection fragment through that fragment's createInstance factory.
 */
package com.ixsafen.android.sdk.capture.ui.restricteddocument.host

import com.ixsafen.android.sdk.capture.internal.navigation.Screen
import com.ixsafen.android.sdk.capture.ui.restricteddocument.RestrictedDocumentSelectionFragment
import kotlinx.parcelize.Parcelize

@Parcelize
internal object DocumentSelectionScreen : Screen {

    override fun createFragment(): RestrictedDocumentSelectionFragment = RestrictedDocumentSelectionFragment.createInstance()
}
