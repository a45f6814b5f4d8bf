package formatting

import app.common.formatDoubleAmount as formatAmount

/** The amount in the country's format, as [app.common.formatDoubleAmount] writes it. */
fun Double.formatDoubleAmount(countryCode: String): String = formatAmount(this, countryCode)
