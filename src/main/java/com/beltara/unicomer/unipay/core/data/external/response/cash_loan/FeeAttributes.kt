/*
 * Holds one key with its fee, and the fee is kept as a String, not a number.
 */
package com.beltara.unicomer.unipay.core.data.external.response.cash_loan

data class FeeAttributes(
    val key: String,
    val fee: String
)
