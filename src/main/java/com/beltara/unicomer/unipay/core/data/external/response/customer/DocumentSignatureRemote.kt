/*
 * Wraps the signature result, which Gson reads from the JSON key data.
 */
package com.beltara.unicomer.unipay.core.data.external.response.customer

import com.google.gson.annotations.SerializedName

data class DocumentSignatureRemote(
    @SerializedName("data")
    val `data`: DocumentSignatureResponseData,
)
