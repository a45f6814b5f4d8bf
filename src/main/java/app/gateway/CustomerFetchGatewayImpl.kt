/*
 * Implements CustomerSearchService: fetchCustomerByDocument forwards the document number to
 * CustomerService.getCustomerByNumber and returns its ApiResult<Customers> unchanged.
 */
package app.gateway

import app.api3.CustomerService
import analytics.ApiResult
import com.beltara.unicomer.unipay.core.models.Customers
import javax.inject.Inject

class CustomerFetchGatewayImpl @Inject constructor(
    private val repository: CustomerService
): CustomerSearchService {

    override suspend fun fetchCustomerByDocument(documentNumber: String): ApiResult<Customers> {
        return repository.getCustomerByNumber(documentNumber)
    }
}
