/*
 * Wraps a document list response in a single, non-null response field.
 */
package com.beltara.unicomer.unipay.core.data.external.response.ixsafen

data class IxsafenDocumentListResult(
    val response: IxsafenDocumentListResponse
)
