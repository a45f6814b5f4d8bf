/*
 * One loan fee with nullable defaults; fields marked Transient are skipped by JVM serialization.
 */
package com.beltara.unicomer.unipay.core.models.cash_loan

import kotlin.jvm.Transient

data class Fee(
    @Transient
    val feeName: String? = "",
    val amount: Double? = 0.0,
    val predefinedFeeEncodedKey: String? = "",
    @Transient
    val isSelected: Boolean = false
)
