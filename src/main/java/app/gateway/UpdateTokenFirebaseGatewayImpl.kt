/*
 * Implements FirebaseTokenService by sending the caller's UpdateTokenFirebaseRequest through
 * CustomerService.updateFirebaseToken and returning its ApiResult<Unit>, so the outcome is only
 * success or failure.
 */
package app.gateway

import app.api3.CustomerService
import analytics.ApiResult
import com.beltara.unicomer.unipay.core.data.external.response.customer.update_token_firebase.UpdateTokenFirebaseRequest
import javax.inject.Inject

class UpdateTokenFirebaseGatewayImpl @Inject constructor(
    private val repository: CustomerService
): FirebaseTokenService {

    override suspend fun updateFirebaseToken(request: UpdateTokenFirebaseRequest): ApiResult<Unit> {
        return repository.updateFirebaseToken(request)
    }
}
