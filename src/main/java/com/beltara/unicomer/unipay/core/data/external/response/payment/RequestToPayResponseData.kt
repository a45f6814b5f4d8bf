/*
 * Carries a request-to-pay result with customer, identification, loan, product and seller fields.
 * Every field is nullable with a default, so RequestToPayResponseData() builds with no arguments,
 * and gracePeriod starts at 0 rather than null.
 */
package com.beltara.unicomer.unipay.core.data.external.response.payment

import com.beltara.unicomer.unipay.core.models.cash_loan.v4.Product

data class RequestToPayResponseData(
    val customerId: String? = null,
    val customerType: String? = null,
    val identificationId: String? = null,
    val identificationType: String? = null,
    val loan: Double? = null,
    val requestId: String? = null,
    val productType: String? = null,
    val products: List<Product>? = null,
    val seller: Seller? = null,
    val gracePeriod: Int? = 0
)
