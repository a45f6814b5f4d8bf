/*
 * Pairs a document type's numeric id with its attributes, forming one list entry.
 */
package com.beltara.unicomer.unipay.core.data.external.response.document_type

data class DocumentTypeData(
    val attributes: Attributes,
    val id: Int
)
