/*
 * Parcelable pair of amount text and receipt name, shown together as one receipt card.
 */
package com.beltara.unicomer.unipay.core.ui.components.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class AmountDescriptionReceiptCard(
    val amount: String,
    val receiptName: String
) : Parcelable
