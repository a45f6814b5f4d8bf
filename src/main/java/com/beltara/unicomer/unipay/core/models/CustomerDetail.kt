/*
 * Holds a customer's profile with every field nullable and defaulted, so partial records can be
 * built; Gson maps firebaseToken to the JSON key tokenHash.
 */
package com.beltara.unicomer.unipay.core.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only firebaseToken is a var, so it alone can be set after construction; other fields change only
 * through copy().
 */
data class CustomerDetail(
    val countryId: String? = "JM",
    val id: Int? = null,
    val dateOfBirth: String? = null,
    val fullName: String? = null,
    val email: List<CustomerEmail>? = null,
    val identification: List<CustomerIdentification>? = null,
    val phone: List<CustomerPhone>? = null,
    val type: String? = null,
    @field:SerializedName("tokenHash")
    var firebaseToken: String? = "",
    val firstName: String? = "",
    val lastName: String? = "",
    val salesCustomerId: String? = ""
) : Serializable
