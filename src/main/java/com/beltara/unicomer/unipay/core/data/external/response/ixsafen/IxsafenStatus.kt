package com.beltara.unicomer.unipay.core.data.external.response.ixsafen

import java.io.Serializable

data class IxsafenStatus(
    val status: String,
    val title: String,
    val message: String,
) : Serializable {
    companion object {
        // Parses the "{status=..., title=..., message=...}" form produced by toString().
        fun getFromString(status: String): IxsafenStatus {
            // Example: "{status=ok, title=T, message=a\b}" gives status ok, title T, message a/b.
            // Assumes status lacks ", title=" and title lacks ", message=".
            return IxsafenStatus(
                status = status.substringBefore(", title=").removePrefix("{status="),
                title = status.substringAfter(", title=").substringBefore(", message="),
                message = status.substringAfter(", message=").removeSuffix("}").replace("\\", "/")
            )
        }
    }
    // Slashes in the message become backslashes; getFromString swaps them back.
    override fun toString(): String {
        // mapOf keeps insertion order, matching the order getFromString splits on.
        return mapOf(
            "status" to status,
            "title" to title,
            "message" to message.replace("/", "\\"),
        ).toString()
    }
}
