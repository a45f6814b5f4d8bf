/*
 * Implements CustomerCreationService by forwarding the Customers payload to
 * CustomerService.createCustomerList and returning that call's ApiResult of the response list as
 * is, with no mapping, retries or error handling.
 */
package app.gateway

import app.api3.CustomerService
import analytics.ApiResult
import com.beltara.unicomer.unipay.core.data.external.response.customer.CreateCustomerResponse
import com.beltara.unicomer.unipay.core.models.Customers
import javax.inject.Inject

class CreateCustomersGatewayImpl @Inject constructor(
    private val repository: CustomerService
): CustomerCreationService {

    override suspend fun createCustomer(customers: Customers): ApiResult<List<CreateCustomerResponse>> {
        return repository.createCustomerList(customers)
    }
}
