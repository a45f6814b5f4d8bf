/*
 * Pairs a numeric id with its attributes object, one entry of the time-out list.
 */
package com.beltara.unicomer.unipay.core.data.external.response

import com.google.gson.annotations.SerializedName

data class WorkFlowTimeOutData(
    @field:SerializedName("id")
    val id: Int,
    @field:SerializedName("attributes")
    val attributes: WorkFlowAttributes
)
