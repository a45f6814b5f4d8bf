/*
 * Holds a phone's area code, number and type, all as non-null strings.
 */
package com.beltara.unicomer.unipay.core.data.external.response.customer

data class PhoneDetail (
    val phoneAreaCode: String,
    val phoneNumber: String,
    val phoneType: String
)
