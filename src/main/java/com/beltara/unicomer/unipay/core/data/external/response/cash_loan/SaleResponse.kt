/*
 * Gson reads the customer's name parts from snake_case JSON keys, while the identification fields
 * and the sales list use their property names as keys.
 */
package com.beltara.unicomer.unipay.core.data.external.response.cash_loan

import com.google.gson.annotations.SerializedName as JsonName

data class SaleResponse(
    @JsonName("first_name") val firstName: String,
    @JsonName("first_surname") val firstSurname: String,
    val identificationId: String,
    val identificationType: String,
    @JsonName("middle_name") val middleName: String,
    val sales: List<SalesData>,
    @JsonName("second_surname") val secondSurname: String
)
