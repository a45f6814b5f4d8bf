/*
 * Card data: an expiry flag that is nullable but defaults to false, plus date and amount strings.
 */
package app.payment.card

data class PaymentCardModel(
    val isExpired: Boolean? = false,
    val expireDate: String = "",
    val amount: String = ""
)
