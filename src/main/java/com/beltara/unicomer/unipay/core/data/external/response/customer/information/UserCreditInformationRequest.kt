/*
 * Groups customerId, identificationId and identificationType into one immutable value of three
 * non-null strings.
 */
package com.beltara.unicomer.unipay.core.data.external.response.customer.information

data class UserCreditInformationRequest(
    val customerId: String,
    val identificationId: String,
    val identificationType: String
)
