/*
 * Immutable value holding one benefit's order, icon, name and detail.
 */
package com.beltara.unicomer.unipay.core.data.external.response.credit_card

data class Benefit(
    val order: Int,
    val iconMedia: String,
    val name: String,
    val detail: String
)
