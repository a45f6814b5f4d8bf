/*
 * Pairs issuer and type, read from JSON keys "issuer" and "type", with a required list of
 * properties.
 */
package com.ixsafen.api.client.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SupportedDocument(
    @SerialName("issuer") val issuerCountry: String,
    @SerialName("type") val docType: String,
    val properties: List<DocumentProperty>
)
