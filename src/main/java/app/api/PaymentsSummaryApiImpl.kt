/*
 * Implements PaymentsSummaryApi over UnipayApi. It returns the same PaymentsResponse type as the
 * payments list, but from the repository's separate summary call.
 */
package app.api

import analytics.ApiResult
import app.api3.UnipayApi
import com.beltara.unicomer.unipay.core.data.external.response.payment.PaymentsResponse

/**
 * Passes the call to the payment repository's fetchPaymentsSummary.
 */
class PaymentsSummaryApiImpl(
    private val repository: UnipayApi
) : PaymentsSummaryApi {
    override suspend fun fetchPaymentsSummary(): ApiResult<PaymentsResponse> =
        repository.fetchPaymentsSummary()
}
