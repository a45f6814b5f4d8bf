/*
 * Implements SalesEvaluationApi by handing the whole SalesEvaluationRequest to UnipayApi. Unlike
 * the cash loan repository's evaluateSales, no token is passed here, and the result returns
 * unchanged.
 */
package app.api

import analytics.ApiResult
import app.api3.UnipayApi
import com.beltara.unicomer.unipay.core.data.external.response.cash_loan.v4.SalesEvaluationResponse
import com.beltara.unicomer.unipay.core.models.cash_loan.v4.SalesEvaluationRequest

/**
 * Passes the call to the payment repository's evaluateSales.
 */
class SalesEvaluationApiImpl(
    private val repository: UnipayApi
) : SalesEvaluationApi {
    override suspend fun evaluateSales(request: SalesEvaluationRequest): ApiResult<SalesEvaluationResponse> =
        repository.evaluateSales(request)
}
