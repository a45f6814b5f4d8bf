/*
 * Implements CreditRequestService as a pass-through: the resident id and credit token go straight
 * to the credit repository's api getCreditRequest call, and its ApiResult comes back without any
 * mapping.
 */
package app.credit.network

import analytics.ApiResult
import app.data.repository.CreditRepository
import com.beltara.unicomer.unipay.core.data.external.response.credit.questions.CreditRequestResponse
import javax.inject.Inject as InjectAnnotation

class CreditRequestDataSourceImpl @InjectAnnotation constructor(
    private val repository: CreditRepository
) : CreditRequestService {
    override suspend fun submitCreditRequest(
        idResident: String,
        tokenCredit: String
    ): ApiResult<CreditRequestResponse> {
        return repository.api.getCreditRequest(idResident, tokenCredit)
    }
}
