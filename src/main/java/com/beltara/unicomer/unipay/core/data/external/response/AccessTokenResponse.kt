package com.beltara.unicomer.unipay.core.data.external.response

import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

/**
 * Every field is nullable, so absent values stay null; Serializable works because each field is
 * String or Int.
 */
data class AccessTokenResponse(
    @c_2("access_token")
    val accessToken: String?,
    @c_2("expires_in")
    val accessTokenExpire: Int?,
    @c_2("refresh_token")
    val refreshToken: String?,
    @c_2("refresh_expires_in")
    val refreshTokenExpire: Int?,
    @c_2("token_type")
    val tokenType: String?,
    @c_2("session_state")
    val sessionState: String?,
    @c_2("scope")
    val scope: String?,
    @c_2("not-before-policy")
    val policy: Int?,
) : Serializable
