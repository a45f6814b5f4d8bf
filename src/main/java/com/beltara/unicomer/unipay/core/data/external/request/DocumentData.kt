/*
 * Describes one document entry in a signature request; each SerializedName pins the Gson JSON key,
 * which here matches the property name.
 */
package com.beltara.unicomer.unipay.core.data.external.request

import com.google.gson.annotations.SerializedName

data class DocumentData(
    @SerializedName("docProcessType")
    val docProcessType: String,
    @SerializedName("documentCode")
    val documentCode: String,
    @SerializedName("shouldSign")
    val shouldSign: Boolean,
    @SerializedName("dateTimeSign")
    val dateTimeSign: String
)
