/*
 * Holds a token and an applicant id; the id is read from the snake_case key applicant_id.
 */
package com.beltara.unicomer.unipay.core.data.external.response.ixsafen

import com.google.gson.annotations.SerializedName as JsonName
import java.io.Serializable

data class GetTokenResponse(
    val token: String,
    @field:JsonName("applicant_id") val applicantId: String
): Serializable
