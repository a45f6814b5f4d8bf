/*
 * Pairs an email with a token; either may be omitted when constructed.
 */
package com.beltara.unicomer.unipay.core.data.external.response.customer.update_token_firebase

data class UpdateTokenFirebaseRequest (
    val email: String = "",
    val token: String = ""
)
