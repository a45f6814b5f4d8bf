/*
 * One customer email address, counted as principal unless principal is passed as false.
 */
package com.beltara.unicomer.unipay.core.models

import java.io.Serializable

data class CustomerEmail(
    val emailDetail: String?,
    val principal: Boolean? = true
) : Serializable
