package com.ixsafen.android.sdk.capture.ui.restricteddocument

import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.document.DocumentPages

/**
 * GenericDocumentItem holds the title, subtitle and pages of a generic document.
 */
internal class GenericDocumentItem(
    val title: String,
    val subtitle: String?,
    val pages: DocumentPages,
) : DocumentItem(
    DocumentType.GENERIC,
)
