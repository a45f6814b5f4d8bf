/*
 * Carries a document's code, type and encoded content, plus a name that defaults to null.
 */
package com.beltara.unicomer.unipay.core.data.external.response.customer

data class DocumentDetail(
    val documentName: String? = null,
    val documentCode: String,
    val documentType: String,
    val encodeDocument: String,
)
