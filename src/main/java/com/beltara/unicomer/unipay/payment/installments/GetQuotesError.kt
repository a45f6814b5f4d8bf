/*
 * Turns an error code string into a GetQuotesError.
 */
package com.beltara.unicomer.unipay.payment.installments

enum class GetQuotesError(val code: Int?) {
  NO_ABILITY_TO_PAY(400),
  UNKNOWN_ERROR(null)
  ;
  companion object {
    /**
     * The code's text is matched, so "400" gives NO_ABILITY_TO_PAY and anything else falls back to
     * UNKNOWN_ERROR.
     */
    fun fromValue(value: String): GetQuotesError = values()
      .firstOrNull { it.code.toString() == value }
      ?: UNKNOWN_ERROR
  }
}
