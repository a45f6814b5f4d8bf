/*
 * Issuer with a display name, read from JSON key "display", and its alpha2 value.
 */
package com.ixsafen.api.client.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentIssuer(
    @SerialName("display") val displayName: String,
    val alpha2: String
)
