/*
 * Use cases, versions (entries may be null) and a back-required flag; absent keys decode as empty
 * lists or false.
 */
package com.ixsafen.api.client.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentProperty(
    @SerialName("use") val useCases: List<String?> = emptyList(),
    @SerialName("back_required") val backRequired: Boolean = false,
    @SerialName("versions") val versions: List<String?> = emptyList()
)
