/*
 * Holds one credit record for a customer; every field is nullable, so callers must null-check each
 * value, including the text stored in textJson.
 */
package com.beltara.unicomer.unipay.core.data.external.response.customer

data class UserCreditRecordResponse(
    val id: Int?,
    val idCustumer: Int?,
    val textJson: String?,
    val completeInformation: Boolean?,
    val dateCreatedAt: String?,
    val actualStep: Int?
)
