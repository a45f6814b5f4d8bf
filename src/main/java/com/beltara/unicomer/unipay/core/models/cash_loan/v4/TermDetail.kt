/*
 * Parcelable loan term figure; @Keep stops shrinking tools from removing it.
 */
package com.beltara.unicomer.unipay.core.models.cash_loan.v4

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class TermDetail (
    val amount: Double? = null,
    val locale: String? = null,
    val name: String? = null,
    val type: String? = "CURRENCY",
    val value: String? = null
) : Parcelable
