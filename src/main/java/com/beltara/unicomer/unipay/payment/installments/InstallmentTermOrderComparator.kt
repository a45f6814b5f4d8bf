/*
 * Sorts TermInstallment values in ascending term order, by the same rule as
 * InstallmentTermComparator.
 */
package com.beltara.unicomer.unipay.payment.installments

import com.beltara.unicomer.unipay.core.models.cash_loan.v4.TermInstallment

class InstallmentTermOrderComparator : Comparator<TermInstallment> {
  override fun compare(o1: TermInstallment, o2: TermInstallment): Int {
    // The result is negative when o1.term is smaller, as with terms 6 and 12.
    return compareValues(o1.term, o2.term)
  }
}
