/*
 * Maps a token reply's JSON keys, such as access_token and expires_in, onto Kotlin fields through
 * Gson's SerializedName annotations.
 */
package com.beltara.unicomer.unipay.core.data.external.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable, so a reply missing any key still parses and leaves that field null;
 * Serializable allows Java serialization of the whole response.
 */
data class AccessTokenResponse(
    @SerializedName("access_token")
    val accessToken: String?,
    @SerializedName("expires_in")
    val accessTokenExpire: Int?,
    @SerializedName("refresh_token")
    val refreshToken: String?,
    @SerializedName("refresh_expires_in")
    val refreshTokenExpire: Int?,
    @SerializedName("token_type")
    val tokenType: String?,
    @SerializedName("session_state")
    val sessionState: String?,
    @SerializedName("scope")
    val scope: String?,
    @SerializedName("not-before-policy")
    val policy: Int?,
) : Serializable
