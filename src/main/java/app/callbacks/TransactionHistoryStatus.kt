/*
 * Each constant keeps its wire text in value, spelled exactly as its name.
 */
package app.callbacks

/** A sale's status as the sales record sends it (TransactionStatusType's names). */
enum class TransactionHistoryStatus(val value: String) {
    APPROVED("APPROVED"),
    ANALYSIS("ANALYSIS"),
    REJECTED("REJECTED"),
}
