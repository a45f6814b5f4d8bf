/*
 * Immutable request value for a cash-loan credit request, combining identification, amount, term,
 * disbursement and product lines.
 */
package com.beltara.unicomer.unipay.core.models.cash_loan

/**
 * Ids and grace period default to null; processType and productType share one fixed identifier,
 * simulateType defaults to "identifiedClient" and productDetail to a single default ProductData.
 */
data class CreditRequestDetail(
        val customerId: Int? = null,
        val customerType: String? = null,
        val disbursementDetails: DisbursementDetails = DisbursementDetails(),
        val gracePeriod: Int? = null,
        val identificationId: String = "",
        val identificationType: String = "",
        val loanAmount: Int = 0,
        val processType: String = "745c8bef-8ae2-481f-af23-7303df3d22a6",
        val productDetail: List<com.beltara.unicomer.unipay.core.models.cash_loan.ProductData> = listOf(
            com.beltara.unicomer.unipay.core.models.cash_loan.ProductData()
        ),
        val productType: String = "745c8bef-8ae2-481f-af23-7303df3d22a6",
        val productTypeKey: String = "",
        val repaymentInstallments: Int = 0,
        val requestId: Int? = null,
        val simulateType: String = "identifiedClient",
        val term: Int = 0
)
