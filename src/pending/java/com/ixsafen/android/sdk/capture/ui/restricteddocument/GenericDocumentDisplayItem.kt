package com.ixsafen.android.sdk.capture.ui.restricteddocument

import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.document.DocumentPages

/**
 * GenericDocumentDisplayItem shows a generic document in the document list,
 * using its own title and subtitle text instead of string resources.
 */
internal class GenericDocumentDisplayItem(
    val title: String,
    val subtitle: String?,
    val genericDocumentPages: DocumentPages?,
) : DocumentDisplayItem(
    DocumentType.GENERIC,
    iconRes = R.drawable.ixsafen_restricted_doc_ic_generic_document,
    titleId = 0,
    subtitleId = 0,
)
