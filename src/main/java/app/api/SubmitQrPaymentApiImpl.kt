/*
 * Implements SubmitQrPaymentApi over UnipayApi. The request goes to submitQrPayment as given, and
 * the reply, typed as SubmitQrPaymentAmountResponseBody inside the ApiResult, is returned
 * unchanged.
 */
package app.api

import analytics.ApiResult
import app.api3.UnipayApi
import com.beltara.unicomer.unipay.core.data.external.request.SubmitQrPaymentRequest
import com.beltara.unicomer.unipay.core.data.external.response.payment.SubmitQrPaymentAmountResponseBody

/**
 * Passes the call to the payment repository's submitQrPayment.
 */
class SubmitQrPaymentApiImpl(
    private val repository: UnipayApi
) : SubmitQrPaymentApi {
    override suspend fun submitQrPaymentAmount(request: SubmitQrPaymentRequest): ApiResult<SubmitQrPaymentAmountResponseBody> =
        repository.submitQrPayment(request)
}
