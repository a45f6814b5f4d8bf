package com.beltara.unicomer.unipay.core.models

import com.google.gson.annotations.SerializedName as c_2

import java.io.Serializable

/**
 * type defaults to "password"; value can be null or empty, so check both.
 */
data class UserCredentials (
    @field:c_2("type")
    val type: String = "password",
    @field:c_2("value")
    val value: String? = "",
    @field:c_2("temporary")
    val temporary: Boolean = false
): Serializable
