/*
 * Outer wrapper whose response key holds the data for the voucher send result.
 */
package com.beltara.unicomer.unipay.core.data.external.response.cash_loan

data class SendVoucherResponse(val response: SendVoucherResponseData)
