/*
 * Describes one selectable document type, where mask is the only field declared nullable.
 */
package com.beltara.unicomer.unipay.core.data.external.response.document_type

data class DocumentType(
    val id: Int,
    val mask: String?,
    val name: String,
    val pattern: String,
    val required: Boolean,
    val selected: Boolean,
    val slug: String,
    val value: String
)
