/*
 * Implements CustomerRegistrationService by passing the Customers payload straight to
 * CustomerService.createCustomers and returning its ApiResult list of responses unchanged, with no
 * mapping or error handling.
 */
package app.gateway

import app.api3.CustomerService
import analytics.ApiResult
import com.beltara.unicomer.unipay.core.data.external.response.customer.CreateCustomerResponse
import com.beltara.unicomer.unipay.core.models.Customers
import javax.inject.Inject

class CreateCustomerListGatewayImpl @Inject constructor(
    private val repository: CustomerService
): CustomerRegistrationService {

    override suspend fun registerCustomer(customers: Customers): ApiResult<List<CreateCustomerResponse>> {
        return repository.createCustomers(customers)
    }
}
