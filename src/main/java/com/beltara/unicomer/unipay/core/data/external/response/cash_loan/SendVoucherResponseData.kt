/*
 * Middle layer of the voucher reply, which holds only its header object.
 */
package com.beltara.unicomer.unipay.core.data.external.response.cash_loan

data class SendVoucherResponseData(val header: SendVoucherResponseHeader)
