package com.beltara.unicomer.unipay.core.models

import com.google.gson.annotations.SerializedName

/**
 * Body of the Keycloak admin "create user" call (POST users): the user's names, e-mail and the
 * password credentials it signs in with.
 */
data class NewUser(
    @field:SerializedName("username")
    val username: String,
    @field:SerializedName("email")
    val email: String? = null,
    @field:SerializedName("firstName")
    val firstName: String? = null,
    @field:SerializedName("lastName")
    val lastName: String? = null,
    @field:SerializedName("enabled")
    val enabled: Boolean = true,
    @field:SerializedName("credentials")
    val credentials: List<UserCredentials> = emptyList()
)
