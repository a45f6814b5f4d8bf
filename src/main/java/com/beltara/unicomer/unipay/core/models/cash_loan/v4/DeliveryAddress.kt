/*
 * Holds a delivery address with its nested contact; no field is nullable.
 */
package com.beltara.unicomer.unipay.core.models.cash_loan.v4

data class DeliveryAddress(
    val addressLine: String,
    val city: String,
    val deliveryArea: String,
    val deliveryContact: DeliveryContact,
    val region: String,
    val state: String,
    val zipCode: String
)
