/*
 * Holds one named value with an integer amount, type and locale.
 */
package com.beltara.unicomer.unipay.core.data.external.response.customer

data class LemAvailableFormattedData(
    val name: String,
    val value: String,
    val amount: Int,
    val type: String,
    val locale: String
)
