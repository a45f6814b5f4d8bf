package com.beltara.unicomer.unipay.core.models.cash_loan.v4

import com.google.gson.annotations.SerializedName

/**
 * All four fields are required; only lastName carries a SerializedName annotation.
 */
data class DeliveryContact(
    @field:SerializedName("LastName")
    val lastName: String,
    val cellphone: String,
    val firstName: String,
    val titleDelivery: String
)
