/*
 * Parcelable record pairing a sales id string with its transaction status.
 */
package com.beltara.unicomer.unipay.core.ui.components.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class Transaction constructor(val salesId: String, val status: TransactionStatusType) : Parcelable
