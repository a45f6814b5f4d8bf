/*
 * Required minimum and maximum term bounds sent within a purchase status request.
 */
package com.beltara.unicomer.unipay.core.data.external.request.payment

data class TermLimitsData(
    val maximumTerm: Int,
    val minimumTerm: Int
)
