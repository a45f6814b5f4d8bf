/*
 * Implements PaymentsEmmaApi over the UnipayApi repository. It hands both strings on in order and
 * returns the PaymentsEmmaResponse result as it arrives.
 */
package app.api

import analytics.ApiResult
import app.api3.UnipayApi
import com.beltara.unicomer.unipay.core.data.external.response.payment.PaymentsEmmaResponse

/**
 * Passes the call to the payment repository's fetchPaymentsEmma.
 */
class PaymentsDataApiImpl(
    private val repository: UnipayApi
) : PaymentsEmmaApi {
    override suspend fun getPaymentsEmma(first: String, second: String): ApiResult<PaymentsEmmaResponse> =
        repository.fetchPaymentsEmma(first, second)
}
