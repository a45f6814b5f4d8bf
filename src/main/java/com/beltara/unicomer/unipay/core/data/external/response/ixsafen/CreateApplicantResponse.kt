/*
 * Receives the JSON reply describing a created applicant, mapping each snake_case key through Gson
 * onto a mutable, nullable property.
 */
package com.beltara.unicomer.unipay.core.data.external.response.ixsafen

import com.google.gson.annotations.SerializedName as JsonName
import java.io.Serializable
import java.util.ArrayList

/**
 * Scalars default to null, so keys missing from the reply read as null; idNumbers instead starts
 * as an empty ArrayList.
 */
data class CreateApplicantResponse(
    @field:JsonName("id") var id : String? = null,
    @field:JsonName("created_at") var createdAt : String? = null,
    @field:JsonName("sandbox") var sandbox : Boolean? = null,
    @field:JsonName("first_name") var firstName : String? = null,
    @field:JsonName("last_name") var lastName : String? = null,
    @field:JsonName("email") var email : String? = null,
    @field:JsonName("dob") var dob : String? = null,
    @field:JsonName("delete_at") var deleteAt : String? = null,
    @field:JsonName("href") var href : String? = null,
    @field:JsonName("address") var address : String? = null,
    @field:JsonName("id_numbers") var idNumbers : ArrayList<String> = arrayListOf()
) : Serializable
