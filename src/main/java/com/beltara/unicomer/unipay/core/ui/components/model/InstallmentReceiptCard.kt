/*
 * Parcelable pair of monthly instalment text and term, shown together as one receipt card.
 */
package com.beltara.unicomer.unipay.core.ui.components.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class InstallmentReceiptCard(
    val monthlyInstallment: String,
    val term: String,
) : Parcelable
