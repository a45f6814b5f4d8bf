/*
 * Implements UserRegistrationService by passing a UserRegister to CustomerService.registerUser and
 * returning its result. Unlike the other gateways here, the injected CustomerService is the
 * binding marked with DataSourceQualifier, so changing that qualifier changes which implementation
 * receives the call.
 */
package app.gateway

import app.api3.CustomerService
import analytics.ApiResult
import app.di5.DataSourceQualifier
import com.beltara.unicomer.unipay.core.data.external.response.customer.RegisterUserResponse
import com.beltara.unicomer.unipay.core.data.external.response.customer.UserRegister
import javax.inject.Inject

class RegisterUserGatewayImpl @Inject constructor(
    @DataSourceQualifier private val repository: CustomerService
) : UserRegistrationService {

    override suspend fun registerUser(register: UserRegister): ApiResult<RegisterUserResponse> {
        return repository.registerUser(register)
    }
}
