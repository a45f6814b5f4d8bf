/*
 * Implements ReapplyLineEvaluationApi by forwarding its single string to UnipayApi. It makes no
 * checks of its own, and the ApiResult returns exactly as the repository built it.
 */
package app.api

import analytics.ApiResult
import app.api3.UnipayApi
import com.beltara.unicomer.unipay.core.data.external.response.customer.ReapplyLineEvaluationResponse

/**
 * Passes the call to the payment repository's fetchReapplyLineEvaluation.
 */
class ReapplicationUseCase(
    private val repository: UnipayApi
) : ReapplyLineEvaluationApi {
    override suspend fun reapplyLineEvaluation(value: String): ApiResult<ReapplyLineEvaluationResponse> =
        repository.fetchReapplyLineEvaluation(value)
}
