/*
 * Implements PaymentLinkParamsService by forwarding a customer id to
 * CustomerService.getPaymentLinkParams and returning the ApiResult list of
 * PaymentLinkParamsResponse unchanged.
 */
package app.gateway

import app.api3.CustomerService
import analytics.ApiResult
import com.beltara.unicomer.unipay.core.data.external.response.strapi.PaymentLinkParamsResponse
import javax.inject.Inject

class PaymentLinkParamsGatewayImpl @Inject constructor(
    private val repository: CustomerService
): PaymentLinkParamsService {

    override suspend fun fetchPaymentLinkParams(customerId: String): ApiResult<List<PaymentLinkParamsResponse>> {
        return this.repository.getPaymentLinkParams(customerId)
    }
}
