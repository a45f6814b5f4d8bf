/*
 * Parcelable pairing of an identification id with its type, kept from removal or renaming during
 * code shrinking.
 */
package com.beltara.unicomer.unipay.core.data.external.response.credit.questions

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Identification(
    val identificationId: String,
    val identificationType: String
) : Parcelable
