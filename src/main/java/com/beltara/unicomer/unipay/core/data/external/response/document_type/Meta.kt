/*
 * Holds the pagination block nested in the response's meta field.
 */
package com.beltara.unicomer.unipay.core.data.external.response.document_type

data class Meta(
    val pagination: Pagination
)
