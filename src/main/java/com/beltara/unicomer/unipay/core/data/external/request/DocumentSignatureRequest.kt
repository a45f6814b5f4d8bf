/*
 * Gson request body that sends a customer's signature image along with the documents it covers;
 * each DocumentData entry holds one document's signing details.
 */
package com.beltara.unicomer.unipay.core.data.external.request

import com.google.gson.annotations.SerializedName

data class DocumentSignatureRequest(
    @SerializedName("base64ImageSign")
    val imageSignature: String,
    @SerializedName("creditRequestId")
    val creditRequestId: String,
    @SerializedName("customerId")
    val customerId: Int,
    @SerializedName("documentData")
    val documentData: List<DocumentData>,
    @SerializedName("identificationId")
    val identificationId: String,
    @SerializedName("nameCustomer")
    val nameCustomer: String,
    @SerializedName("typeDocument")
    val typeDocument: String,
    @SerializedName("documentPrintType")
    val documentPrintType: String?,
)
