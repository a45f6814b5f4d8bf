package com.beltara.unicomer.unipay.core.models.cash_loan.v4

import com.google.gson.annotations.SerializedName as c_2

/**
 * All four fields are required; only lastName carries a c_2 annotation.
 */
data class DeliveryContact(
    @field:c_2("LastName")
    val lastName: String,
    val cellphone: String,
    val firstName: String,
    val titleDelivery: String
)
