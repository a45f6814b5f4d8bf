package com.beltara.unicomer.unipay.core.data.external.response.customer

import com.google.gson.annotations.SerializedName as c_2

/**
 * customerDetail has no default, so it must be supplied when constructing.
 */
data class CustomerRegister(
    @c_2("customerDetail")
    val customerDetail: CustomerDetail,
)
