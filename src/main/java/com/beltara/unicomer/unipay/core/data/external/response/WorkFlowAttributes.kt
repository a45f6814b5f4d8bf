/*
 * Maps a capitalised JSON key and value pair onto camel-case properties through Gson field names.
 */
package com.beltara.unicomer.unipay.core.data.external.response

import com.google.gson.annotations.SerializedName

data class WorkFlowAttributes(
    @field:SerializedName("ConfigurationKey")
    val configurationKey: String,
    @field:SerializedName("ConfigurationValue")
    val configurationValue: String
)
