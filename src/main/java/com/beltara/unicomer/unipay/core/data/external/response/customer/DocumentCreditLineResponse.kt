/*
 * Wraps a ResponseDocumentCreditLine under the JSON key response, and maps documents to their
 * names.
 */
package com.beltara.unicomer.unipay.core.data.external.response.customer

import com.google.gson.annotations.SerializedName

data class DocumentCreditLineResponse(
    @SerializedName("response")
    val response: ResponseDocumentCreditLine
)

/**
 * Each null documentName becomes an empty string, so the result keeps the input's length and
 * order.
 */
fun DocumentDetail.getDocumentNames(documents: List<DocumentDetail>): List<String> = documents.map{ document -> document.documentName.orEmpty()}
