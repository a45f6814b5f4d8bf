/*
 * Carries consumed credit, available credit and current installment, each held as a string.
 */
package app.status

data class StatusApprovedAmountDetail(
    val consumedCredit: String,
    val availableCredit: String,
    val currentInstallment: String
)
