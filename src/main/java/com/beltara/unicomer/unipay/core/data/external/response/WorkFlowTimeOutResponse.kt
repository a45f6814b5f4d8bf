package com.beltara.unicomer.unipay.core.data.external.response

import com.google.gson.annotations.SerializedName as c_2

/**
 * data is non-null with no default, but the list may be empty.
 */
data class WorkFlowTimeOutResponse(
    @field:c_2("data")
    val data: List<WorkFlowTimeOutData>
)
