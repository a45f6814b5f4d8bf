/*
 * Header plus document list; both default to null, so either may be absent.
 */
package com.beltara.unicomer.unipay.core.data.external.response.ixsafen

import com.beltara.unicomer.unipay.core.data.external.response.credit.questions.Header

data class IxsafenDocumentListResponse(
    val header: Header? = null,
    val data: List<IxsafenDocument>? = null
)
