/*
 * Forwards credit-information requests to the CustomerService chosen by DataSourceQualifier and
 * returns its ApiResult as is. Results and failures come from that service, since nothing is
 * converted or caught here.
 */
package app.customer.data

import app.api3.CustomerService
import analytics.ApiResult
import com.beltara.unicomer.unipay.core.data.external.response.customer.information.UserCreditInformationRequest
import com.beltara.unicomer.unipay.core.data.external.response.customer.information.UserCreditInformationResponse
import app.di5.DataSourceQualifier
import javax.inject.Inject

public class UserCreditInformationDataSourceImpl @Inject
/**
 * The qualifier picks which CustomerService binding is injected, so changing or removing it
 * changes which service instance answers these calls.
 */
public constructor(@DataSourceQualifier public val repository: CustomerService) : UserCreditInformationApi {

    override suspend fun getUserCreditInformation(creditInformation: UserCreditInformationRequest):
            ApiResult<UserCreditInformationResponse> =
        repository.getUserCreditInformation(creditInformation)
}
