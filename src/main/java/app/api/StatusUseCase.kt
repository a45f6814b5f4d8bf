/*
 * Implements ReapplySetStatusLineEvaluationApi by forwarding its single string to UnipayApi. The
 * class holds only the repository, makes no checks, and returns the ApiResult unchanged.
 */
package app.api

import analytics.ApiResult
import app.api3.UnipayApi
import com.beltara.unicomer.unipay.core.data.external.response.payment.ReapplySetStatusLineEvaluationResponse

/**
 * Passes the call to the payment repository's fetchReapplySetStatusLineEvaluation.
 */
class StatusUseCase(
    private val repository: UnipayApi
) : ReapplySetStatusLineEvaluationApi {
    override suspend fun reapplySetStatusLineEvaluation(value: String): ApiResult<ReapplySetStatusLineEvaluationResponse> =
        repository.fetchReapplySetStatusLineEvaluation(value)
}
