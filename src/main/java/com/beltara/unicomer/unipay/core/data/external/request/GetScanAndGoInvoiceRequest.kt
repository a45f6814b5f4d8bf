/*
 * Groups one invoice request's fields: customer, loan amount, installment count, store and chosen
 * products.
 */
package com.beltara.unicomer.unipay.core.data.external.request

data class GetScanAndGoInvoiceRequest(
    val requestId: String,
    val customerId: Int,
    val loanAmount: Double,
    val numberOfInstallments: Int,
    val storeId: String,
    val storeName: String,
    val products: List<Product>
)
