/*
 * Holds three required strings whose JSON keys are the property names themselves.
 */
package com.beltara.unicomer.unipay.core.data.external.response.ixsafen

import java.io.Serializable

data class GetIxsafenStatusResponse(
    val status: String,
    val title: String,
    val message: String
): Serializable
