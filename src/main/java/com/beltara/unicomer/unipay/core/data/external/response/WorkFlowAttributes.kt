package com.beltara.unicomer.unipay.core.data.external.response

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields are non-null with no defaults and must always be supplied.
 */
data class WorkFlowAttributes(
    @field:c_2("ConfigurationKey")
    val configurationKey: String,
    @field:c_2("ConfigurationValue")
    val configurationValue: String
)
