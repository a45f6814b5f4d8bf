/*
 * Holds two optional URLs that kotlinx.serialization reads from the keys ixsafen_api_url and
 * auth_url.
 */
package com.ixsafen.api.client.token.sdk.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

/**
 * Null defaults let either key be absent when decoding.
 */
@Serializable
data class SDKTokenUrl(
    @SerialName("ixsafen_api_url")
    val baseUrl: String? = null,
    @SerialName("auth_url")
    val authUrl: String? = null
) : JavaSerializable
