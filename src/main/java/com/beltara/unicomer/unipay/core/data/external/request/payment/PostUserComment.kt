/*
 * Pairs a numeric customer id with comment text, which Gson writes under JSON keys equal to the
 * property names.
 */
package com.beltara.unicomer.unipay.core.data.external.request.payment

import com.google.gson.annotations.SerializedName

data class PostUserComment(
    @SerializedName("customerId")
    val customerId: Int,
    @SerializedName("comment")
    val comment: String
)
