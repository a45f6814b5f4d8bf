/*
 * Top level of the signature reply, nested as response, then data, then status and
 * creditRequestId.
 */
package com.beltara.unicomer.unipay.core.data.external.response.customer

import com.google.gson.annotations.SerializedName

data class DocumentSignatureResponse(
    @SerializedName("response")
    val response: DocumentSignatureRemote,
)
