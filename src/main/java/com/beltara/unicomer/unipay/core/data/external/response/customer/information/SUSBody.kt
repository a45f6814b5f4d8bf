/*
 * Holds a customer's state for one credit request as five non-null Strings: the two ids, bound to
 * explicit JSON keys, plus the state code, title and message.
 */
package com.beltara.unicomer.unipay.core.data.external.response.customer.information

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SUSBody(
    @SerializedName("customerId")
    val customerId: String,
    @SerializedName("creditRequestId")
    val creditRequestId: String,
    val state: String,
    val stateTitle: String,
    val stateMessage: String
): Serializable
