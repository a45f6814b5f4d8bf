/*
 * Models a customer's quota reply read by Gson: identity, names, loan and premium amounts, and
 * products, each nullable so absent JSON keys stay null.
 */
package com.beltara.unicomer.unipay.core.models.cash_loan.v4

import com.google.gson.annotations.SerializedName

/**
 * Only middle_name and second_surname map to snake_case JSON keys.
 */
data class CreditQuotaResponse(
    val customerId: Int? = null,
    val customerType: String? = null,
    val firstName: String? = null,
    val firstSurname: String? = null,
    val identificationId: String? = null,
    val identificationType: String? = null,
    val loan: Double? = null,
    @field:SerializedName("middle_name")
    val middleSame: String? = null,
    val premiumLoan: Double? = null,
    val requestId: String? = null,
    @field:SerializedName("second_surname")
    val secondSurname: String? = null,
    val products: List<Product>? = null
)
