/*
 * Describes one file by its identifier, path, status and ordering position.
 */
package com.beltara.unicomer.unipay.core.data.external.response.credit.questions

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code; status starts at WAITING_FILE and order at zero.
 */
@Keep
@Parcelize
data class DocumentFile(
        val identifier: String? = null,
        var path: String? = null,
        var status: FileStatus? = FileStatus.WAITING_FILE,
        var order: Int = 0
) : Parcelable
