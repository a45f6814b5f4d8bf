/*
 * Pairs an integer id with its FeeAttributes, and FeesResponse holds a list of these.
 */
package com.beltara.unicomer.unipay.core.data.external.response.cash_loan

data class FeeStrapi(
    val id: Int,
    val attributes: FeeAttributes
)
