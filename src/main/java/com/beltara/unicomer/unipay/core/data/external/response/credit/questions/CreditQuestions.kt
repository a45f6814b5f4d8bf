/*
 * Groups credit application questions into five sections, each a list of InputAttributes that Gson
 * reads under the JSON key named in its annotation.
 */
package com.beltara.unicomer.unipay.core.data.external.response.credit.questions

import com.google.gson.annotations.SerializedName

data class CreditQuestions (
    @SerializedName("Personal")
    val personalInfo : List<InputAttributes> = emptyList(),
    @SerializedName("Address_Information")
    val addressInfo : List<InputAttributes> = emptyList(),
    @SerializedName("Attached_Files")
    val attachedFiles : List<InputAttributes> = emptyList(),
    @SerializedName("Occupational_Information")
    val occupationalInfo: List<InputAttributes> = emptyList(),
    @SerializedName("Contact_Information")
    val contactInfo : List<InputAttributes> = emptyList()
)
