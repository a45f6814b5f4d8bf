package com.beltara.unicomer.unipay.core.data.external.response

import com.google.gson.annotations.SerializedName as c_2

/**
 * No defaults here; each entry carries exactly one configuration key-value pair.
 */
data class WorkFlowTimeOutData(
    @field:c_2("id")
    val id: Int,
    @field:c_2("attributes")
    val attributes: WorkFlowAttributes
)
