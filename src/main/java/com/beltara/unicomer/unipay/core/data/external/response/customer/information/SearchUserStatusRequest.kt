/*
 * Pairs an identification value with its type; both are required non-null Strings in a
 * Serializable holder.
 */
package com.beltara.unicomer.unipay.core.data.external.response.customer.information

import java.io.Serializable

data class SearchUserStatusRequest(
    val identification: String,
    val identificationType: String,
): Serializable
