/*
 * Implements PaymentsListApi with one call into UnipayApi that takes no arguments. The
 * PaymentsResponse result, error or success, is handed back unchanged.
 */
package app.api

import analytics.ApiResult
import app.api3.UnipayApi
import com.beltara.unicomer.unipay.core.data.external.response.payment.PaymentsResponse

/**
 * Passes the call to the payment repository's fetchPayments.
 */
class PaymentsListApiImpl(
    private val repository: UnipayApi
) : PaymentsListApi {
    override suspend fun fetchPayments(): ApiResult<PaymentsResponse> =
        repository.fetchPayments()
}
