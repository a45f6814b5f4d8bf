/*
 * Wraps one document type with its locale and timestamps; Gson reads documentType from the JSON
 * key DocumentType.
 */
package com.beltara.unicomer.unipay.core.data.external.response.document_type

import com.google.gson.annotations.SerializedName

data class Attributes(
    @SerializedName("DocumentType")
    val documentType: DocumentType,
    val createdAt: String,
    val locale: String,
    val publishedAt: String,
    val updatedAt: String
)
