package com.beltara.unicomer.unipay.core.data.external.response.customer

import com.google.gson.annotations.SerializedName

/**
 * data is non-null with no default; renaming the property leaves its SerializedName label unchanged.
 */
data class ResponseDocumentCreditLine(
    @field:SerializedName("data") val data: DataDocumentCreditLine
)
