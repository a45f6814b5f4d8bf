/*
 * Implements CustomerLookupService by delegating a lookup by customer id to
 * CustomerService.getCustomer and returning the ApiResult<Customers> unchanged.
 */
package app.gateway

import app.api3.CustomerService
import analytics.ApiResult
import com.beltara.unicomer.unipay.core.models.Customers
import javax.inject.Inject

class CustomerGatewayImpl @Inject constructor(
    private val repository: CustomerService
): CustomerLookupService {
    override suspend fun fetchCustomer(customerId: String): ApiResult<Customers> {
        return repository.getCustomer(customerId)
    }
}
