package com.beltara.unicomer.unipay.core.models

import com.google.gson.annotations.SerializedName as c_2

import java.io.Serializable

/**
 * phoneNumber defaults to an empty string but may also be null, so check both.
 */
data class UserAttributes (
    @field:c_2("mobile_phone")
    val phoneNumber: String? = ""
): Serializable
