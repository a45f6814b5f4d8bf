package payment.emmaCard

import androidx.annotation.DrawableRes

/** One plan of the card's payment details: the amounts and dates PaymentDetails shows. */
data class PayEmmaCardDetail(
    val isWarning: Boolean,
    val minimumPayment: String,
    val totalBalance: String,
    val paymentDate: String,
    val cutOffDate: String,
)

/** A store where the card can be paid, with its logo. */
data class StoreCard(
    val title: String,
    @DrawableRes val icon: Int,
    val onNavigateToStore: () -> Unit,
)
