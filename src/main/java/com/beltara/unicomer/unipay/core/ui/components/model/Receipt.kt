/*
 * Gathers the two receipt cards, admin fee rows, total amount and the optional store, time and
 * sales evaluation id into one parcelable receipt.
 */
package com.beltara.unicomer.unipay.core.ui.components.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.beltara.unicomer.unipay.core.models.cash_loan.v4.TermDetail
import kotlinx.parcelize.Parcelize

/**
 * Receipt is a plain class rather than a data class, so equality is by reference, and time is its
 * only mutable field. The secondary constructor passes null as storeName, paymentDate as time and
 * documentType as salesEvaluationId.
 */
@Parcelize
@Keep
class Receipt(
    val amountDescriptionCard: AmountDescriptionReceiptCard,
    val installmentCard: InstallmentReceiptCard,
    val adminFeesCard: List<List<TermDetail>> = emptyList(),
    val totalAmount: String,
    val storeName: String? = null,
    var time: String?,
    val salesEvaluationId: Int? = null,
) : Parcelable
{
    /** The cash loan's receipt as the instalment screen builds it. */
    constructor(
        shareInfo: AmountDescriptionReceiptCard,
        installmentInfo: InstallmentReceiptCard,
        listDetail: List<List<TermDetail>>,
        amount: String,
        paymentDate: String,
        documentType: Int
    ) : this(shareInfo, installmentInfo, listDetail, amount, null, paymentDate, documentType)
}
