/*
 * Implements PaymentCountService by forwarding document type and number to
 * CustomerService.getPaymentCount and returning its ApiResult<PaymentCount> untouched, with no
 * caching or error mapping.
 */
package app.gateway

import app.api3.CustomerService
import analytics.ApiResult
import com.beltara.unicomer.unipay.core.data.external.response.payment.PaymentCount
import javax.inject.Inject

class PaymentCountGatewayImpl @Inject constructor(
    private val repository: CustomerService
) : PaymentCountService {

    override suspend fun fetchPaymentCount(documentType: String, documentNumber: String): ApiResult<PaymentCount> {
        return repository.getPaymentCount(documentType, documentNumber)
    }
}
