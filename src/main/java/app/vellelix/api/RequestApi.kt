/*
 * Fulfils CreditRequestService by forwarding to a Hilt-supplied RepositoryConfig.
 */
package app.vellelix.api

import analytics.ApiResult
import app.data.repository.RepositoryConfig
import com.beltara.unicomer.unipay.core.data.external.response.cash_loan.CreditRequestResponse
import com.beltara.unicomer.unipay.core.models.cash_loan.CreditRequestDetail
import javax.inject.Inject

/**
 * Simulates a credit request (quoter).
 */
class RequestApi @Inject constructor(
    private val repository: RepositoryConfig
) : CreditRequestService {
    /**
     * requestCredit maps to the repository's getSimulateCreditRequest with the request detail and
     * API key, and its ApiResult is returned unchanged.
     */
    override suspend fun requestCredit(payload: CreditRequestDetail, xApiKey: String): ApiResult<CreditRequestResponse> =
        repository.getSimulateCreditRequest(payload, xApiKey)
}
