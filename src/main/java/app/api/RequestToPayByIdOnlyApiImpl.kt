/*
 * Implements RequestToPayByIdOnlyApi over UnipayApi with one non-null string, unlike the
 * two-argument variant. It returns the same RequestToPayByIDResponse type, unchanged.
 */
package app.api

import analytics.ApiResult
import app.api3.UnipayApi
import com.beltara.unicomer.unipay.core.data.external.response.payment.RequestToPayByIDResponse

/**
 * Passes the call to the payment repository's requestToPayById.
 */
class RequestToPayByIdOnlyApiImpl(
    private val repository: UnipayApi
) : RequestToPayByIdOnlyApi {
    override suspend fun requestToPayByIdOnly(value: String): ApiResult<RequestToPayByIDResponse> =
        repository.requestToPayById(value)
}
