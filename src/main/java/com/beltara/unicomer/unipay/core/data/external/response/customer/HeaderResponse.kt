/*
 * Header of a reply, holding a code, message and description as required strings.
 */
package com.beltara.unicomer.unipay.core.data.external.response.customer

data class HeaderResponse(
    val code: String,
    val message: String,
    val description: String,
)
