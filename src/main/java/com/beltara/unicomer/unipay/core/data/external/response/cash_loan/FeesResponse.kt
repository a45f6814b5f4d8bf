/*
 * Wraps a list of FeeStrapi entries, each holding an id and FeeAttributes.
 */
package com.beltara.unicomer.unipay.core.data.external.response.cash_loan

data class FeesResponse(
    val data: List<FeeStrapi>
)
