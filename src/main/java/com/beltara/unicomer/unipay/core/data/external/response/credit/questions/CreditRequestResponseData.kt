/*
 * Holds the reply's four required string fields, which map to JSON keys matching their property
 * names.
 */
package com.beltara.unicomer.unipay.core.data.external.response.credit.questions

data class CreditRequestResponseData (
    val creditRequestId: String,
    val customerId: String,
    val resultRequest: String,
    val businessKey: String
)
