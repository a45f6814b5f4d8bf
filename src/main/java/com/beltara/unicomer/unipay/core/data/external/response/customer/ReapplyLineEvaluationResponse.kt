/*
 * Holds an availability flag and two date strings, all nullable and defaulting to null.
 */
package com.beltara.unicomer.unipay.core.data.external.response.customer

data class ReapplyLineEvaluationResponse (
    val available: Boolean? = null,
    val dateToReapply: String? = null,
    val formattedDate: String? = null
)
