/*
 * Carries four required strings: client id, country, identification and its type, with no JSON key
 * renaming.
 */
package com.beltara.unicomer.unipay.core.data.external.response.ixsafen

import java.io.Serializable

data class GetIxsafenStatusRequest(
    val clientId: String,
    val country: String,
    val identification: String,
    val identificationType: String
) : Serializable
