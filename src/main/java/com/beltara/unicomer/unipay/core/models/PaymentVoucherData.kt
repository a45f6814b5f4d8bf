/*
 * Voucher fields are all nullable strings defaulting to null, so any of them may be left out.
 */
package com.beltara.unicomer.unipay.core.models

data class PaymentVoucherData(
    val totalAmount: String? = null,
    val title: String? = null,
    val storeName: String? = null,
    val description: String? = null,
    val paymentDate: String? = null
)
