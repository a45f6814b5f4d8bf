/*
 * One email entry, whose nullable principal flag defaults to true when not passed.
 */
package com.beltara.unicomer.unipay.core.data.external.response.customer

data class EmailDetail(
    val emailDetail: String,
    val principal: Boolean? = true,
)
