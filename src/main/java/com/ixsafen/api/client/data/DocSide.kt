/*
 * Names the front or back face of a document, serialized as "front" or "back".
 */
package com.ixsafen.api.client.data

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
enum class DocSide(val id: String) {
    @SerialName("front")
    FRONT("front"),

    @SerialName("back")
    BACK("back")
}
