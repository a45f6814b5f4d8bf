/*
 * Forwards user-status searches to the injected CustomerService and returns its ApiResult
 * unchanged, so callers of SearchUserStatusApi get this service's response without any mapping,
 * retry or error handling added here.
 */
package app.customer.data

import app.api3.CustomerService
import analytics.ApiResult
import com.beltara.unicomer.unipay.core.data.external.response.customer.information.SearchUserStatusRequest
import com.beltara.unicomer.unipay.core.data.external.response.customer.information.SearchUserStatusResponse
import javax.inject.Inject

public class SearchUserStatusDataSourceImpl @Inject
public constructor(public val repository: CustomerService) : SearchUserStatusApi {

    override suspend fun searchUserStatus(getCustomerInformationRequest: SearchUserStatusRequest):
            ApiResult<SearchUserStatusResponse> =
        repository.searchUserStatus(getCustomerInformationRequest)
}
