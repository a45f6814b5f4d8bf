package com.ixsafen.android.sdk.capture.ui.restricteddocument

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.ixsafen.android.sdk.capture.DocumentType

/**
 * An item in the document list: the [DocumentType] together with the resource IDs
 * of its icon, title and subtitle.
 */
internal open class DocumentDisplayItem(
    val documentType: DocumentType,
    @DrawableRes val iconRes: Int,
    @StringRes val titleId: Int,
    @StringRes val subtitleId: Int,
)
