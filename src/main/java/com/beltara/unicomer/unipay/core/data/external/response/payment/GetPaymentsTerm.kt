/*
 * One installment option: its term, nested groups of details, optional share.
 */
package com.beltara.unicomer.unipay.core.data.external.response.payment

data class GetPaymentsTerm(
    val term: Int,
    val details: List<List<GetPaymentsTermsDetail>>,
    val share: Share? = null
)
