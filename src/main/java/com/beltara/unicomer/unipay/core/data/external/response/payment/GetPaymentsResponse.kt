/*
 * Wraps a numeric id together with the returned list of payment entries.
 */
package com.beltara.unicomer.unipay.core.data.external.response.payment

data class GetPaymentsResponse(
    val id: Int,
    val payments: List<GetPaymentsDetail>
)
