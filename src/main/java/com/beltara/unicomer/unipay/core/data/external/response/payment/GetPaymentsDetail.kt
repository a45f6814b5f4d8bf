/*
 * Holds one payment entry from a response: its term limits, installment options per term, and
 * optional loan, disbursement, product and store data.
 */
package com.beltara.unicomer.unipay.core.data.external.response.payment

import com.beltara.unicomer.unipay.core.models.cash_loan.DisbursementDetails

/**
 * Only termLimits, installmentsTerms and requestId are typed non-null.
 */
data class GetPaymentsDetail(
    val commercialName: String?,
    val invoiceDate: String? = null,
    val loanAmount: Float? = null,
    val termLimits: GetPaymentsTermLimit,
    val disbursementDetails: DisbursementDetails? = null,
    val installmentsTerms: List<GetPaymentsTerm>,
    val productDetail: List<GetPaymentsProductDataDetails>? = null,
    val requestId: String,
    val salePersonId: String? = null,
    val referenceId: String? = null,
    val storeId: String? = null,
    val storeName: String? = null
)
