/*
 * Describes one payment link parameter as a key, value and description.
 */
package com.beltara.unicomer.unipay.core.data.external.response.strapi

data class PaymentLinkParamsResponse(
    val key:String,
    val value:String,
    val description:String
)
