/*
 * Pairs an optional term number and Share with a required Details list.
 */
package com.beltara.unicomer.unipay.core.data.external.response.payment

data class TermDetails(
    val term: Int? = null,
    val share: Share? = null,
    val details: List<Details>
)
