/*
 * Implements CreditRecordService by forwarding document type and number to
 * CustomerService.getUserCreditRecord and returning its ApiResult<UserCreditRecordResponse>
 * unchanged, with no validation of the inputs.
 */
package app.gateway

import app.api3.CustomerService
import analytics.ApiResult
import com.beltara.unicomer.unipay.core.data.external.response.customer.UserCreditRecordResponse
import javax.inject.Inject

class UserCreditRecordGatewayImpl @Inject constructor(
    private val repository: CustomerService
) : CreditRecordService {

    override suspend fun fetchCreditRecord(documentType: String, documentNumber: String): ApiResult<UserCreditRecordResponse> {
        return repository.getUserCreditRecord(documentType, documentNumber)
    }
}
