/*
 * Holds the amount as text alongside numeric pay limits, an optional available credit and location
 * fields. isAmountValid starts false.
 */
package app.ixtatro

data class IxtaTroScreenState(
    val currencySymbol: String,
    val amount: String,
    val maxPayAmount: Double,
    val minPayAmount: Double,
    val availableCreditAmount: Double? = null,
    val locationName: String = "",
    val locationDetail: String = "",
    val isAmountValid: Boolean = false,
    val merchantBranchId: String = ""
)
