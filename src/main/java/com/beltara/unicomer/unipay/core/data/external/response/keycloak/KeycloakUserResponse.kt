/*
 * Holds one user account record: id, creation time, username and three status flags.
 */
package com.beltara.unicomer.unipay.core.data.external.response.keycloak

data class KeycloakUserResponse (
    val id: String,
    val createdTimestamp: Long,
    val username: String,
    val enabled: Boolean,
    val totp: Boolean,
    val emailVerified: Boolean
)
