/*
 * Implements PaymentLinkService: createPaymentLink passes the caller-built PaymentLinkBodyRequest,
 * unmodified, to CustomerService.createPaymentLink and returns its ApiResult<PaymentLinkResponse>,
 * so the caller must fill every request field beforehand.
 */
package app.gateway

import app.api3.CustomerService
import analytics.ApiResult
import com.beltara.unicomer.unipay.core.data.external.request.payment.PaymentLinkBodyRequest
import com.beltara.unicomer.unipay.core.data.external.response.payment.PaymentLinkResponse
import javax.inject.Inject

class PaymentLinkGatewayImpl @Inject constructor(
    private val repository: CustomerService
): PaymentLinkService {

    override suspend fun createPaymentLink(request: PaymentLinkBodyRequest): ApiResult<PaymentLinkResponse> {
        return repository.createPaymentLink(request)
    }
}
