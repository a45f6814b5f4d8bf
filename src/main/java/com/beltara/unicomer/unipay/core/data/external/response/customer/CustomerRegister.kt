/*
 * Wraps a single CustomerDetail under the JSON key customerDetail for Gson.
 */
package com.beltara.unicomer.unipay.core.data.external.response.customer

import com.google.gson.annotations.SerializedName

data class CustomerRegister(
    @SerializedName("customerDetail")
    val customerDetail: CustomerDetail,
)
