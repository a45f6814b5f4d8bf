/*
 * Request body that pairs a PIN value with the PinParams naming the customer.
 */
package com.beltara.unicomer.unipay.core.data.external.request.credit_card

data class UpdateCardPinRequest(
    val pin: String,
    val pinParams: PinParams
)
