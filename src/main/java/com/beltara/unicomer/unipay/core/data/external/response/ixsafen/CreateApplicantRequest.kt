/*
 * Holds an applicant's first and last name under snake_case JSON keys.
 */
package com.beltara.unicomer.unipay.core.data.external.response.ixsafen

import com.google.gson.annotations.SerializedName as JsonName
import java.io.Serializable

/**
 * Omitted names default to empty strings.
 */
data class CreateApplicantRequest(
    @field:JsonName("first_name") val firstName: String = "",
    @field:JsonName("last_name") val lastName: String = ""
): Serializable
