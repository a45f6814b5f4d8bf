package app.payment.options

import com.beltara.unicomer.unipay.core.models.preferences.InstallmentsToPayData

/** The header's expiry line of an expired instalment: the label in bold, then the payment date. */
internal fun InstallmentsToPayData.buildSubtitle(label: String): String = "**$label** $paymentDate"
