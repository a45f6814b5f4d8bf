/*
 * Holds the installments to pay, defaulting to an empty list with emptyState false; nothing here
 * ties emptyState to the list's contents.
 */
package app.status

import com.beltara.unicomer.unipay.core.data.external.response.customer.information.UCIInstallment

data class StatusApprovedInstallmentsToPay(
    val installments: List<UCIInstallment> = listOf(),
    val emptyState: Boolean = false
)
