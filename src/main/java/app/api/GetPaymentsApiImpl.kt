/*
 * Serves GetPaymentsApi from the UnipayApi repository. The three strings are forwarded in their
 * order, and the GetPaymentsResponse result is returned as the repository gives it.
 */
package app.api

import analytics.ApiResult
import app.api3.UnipayApi
import com.beltara.unicomer.unipay.core.data.external.response.payment.GetPaymentsResponse

/**
 * Passes the call to the payment repository's fetchPaymentsByFilter.
 */
class GetPaymentsApiImpl(
    private val repository: UnipayApi
) : GetPaymentsApi {
    override suspend fun getPayments(first: String, second: String, third: String): ApiResult<GetPaymentsResponse> =
        repository.fetchPaymentsByFilter(first, second, third)
}
