/*
 * Root body, reading the list under the data key into time-out entries.
 */
package com.beltara.unicomer.unipay.core.data.external.response

import com.google.gson.annotations.SerializedName

data class WorkFlowTimeOutResponse(
    @field:SerializedName("data")
    val data: List<WorkFlowTimeOutData>
)
