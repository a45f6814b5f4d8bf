/*
 * Implements RequestToPayByIdApi over UnipayApi. Both arguments may be null and are passed on as
 * they are, so any handling of null happens inside the repository.
 */
package app.api

import analytics.ApiResult
import app.api3.UnipayApi
import com.beltara.unicomer.unipay.core.data.external.response.payment.RequestToPayByIDResponse

/**
 * Passes the call to the payment repository's requestPaymentByIdAndCode.
 */
class RequestToPayByIdApiImpl(
    private val repository: UnipayApi
) : RequestToPayByIdApi {
    override suspend fun requestToPayById(first: String?, second: String?): ApiResult<RequestToPayByIDResponse> =
        repository.requestPaymentByIdAndCode(first, second)
}
