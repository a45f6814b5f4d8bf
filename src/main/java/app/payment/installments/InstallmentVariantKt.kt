/*
 * Maps a variant string to an installment payment type, ignoring letter case; any unmatched value,
 * including an empty string, yields STATIC_QR.
 */
package app.payment.installments

fun parseVariant(variant: String): InstallmentPaymentType {
    return when {
        variant.uppercase() == "R2P" -> InstallmentPaymentType.R2P
        variant.uppercase() == "CASH_LOAN" -> InstallmentPaymentType.CASH_LOAN
        variant.uppercase() == "SCAN_AND_PAY" -> InstallmentPaymentType.SCAN_AND_PAY
        else -> InstallmentPaymentType.STATIC_QR
    }
}
