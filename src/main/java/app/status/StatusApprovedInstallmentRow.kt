/*
 * Wraps a single UCIInstallment so it can be passed around as one row value.
 */
package app.status

import com.beltara.unicomer.unipay.core.data.external.response.customer.information.UCIInstallment

data class StatusApprovedInstallmentRow(
    val installment: UCIInstallment
)
