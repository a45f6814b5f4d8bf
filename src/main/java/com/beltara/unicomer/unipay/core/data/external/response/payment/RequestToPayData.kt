/*
 * Holds one payment request's id, optional total amount, store name and date.
 */
package com.beltara.unicomer.unipay.core.data.external.response.payment

data class RequestToPayData(
    val id: Int,
    val totalAmount: TotalAmount? = null,
    val storeName: String?,
    val date: String?
)
