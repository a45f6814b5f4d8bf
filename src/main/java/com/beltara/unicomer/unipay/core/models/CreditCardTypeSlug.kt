/*
 * Slug constants that getCreditCardType compares against its lowercased input.
 */
package com.beltara.unicomer.unipay.core.models

class CreditCardTypeSlug {
    companion object {
        const val GOLD = "d614cad7-6dcf-490d-b336-95cf0967e90c"
        const val PLATINUM = "01916ca2-7fbd-7546-b49b-25c82d706988"
    }
}
