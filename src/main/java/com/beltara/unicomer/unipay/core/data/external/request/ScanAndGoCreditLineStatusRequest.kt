/*
 * Holds a store, customer, identification and product list for a credit line status query.
 */
package com.beltara.unicomer.unipay.core.data.external.request

data class ScanAndGoCreditLineStatusRequest
    (
    val storeId: String,
    val customerId: String,
    val identificationId: String,
    val products: List<CreditLineStatusProduct>,
)
