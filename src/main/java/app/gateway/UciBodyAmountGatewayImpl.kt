/*
 * Implements CustomerAmountService by forwarding document type and number to
 * CustomerService.getUciBodyAmount and returning its ApiResult<UCIBodyAmount> unchanged, with no
 * transformation of the response.
 */
package app.gateway

import app.api3.CustomerService
import analytics.ApiResult
import com.beltara.unicomer.unipay.core.data.external.response.customer.information.UCIBodyAmount
import javax.inject.Inject

class UciBodyAmountGatewayImpl @Inject constructor(
    private val repository: CustomerService
) : CustomerAmountService {

    override suspend fun fetchCustomerAmount(documentType: String, documentNumber: String): ApiResult<UCIBodyAmount> {
        return repository.getUciBodyAmount(documentType, documentNumber)
    }
}
