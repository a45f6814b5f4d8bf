/*
 * Open base class that tags an item with its DocumentType; GenericDocumentItem extends it.
 */
package com.ixsafen.android.sdk.capture.ui.restricteddocument

import com.ixsafen.android.sdk.capture.DocumentType

internal open class DocumentItem(
    val documentType: DocumentType,
)
