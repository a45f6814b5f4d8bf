/*
 * Top-level result: a list of document-type entries plus their paging metadata.
 */
package com.beltara.unicomer.unipay.core.data.external.response.document_type

data class DocumentTypeResponse(
    val data: List<DocumentTypeData>,
    val meta: Meta
)
