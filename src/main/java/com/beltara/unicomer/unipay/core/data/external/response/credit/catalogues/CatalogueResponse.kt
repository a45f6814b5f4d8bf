/*
 * Gson maps JSON keys "data" and "header" to the item list and header, and "tag" by field name;
 * all three stay null when absent.
 */
package com.beltara.unicomer.unipay.core.data.external.response.credit.catalogues

import com.google.gson.annotations.SerializedName
import com.beltara.unicomer.unipay.core.data.external.response.credit.questions.Header

data class CatalogueResponse(val tag: String? = null, @SerializedName("data") val data: List<SelectItem>? = null,
                             @SerializedName("header") val header: Header? = null)
