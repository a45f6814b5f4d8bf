/*
 * Implements SendStatusPurchaseApi over UnipayApi. The method name differs from the repository's
 * sendPurchaseStatus, but the request object and the ApiResult pass through unchanged, and nothing
 * is kept between calls.
 */
package app.api

import analytics.ApiResult
import app.api3.UnipayApi
import com.beltara.unicomer.unipay.core.data.external.request.payment.SendStatusPurchaseRequest
import com.beltara.unicomer.unipay.core.data.external.response.payment.SendStatusPurchaseResponse

/**
 * Passes the call to the payment repository's sendPurchaseStatus.
 */
class SendStatusPurchaseApiImpl(
    private val repository: UnipayApi
) : SendStatusPurchaseApi {
    override suspend fun sendStatusPurchase(request: SendStatusPurchaseRequest): ApiResult<SendStatusPurchaseResponse> =
        repository.sendPurchaseStatus(request)
}
