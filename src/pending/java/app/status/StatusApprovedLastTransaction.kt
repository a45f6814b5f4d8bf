/*
 * Holds a last transaction's title, date and amount, each kept as a string.
 */
package app.status

data class StatusApprovedLastTransaction(
    val title: String,
    val date: String,
    val amount: String
)
