/*
 * Three plain constants with no data attached; PENDING and REJECTED are both outcomes that leave
 * the sale incomplete.
 */
package sales

/** A sale's status as the purchase status answers it; only an APPROVED sale is complete. */
enum class SaleStatus {
    APPROVED,
    REJECTED,
    PENDING
}
