/*
 * Pairs a numeric sales type id with its attributes object from the response.
 */
package com.beltara.unicomer.unipay.core.data.external.response.cash_loan

data class SalesTypesData(
    val id: Int,
    val attributes: SalesTypesAttributes,
)
