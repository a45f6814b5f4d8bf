/*
 * Holds a status, status code and status message, all as strings.
 */
package com.beltara.unicomer.unipay.core.data.external.response.credit_card

data class UpdateCardPinResponse(
    val status: String,
    val statusCode: String,
    val statusMessage: String
)
