/*
 * Serves PaymentDetailApi from UnipayApi. The call takes no arguments, so whatever payment it
 * describes is chosen outside this class, and the result returns unchanged.
 */
package app.api

import analytics.ApiResult
import app.api3.UnipayApi
import com.beltara.unicomer.unipay.core.data.external.response.payment.DetailPaymentResponse

/**
 * Passes the call to the payment repository's fetchDetailPayment.
 */
class PaymentDetailApiImpl(
    private val repository: UnipayApi
) : PaymentDetailApi {
    override suspend fun fetchPaymentDetail(): ApiResult<DetailPaymentResponse> =
        repository.fetchDetailPayment()
}
