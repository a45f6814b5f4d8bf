/*
 * Holds a default expenses percentage read from expensesPercentageDefault, defaulting to 0.0.
 */
package com.beltara.unicomer.unipay.core.data.external.response.credit.questions

import com.google.gson.annotations.SerializedName

data class ExpensesAttributes(
        @SerializedName("expensesPercentageDefault")
        val expensesPercentageDefault: Double = 0.0
)
