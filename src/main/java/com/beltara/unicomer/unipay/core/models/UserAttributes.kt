/*
 * Serializable model that Gson maps by field, reading phoneNumber from the JSON key mobile_phone;
 * it defaults to an empty string but still accepts null.
 */
package com.beltara.unicomer.unipay.core.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UserAttributes (
    @field:SerializedName("mobile_phone")
    val phoneNumber: String? = ""
): Serializable
