/*
 * Outer request layer, holding CreditRequestData in a mutable field that defaults to null.
 */
package com.beltara.unicomer.unipay.core.data.external.response.credit.questions

data class CreditRequest(
    var request: CreditRequestData? = null
)
