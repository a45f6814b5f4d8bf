/*
 * Implements LineEvaluationService by passing the whole LineEvaluationRequest to the credit
 * repository's api evaluateLine and returning its ApiResult, with no validation or reshaping of
 * the request done here.
 */
package app.credit.network

import analytics.ApiResult
import app.data.repository.CreditRepository
import com.beltara.unicomer.unipay.core.models.credit.LineEvaluationRequest
import com.beltara.unicomer.unipay.core.models.credit.LineEvaluationResponse
import javax.inject.Inject as InjectAnnotation

class LineEvaluationDataSourceImpl @InjectAnnotation constructor(
    private val repository: CreditRepository
) : LineEvaluationService {
    override suspend fun evaluateLine(request: LineEvaluationRequest): ApiResult<LineEvaluationResponse> {
        return repository.api.evaluateLine(request)
    }
}
