/*
 * Credit request entry whose fields are all required; idCustomer maps to the JSON key idCustumer
 * and the others to their own names.
 */
package com.beltara.unicomer.unipay.core.data.external.response.credit.questions

import com.google.gson.annotations.SerializedName

data class CreditRequestRecord(
    @SerializedName("idCustumer")
    val idCustomer: String,
    val textJson: String ,
    val completeInformation: Boolean,
    val actualStep: Int
)
