/*
 * Four nullable strings, result plus store, warehouse and product ids, all defaulting to null.
 */
package com.beltara.unicomer.unipay.core.data.external.response.scan_and_pay

data class ValidationCodeResult(
    val result : String? = null,
    val storeId: String? = null,
    val warehouseId: String? = null,
    val productId: String? = null
)
