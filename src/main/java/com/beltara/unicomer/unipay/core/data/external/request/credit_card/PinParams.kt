/*
 * Holds the customer id that is sent with a card PIN update.
 */
package com.beltara.unicomer.unipay.core.data.external.request.credit_card

data class PinParams(
    val customerId: String,
)
