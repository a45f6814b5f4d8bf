/*
 * Every field defaults to an empty value, so the request can be built without arguments.
 */
package com.beltara.unicomer.unipay.core.data.external.request

data class ScanAndGoCalculateRequest(
    val customerId: String = "",
    val storeId: String = "",
    val storeName: String = "",
    val products: List<CartProductRequest> = emptyList()
)
