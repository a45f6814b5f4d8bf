/*
 * Holds the three identifiers returned when a customer is created.
 */
package com.beltara.unicomer.unipay.core.data.external.response.customer

data class CreateCustomerResponse(
    val creditCustomerId: String,
    val id:String,
    val salesCustomerId: String
)
