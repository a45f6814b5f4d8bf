/*
 * Header of the voucher reply, carrying a code, a message and a description as strings.
 */
package com.beltara.unicomer.unipay.core.data.external.response.cash_loan

data class SendVoucherResponseHeader(
    val code: String,
    val message: String,
    val description: String
)
