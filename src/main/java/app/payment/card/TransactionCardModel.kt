/*
 * Carries a transaction card's fields, including amount and date, all as strings.
 */
package app.payment.card

data class TransactionCardModel(
    val type: String,
    val state: String,
    val date: String,
    val amount: String,
    val entityName: String,
)
