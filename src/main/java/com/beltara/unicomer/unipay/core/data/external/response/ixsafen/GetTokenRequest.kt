package com.beltara.unicomer.unipay.core.data.external.response.ixsafen

import java.io.Serializable

/**
 * All fields are required. Unlike GetIxsafenStatusRequest, it carries no clientId or country.
 */
data class GetTokenRequest(
    val bundleId: String,
    val identification: String,
    val identificationType: String
): Serializable
