/*
 * Holds five nullable string fields, each defaulting to null, so callers may omit any of them.
 */
package com.beltara.unicomer.unipay.core.data.external.response.customer

data class LineDetailData(
    val totalLEM: String? = null,
    val usedLEM: String? = null,
    val availableLEM: String? = null,
    val productName: String? = null,
    val maxterm: String? = null
)
