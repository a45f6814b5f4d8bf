/*
 * Sorts Benefit items ascending by their order field. HomeCreditCardViewModel uses it to order the
 * benefit list it shows.
 */
package com.beltara.unicomer.unipay.home.home.card

import com.beltara.unicomer.unipay.core.data.external.response.credit_card.Benefit

class BenefitOrderComparator : Comparator<Benefit> {
    override fun compare(a: Benefit, b: Benefit): Int {
        val orderA = a.order
        val orderB = b.order
        return compareValues(orderA, orderB)
    }
}
