/*
 * Groups the approved amount as text, the used amount as an integer, and a credit breakdown.
 */
package app.status

data class StatusApprovedAmount(
    val approvedAmount: String,
    val usedAmount: Int,
    val amountDetail: StatusApprovedAmountDetail
)
