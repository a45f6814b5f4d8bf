/*
 * One phone number with its area code, plus a type that defaults to a fixed identifier string.
 */
package com.beltara.unicomer.unipay.core.models

import java.io.Serializable

data class CustomerPhone(
    val phoneNumber: String?,
    val phoneAreaCode: String?,
    val phoneType: String? = "0a69685c-a5be-4cc1-9317-1eadbe3d5de8"
) : Serializable
