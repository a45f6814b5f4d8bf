/*
 * Input-control settings that Gson decodes from capitalized JSON keys such as "PlaceHolder" and
 * "MaxLength", plus a lowercase "id".
 */
package com.beltara.unicomer.unipay.core.data.external.response.credit.questions

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so absent keys keep 0, an empty placeholder or null; only pattern
 * is var, so it can be replaced after decoding.
 */
data class ControlAttributes(@SerializedName("id") val id: Int = 0,
                             @SerializedName("PlaceHolder") val placeHolder:String = "",
                             @SerializedName("Pattern") var pattern:String? = null,
                             @SerializedName("Mask") val mask:String?=null,
                             @SerializedName("Prefix") val prefix:String?=null,
                             @SerializedName("KeyBoardType") val keyBoardType:String?=null,
                             @SerializedName("MaxLength") val maxLength:Int?=null,
                             @SerializedName("MinLength") val minLength:Int?=null,
                             @SerializedName("CharReplace") val charReplace:String?=null

)
