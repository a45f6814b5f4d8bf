package com.beltara.unicomer.unipay.core.data.external.response.credit_prequallification

import java.io.Serializable

/**
 * Every field defaults to an empty string, so a no-argument constructor exists; age is text, not a
 * number.
 */
data class PreQualificationRequest(
    val age: String = "",
    val documentNumber: String = "",
    val typeDocument: String = ""
) : Serializable
