package com.beltara.unicomer.unipay.core.data.external.response.customer

import com.google.gson.annotations.SerializedName as c_2

/**
 * data is non-null with no default; renaming the property leaves its c_2 label unchanged.
 */
data class ResponseDocumentCreditLine(
    @field:c_2("data") val data: DataDocumentCreditLine
)
