/*
 * Describes one payment, with each field mapped by Gson under a key equal to its property name.
 */
package com.beltara.unicomer.unipay.core.data.external.response.payment

import com.google.gson.annotations.SerializedName

data class Payment(
        val id: String = "",
        @SerializedName("date")
        val date: String? =null,
        @SerializedName("commercialName")
        val commercialName: String? =null,
        @SerializedName("status")
        val status: String? =null,
        @SerializedName("dateFormatter")
        val dateFormatter: String? =null,
        @SerializedName("amount")
        val amount: Float? =null)
