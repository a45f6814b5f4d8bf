/*
 * Pairs an identification value with its type label, both non-null strings.
 */
package com.beltara.unicomer.unipay.core.data.external.response.customer

data class IdentificationDetail (
    val identificationId: String,
    val identificationType: String
)
