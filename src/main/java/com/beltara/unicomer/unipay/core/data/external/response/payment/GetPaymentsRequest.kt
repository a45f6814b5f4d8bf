/*
 * Carries the identification and product type used to request payments.
 */
package com.beltara.unicomer.unipay.core.data.external.response.payment

class GetPaymentsRequest(
    val identificationId: String,
    val identificationType: String,
    val productType: String
)
