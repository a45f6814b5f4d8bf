/*
 * Wraps the list of registered customers, which Gson reads from the JSON key customer.
 */
package com.beltara.unicomer.unipay.core.data.external.response.customer

import com.google.gson.annotations.SerializedName

data class UserRegister(
    @SerializedName("customer")
    val customer: List<CustomerRegister>
)
