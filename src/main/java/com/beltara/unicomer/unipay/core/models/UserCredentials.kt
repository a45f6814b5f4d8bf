/*
 * Gson-serialized credential whose JSON keys match the property names; type defaults to password.
 */
package com.beltara.unicomer.unipay.core.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * temporary defaults to false and value to an empty string, though value still accepts null.
 */
data class UserCredentials (
    @field:SerializedName("type")
    val type: String = "password",
    @field:SerializedName("value")
    val value: String? = "",
    @field:SerializedName("temporary")
    val temporary: Boolean = false
): Serializable
