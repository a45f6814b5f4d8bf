/*
 * Parcelable upload request whose fields all default to null; data and nameDocument can be
 * reassigned after construction.
 */
package com.beltara.unicomer.unipay.core.data.external.response.credit.questions

import com.google.gson.annotations.SerializedName

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class UploadFileRequest(
    var data: String? = null,
    val identification: List<Identification>? = null,
    var nameDocument: String? = null,
    @SerializedName("proces")
    val process: String? = null,
    val typeDocument: String? = null,
) : Parcelable
