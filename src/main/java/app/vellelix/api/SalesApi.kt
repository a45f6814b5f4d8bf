/*
 * Fulfils SalesEvaluationService by forwarding to a Hilt-supplied RepositoryConfig.
 */
package app.vellelix.api

import analytics.ApiResult
import app.data.repository.RepositoryConfig
import com.beltara.unicomer.unipay.core.data.external.response.cash_loan.v4.SalesEvaluationResponse
import com.beltara.unicomer.unipay.core.models.cash_loan.v4.SalesEvaluationRequest
import javax.inject.Inject

/**
 * Evaluates a sale through the cash loan repository.
 */
class SalesApi @Inject constructor(
    private val repository: RepositoryConfig
) : SalesEvaluationService {
    /**
     * The evaluation request and API key go to evaluateSales in this order, and the repository's
     * ApiResult is returned unchanged.
     */
    override suspend fun evaluateSales(payload: SalesEvaluationRequest, xApiKey: String): ApiResult<SalesEvaluationResponse> =
        repository.evaluateSales(payload, xApiKey)
}
