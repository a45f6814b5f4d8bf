/*
 * Top-level sales types payload: Gson fills data with one SalesTypesData per JSON entry.
 */
package com.beltara.unicomer.unipay.core.data.external.response.cash_loan

data class SalesTypesResponse(
    val data:List<SalesTypesData>
)
